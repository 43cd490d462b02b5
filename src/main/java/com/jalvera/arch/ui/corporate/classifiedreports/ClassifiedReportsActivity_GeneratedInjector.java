/*
 * Declares the entry point the activity-scoped component uses to inject a
 * ClassifiedReportsActivity. The base class calls injectActivity once, when the activity's context
 * first becomes available.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedReportsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifiedReportsActivity_GeneratedInjector {
  void injectActivity(ClassifiedReportsActivity unsafeCasted);
}
