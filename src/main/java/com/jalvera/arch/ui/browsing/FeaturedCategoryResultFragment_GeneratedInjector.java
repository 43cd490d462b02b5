/*
 * Declares the fragment-component entry point through which a FeaturedCategoryResultFragment is
 * injected by its Hilt_ base class.
 */
package com.jalvera.arch.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeaturedCategoryResultFragment.class
)
public interface FeaturedCategoryResultFragment_GeneratedInjector {
  void inject(FeaturedCategoryResultFragment featuredCategoryResultFragment);
}
