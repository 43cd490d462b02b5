/*
 * Ties ClassifiedComparisonActivity, through the originating-element annotation, to a one-method
 * injection interface installed in the activity component.
 */
package com.jalvera.arch.ui.search.compare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = ClassifiedComparisonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifiedComparisonActivity_GeneratedInjector {
  /**
   * Receives the activity whose injected fields the component fills.
   */
  void injectClassifiedComparisonActivity(ClassifiedComparisonActivity instance);
}
