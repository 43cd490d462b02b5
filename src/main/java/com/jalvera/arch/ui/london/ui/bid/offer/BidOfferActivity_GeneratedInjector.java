package com.jalvera.arch.ui.london.ui.bid.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects BidOfferActivity fields.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface BidOfferActivity_GeneratedInjector {
    void inject(BidOfferActivity bidOfferActivity);
}
