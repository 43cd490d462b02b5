/*
 * Activity-component entry point that Hilt_BidOfferActivity.inject casts its component to, to fill
 * BidOfferActivity's fields such as auctionSessionManager.
 */
package com.jalvera.arch.ui.london.ui.bid.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BidOfferActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface BidOfferActivity_GeneratedInjector {
    void inject(BidOfferActivity bidOfferActivity);
}
