/*
 * Hilt entry point, installed in the activity component, through which Hilt injects the members of
 * BrandSelectionActivity; it declares one injection method and has no logic.
 */
package com.jalvera.ui.browsing.brandselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrandSelectionActivity_GeneratedInjector {
  /**
   * Injects members of the given activity.
   */
  void injectBrandSelectionActivity(BrandSelectionActivity activity);
}
