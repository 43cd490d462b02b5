/*
 * Code holding the activity component casts it to this interface and passes in a
 * BrowsingCategorySelectionActivity to have its injected members filled.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects BrowsingCategorySelectionActivity.
 */
@OriginatingElement(
    topLevelClass = BrowsingCategorySelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowsingCategorySelectionActivity_GeneratedInjector {
  /**
   * This is the only method, and it takes the activity whose members are set.
   */
  void injectBrowsingCategorySelectionActivity(BrowsingCategorySelectionActivity browsingCategorySelectionActivity);
}
