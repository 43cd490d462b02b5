/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the injectable fields of an UrlForwardingActivity.
 */
package com.jalvera.ui.supplementary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UrlForwardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UrlForwardingActivity_GeneratedInjector {
  void inject(UrlForwardingActivity urlForwardingActivity);
}
