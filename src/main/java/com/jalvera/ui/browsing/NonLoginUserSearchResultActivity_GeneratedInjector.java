/*
 * Hilt entry point, installed in the activity component, whose inject method fills the
 * dependencies of the activity passed to it.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NonLoginUserSearchResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NonLoginUserSearchResultActivity_GeneratedInjector {
  void inject(NonLoginUserSearchResultActivity nonLoginUserSearchResultActivity);
}
