/*
 * Entry point installed in ActivityComponent whose injectControlActivity method lets the activity
 * component fill in a ControlActivity's injected members.
 */
package com.jalvera.arch.ui.togg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ControlActivity_GeneratedInjector {
  void injectControlActivity(ControlActivity controlActivity);
}
