/*
 * Declares the fragment-component entry point whose single method injects a
 * CategorySuggestionFragment. Hilt_CategorySuggestionFragment.inject casts its component to this
 * interface and calls it once, on attach.
 */
package com.jalvera.arch.ui.browsing.keywordsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategorySuggestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategorySuggestionFragment_GeneratedInjector {
  void injectCategorySuggestionFragment(CategorySuggestionFragment categorySuggestionFragment);
}
