package com.jalvera.ui.developer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for field injection of DeveloperSettingsActivity, installed in the activity
 * component scope.
 */
@OriginatingElement(
    topLevelClass = DeveloperSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeveloperSettingsActivity_GeneratedInjector {
  void inject(DeveloperSettingsActivity developerSettingsActivity);
}
