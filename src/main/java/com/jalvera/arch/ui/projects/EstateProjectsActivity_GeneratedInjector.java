/*
 * Hilt entry point in the activity component; casting the component to it lets injectActivity fill
 * an EstateProjectsActivity's members.
 */
package com.jalvera.arch.ui.projects;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EstateProjectsActivity_GeneratedInjector {
  void injectActivity(EstateProjectsActivity activity);
}
