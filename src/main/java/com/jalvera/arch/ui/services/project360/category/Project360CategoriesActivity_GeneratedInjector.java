/*
 * Hilt entry point on the activity component through which
 * Hilt_Project360CategoriesActivity.inject() fills this activity's injected members.
 */
package com.jalvera.arch.ui.services.project360.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Project360CategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Project360CategoriesActivity_GeneratedInjector {
  void inject(Project360CategoriesActivity project360CategoriesActivity);
}
