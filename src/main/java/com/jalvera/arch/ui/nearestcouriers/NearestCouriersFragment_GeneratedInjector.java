/*
 * Entry point installed in FragmentComponent whose injectFragment fills a NearestCouriersFragment;
 * Hilt_NearestCouriersFragment.inject() reaches it by casting its component.
 */
package com.jalvera.arch.ui.nearestcouriers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestCouriersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearestCouriersFragment_GeneratedInjector {
  void injectFragment(NearestCouriersFragment fragment);
}
