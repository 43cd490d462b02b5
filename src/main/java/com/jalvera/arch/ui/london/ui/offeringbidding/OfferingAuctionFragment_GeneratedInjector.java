package com.jalvera.arch.ui.london.ui.offeringbidding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects OfferingAuctionFragment within the fragment component.
 */
@OriginatingElement(
    topLevelClass = OfferingAuctionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OfferingAuctionFragment_GeneratedInjector {
  void injectFragment(OfferingAuctionFragment fragment);
}
