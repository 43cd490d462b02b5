/*
 * Declares the entry point through which the activity component injects a
 * DigitalAuthenticationActivity; Hilt_DigitalAuthenticationActivity casts its component to this
 * interface and calls inject.
 */
package com.jalvera.arch.ui.digitalauthentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DigitalAuthenticationActivity.class
)
public interface DigitalAuthenticationActivity_GeneratedInjector {
  void inject(DigitalAuthenticationActivity digitalAuthenticationActivity);
}
