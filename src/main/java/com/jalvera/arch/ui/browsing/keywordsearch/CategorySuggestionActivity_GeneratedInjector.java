/*
 * Declares the activity-component entry point whose single method injects a
 * CategorySuggestionActivity. Hilt_CategorySuggestionActivity.inject casts its component to this
 * type once the context is available.
 */
package com.jalvera.arch.ui.browsing.keywordsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategorySuggestionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategorySuggestionActivity_GeneratedInjector {
  void injectCategorySuggestionActivity(CategorySuggestionActivity categorySuggestionActivity);
}
