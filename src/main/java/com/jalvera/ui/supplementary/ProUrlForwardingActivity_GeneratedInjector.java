/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the injectable fields of a ProUrlForwardingActivity instance.
 */
package com.jalvera.ui.supplementary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProUrlForwardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProUrlForwardingActivity_GeneratedInjector {
  void inject(ProUrlForwardingActivity proUrlForwardingActivity);
}
