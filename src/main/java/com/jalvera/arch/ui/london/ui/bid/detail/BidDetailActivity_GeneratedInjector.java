/*
 * Declares the activity-component entry point whose injectActivity call fills the injected members
 * of a BidDetailActivity.
 */
package com.jalvera.arch.ui.london.ui.bid.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BidDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BidDetailActivity_GeneratedInjector {
  void injectActivity(BidDetailActivity bidDetailActivity);
}
