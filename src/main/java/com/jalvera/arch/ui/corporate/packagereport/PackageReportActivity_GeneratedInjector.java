/*
 * Hilt entry point installed in the activity component. Hilt_PackageReportActivity.inject() casts
 * that component to this interface and calls injectActivity to fill the activity's injected
 * fields.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PackageReportActivity.class
)
public interface PackageReportActivity_GeneratedInjector {
  void injectActivity(PackageReportActivity unsafeCast);
}
