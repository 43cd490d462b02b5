/*
 * Entry point installed in ActivityComponent; a component cast to this type injects an
 * InAppBrowserActivity's members through inject().
 */
package com.jalvera.ui.supplementary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppBrowserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppBrowserActivity_GeneratedInjector {
  void inject(InAppBrowserActivity inAppBrowserActivity);
}
