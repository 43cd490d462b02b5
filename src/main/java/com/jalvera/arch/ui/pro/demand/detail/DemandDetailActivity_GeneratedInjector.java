/*
 * Hilt entry point installed in ActivityComponent. Hilt_DemandDetailActivity casts its component
 * to this interface to inject a DemandDetailActivity.
 */
package com.jalvera.arch.ui.pro.demand.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemandDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DemandDetailActivity_GeneratedInjector {
  void injectDemandDetailActivity(DemandDetailActivity DemandDetailActivity);
}
