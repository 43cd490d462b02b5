/*
 * Hilt entry point in the activity component. Hilt_SahiMainActivity.inject() casts its generated
 * component to this interface and calls injectActivity on itself.
 */
package com.jalvera.app.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SahiMainActivity.class
)
public interface SahiMainActivity_GeneratedInjector {
  void injectActivity(SahiMainActivity sahiMainActivity);
}
