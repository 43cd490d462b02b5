/*
 * Entry point in the fragment component through which Hilt_Project360SubcategoriesFragment injects
 * its fragment, after casting the component from generatedComponent() to this interface.
 */
package com.jalvera.arch.ui.services.project360.subcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Project360SubcategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Project360SubcategoriesFragment_GeneratedInjector {
  void inject(Project360SubcategoriesFragment project360SubcategoriesFragment);
}
