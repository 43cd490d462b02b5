/*
 * Sets BidOfferActivity's auctionSessionManager field from a provider. injectMembers asks the
 * provider for one instance per call and hands it to the static setter. Callers that already hold
 * a manager can use the setter directly.
 */
package com.jalvera.arch.ui.london.ui.bid.offer;

import com.jalvera.arch.ui.london.ui.common.auctionotp.AuctionSessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BidOfferActivity_MembersInjector implements MembersInjector<BidOfferActivity> {
    private final Provider<AuctionSessionManager> auctionSessionManagerProvider;

    /**
     * The provider is kept as given and read only when injectMembers runs, not here.
     */
    public BidOfferActivity_MembersInjector(Provider<AuctionSessionManager> auctionSessionManagerProvider) {
        this.auctionSessionManagerProvider = auctionSessionManagerProvider;
    }

    @Override
    public void injectMembers(BidOfferActivity instance) {
        injectAuctionSessionManager(instance, auctionSessionManagerProvider.get());
    }

    public static void injectAuctionSessionManager(BidOfferActivity bidOfferActivity, AuctionSessionManager auctionSessionManager) {
        bidOfferActivity.auctionSessionManager = auctionSessionManager;
    }
}
