/*
 * Declares the entry point, installed in ActivityComponent, whose single method the activity's
 * Hilt base class calls once to fill EstateProjectsClassifiedsActivity's injected members.
 */
package com.jalvera.arch.ui.projects.list.classifieds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsClassifiedsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EstateProjectsClassifiedsActivity_GeneratedInjector {
  void injectActivity(EstateProjectsClassifiedsActivity estateProjectsClassifiedsActivity);
}
