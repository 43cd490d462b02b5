/*
 * Entry point in the activity component through which Hilt_Project360SubcategoriesActivity injects
 * its activity, after casting the component from generatedComponent() to this interface.
 */
package com.jalvera.arch.ui.services.project360.subcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Project360SubcategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Project360SubcategoriesActivity_GeneratedInjector {
  void inject(Project360SubcategoriesActivity project360SubcategoriesActivity);
}
