/*
 * Hilt entry point installed in ActivityComponent. Hilt_DemandListActivity casts its component to
 * this interface to inject a DemandListActivity.
 */
package com.jalvera.arch.ui.pro.demand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemandListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DemandListActivity_GeneratedInjector {
  void injectDemandListActivity(DemandListActivity DemandListActivity);
}
