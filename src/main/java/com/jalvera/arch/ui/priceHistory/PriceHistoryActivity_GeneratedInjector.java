/*
 * Hilt entry point installed in ActivityComponent. Hilt_PriceHistoryActivity casts its component
 * to this interface to inject a PriceHistoryActivity.
 */
package com.jalvera.arch.ui.priceHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriceHistoryActivity_GeneratedInjector {
  void injectPriceHistoryActivity(PriceHistoryActivity PriceHistoryActivity);
}
