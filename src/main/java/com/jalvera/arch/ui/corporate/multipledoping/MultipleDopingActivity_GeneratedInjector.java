/*
 * Declares the injection entry point that is installed in the activity component.
 * Hilt_MultipleDopingActivity.inject casts its component to this interface and calls inject with
 * the activity.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultipleDopingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultipleDopingActivity_GeneratedInjector {
  void inject(MultipleDopingActivity multipleDopingActivity);
}
