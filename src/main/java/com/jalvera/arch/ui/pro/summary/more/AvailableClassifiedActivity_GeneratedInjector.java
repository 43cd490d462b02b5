/*
 * Hilt entry point installed in the activity component; the component object is cast to this
 * interface so injectActivity can fill an AvailableClassifiedActivity's injected members.
 */
package com.jalvera.arch.ui.pro.summary.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailableClassifiedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AvailableClassifiedActivity_GeneratedInjector {
  void injectActivity(AvailableClassifiedActivity activity);
}
