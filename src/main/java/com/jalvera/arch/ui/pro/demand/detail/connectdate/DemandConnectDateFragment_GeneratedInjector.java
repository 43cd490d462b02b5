/*
 * Hilt entry point installed in the fragment component; calling inject with a
 * DemandConnectDateFragment has that component supply the fragment's injected dependencies.
 */
package com.jalvera.arch.ui.pro.demand.detail.connectdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemandConnectDateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemandConnectDateFragment_GeneratedInjector {
  void inject(DemandConnectDateFragment demandConnectDateFragment);
}
