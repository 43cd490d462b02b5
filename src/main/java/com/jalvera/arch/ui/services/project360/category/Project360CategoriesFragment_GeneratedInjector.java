/*
 * Hilt entry point on the fragment component through which
 * Hilt_Project360CategoriesFragment.inject() fills this fragment's injected members.
 */
package com.jalvera.arch.ui.services.project360.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Project360CategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Project360CategoriesFragment_GeneratedInjector {
  void inject(Project360CategoriesFragment project360CategoriesFragment);
}
