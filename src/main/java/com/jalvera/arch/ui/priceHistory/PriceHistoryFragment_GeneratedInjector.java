/*
 * Hilt entry point installed in FragmentComponent. Hilt_PriceHistoryFragment casts its component
 * to this interface to inject a PriceHistoryFragment.
 */
package com.jalvera.arch.ui.priceHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceHistoryFragment_GeneratedInjector {
  void injectPriceHistoryFragment(PriceHistoryFragment PriceHistoryFragment);
}
