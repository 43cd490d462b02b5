/*
 * Hilt entry point through which the generated activity component injects DopingReportsActivity;
 * Hilt_DopingReportsActivity.inject casts its component to this interface and calls it once.
 */
package com.jalvera.ui.accountmng.dopingreports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DopingReportsActivity.class)
@GeneratedEntryPoint
public interface DopingReportsActivity_GeneratedInjector {
  void inject(DopingReportsActivity dopingReportsActivity);
}
