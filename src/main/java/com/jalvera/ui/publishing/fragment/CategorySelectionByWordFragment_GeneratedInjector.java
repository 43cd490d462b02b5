/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * CategorySelectionByWordFragment receives its injected dependencies when the fragment is
 * attached.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategorySelectionByWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategorySelectionByWordFragment_GeneratedInjector {
  void injectCategorySelectionByWordFragment(CategorySelectionByWordFragment categorySelectionByWordFragment);
}
