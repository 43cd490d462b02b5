/*
 * Declares a Hilt entry point installed in the activity component. Its single method injects
 * dependencies into a StreetViewActivity, and Hilt_StreetViewActivity casts its component to this
 * type to call it.
 */
package com.jalvera.ui.browsing.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = StreetViewActivity.class
)
@GeneratedEntryPoint
public interface StreetViewActivity_GeneratedInjector {
  void injectActivity(StreetViewActivity activity);
}
