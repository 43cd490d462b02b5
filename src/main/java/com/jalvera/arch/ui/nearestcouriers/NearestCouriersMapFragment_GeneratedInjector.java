/*
 * Entry point installed in FragmentComponent whose injectMapFragment fills a
 * NearestCouriersMapFragment; Hilt_NearestCouriersMapFragment.inject() reaches it through a cast.
 */
package com.jalvera.arch.ui.nearestcouriers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestCouriersMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearestCouriersMapFragment_GeneratedInjector {
  void injectMapFragment(NearestCouriersMapFragment mapFragment);
}
