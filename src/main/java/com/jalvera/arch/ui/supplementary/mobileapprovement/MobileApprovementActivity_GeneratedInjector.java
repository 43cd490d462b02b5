/*
 * Entry point installed in ActivityComponent through which Hilt_MobileApprovementActivity casts
 * its component and calls inject to fill a MobileApprovementActivity's members.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileApprovementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileApprovementActivity_GeneratedInjector {
  void inject(MobileApprovementActivity mobileApprovementActivity);
}
