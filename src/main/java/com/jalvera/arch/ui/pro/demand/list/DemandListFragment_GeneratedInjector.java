/*
 * Declares the Hilt entry point through which the fragment component injects a DemandListFragment;
 * Hilt_DemandListFragment casts its component to this type and calls inject.
 */
package com.jalvera.arch.ui.pro.demand.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemandListFragment.class
)
public interface DemandListFragment_GeneratedInjector {
  void inject(DemandListFragment demandListFragment);
}
