/*
 * Declares the one injection method the fragment component must provide for
 * MultipleMultiLocationSelectionFragment, reached from the fragment base class by casting its
 * generated component.
 */
package com.jalvera.arch.ui.search.filter.townselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects MultipleMultiLocationSelectionFragment.
 */
@OriginatingElement(
    topLevelClass = MultipleMultiLocationSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultipleMultiLocationSelectionFragment_GeneratedInjector {
  /**
   * Runs from inject in the base class at most once, guarded by its injected flag.
   */
  void injectMultipleMultiLocationSelectionFragment(MultipleMultiLocationSelectionFragment multipleMultiLocationSelectionFragment);
}
