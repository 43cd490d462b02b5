/*
 * Entry point installed in ActivityComponent whose injectActivity fills a NearestCouriersActivity;
 * Hilt_NearestCouriersActivity.inject() reaches it by casting its component.
 */
package com.jalvera.arch.ui.nearestcouriers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestCouriersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NearestCouriersActivity_GeneratedInjector {
  void injectActivity(NearestCouriersActivity activity);
}
