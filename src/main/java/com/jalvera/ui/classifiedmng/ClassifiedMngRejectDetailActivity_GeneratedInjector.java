/*
 * Hilt entry point, installed in the activity component, through which dependencies are injected
 * into ClassifiedMngRejectDetailActivity.
 */
package com.jalvera.ui.classifiedmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClassifiedMngRejectDetailActivity.class
)
public interface ClassifiedMngRejectDetailActivity_GeneratedInjector {
  void injectActivity(ClassifiedMngRejectDetailActivity activity);
}
