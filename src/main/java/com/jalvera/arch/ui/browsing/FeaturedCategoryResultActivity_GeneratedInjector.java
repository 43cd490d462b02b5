/*
 * Declares the activity-component entry point through which a FeaturedCategoryResultActivity is
 * injected by its Hilt_ base class.
 */
package com.jalvera.arch.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FeaturedCategoryResultActivity.class
)
public interface FeaturedCategoryResultActivity_GeneratedInjector {
  void inject(FeaturedCategoryResultActivity featuredCategoryResultActivity);
}
