/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the members of
 * BrandSelectionFragment; it declares one injection method and has no logic.
 */
package com.jalvera.ui.browsing.brandselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandSelectionFragment_GeneratedInjector {
  /**
   * Injects members of the given fragment.
   */
  void injectBrandSelectionFragment(BrandSelectionFragment fragment);
}
