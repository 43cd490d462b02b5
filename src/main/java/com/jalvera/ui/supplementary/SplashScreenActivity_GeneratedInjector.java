/*
 * Entry point in the activity component; Hilt_SplashScreenActivity casts its component to this
 * type and calls inject to fill the activity's fields.
 */
package com.jalvera.ui.supplementary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashScreenActivity.class
)
public interface SplashScreenActivity_GeneratedInjector {
  void inject(SplashScreenActivity splashScreenActivity);
}
