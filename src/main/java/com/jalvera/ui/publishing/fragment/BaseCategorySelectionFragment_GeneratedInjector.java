/*
 * Hilt entry point installed in the fragment component; calling inject with a
 * BaseCategorySelectionFragment has the component populate that fragment's injectable members from
 * its bindings.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseCategorySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BaseCategorySelectionFragment_GeneratedInjector {
  void inject(BaseCategorySelectionFragment baseCategorySelectionFragment);
}
