/*
 * Exposes one method through which Hilt's fragment component sets the comparison fragment's
 * injected members.
 */
package com.jalvera.arch.ui.search.compare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = ClassifiedComparisonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassifiedComparisonFragment_GeneratedInjector {
  /**
   * Called with the fragment to inject.
   */
  void inject(ClassifiedComparisonFragment instance);
}
