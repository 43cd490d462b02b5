/*
 * Implements MembersInjector for AuctionSessionViewModel with an empty injectMembers, so injection
 * leaves the object as it is.
 */
package com.jalvera.feature.london.session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuctionSessionViewModel_MembersInjector implements MembersInjector<AuctionSessionViewModel> {
    @Override
    public void injectMembers(AuctionSessionViewModel instance) {
    }
}
