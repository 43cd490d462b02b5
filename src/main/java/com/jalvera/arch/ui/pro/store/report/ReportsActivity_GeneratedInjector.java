package com.jalvera.arch.ui.pro.store.report;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt's activity component implements; the base class casts its component to
 * this type to inject ReportsActivity.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ReportsActivity.class)
@GeneratedEntryPoint
public interface ReportsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link ReportsActivity}.
   */
  void injectReportsActivity(ReportsActivity reportsActivity);
}
