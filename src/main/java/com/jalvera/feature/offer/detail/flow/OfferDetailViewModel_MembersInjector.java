/*
 * Injects nothing into OfferDetailViewModel; the factory supplies its dependencies through the
 * constructor and SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.offer.detail.flow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfferDetailViewModel_MembersInjector implements MembersInjector<OfferDetailViewModel> {
    @Override // dagger.MembersInjector
    public void injectMembers(OfferDetailViewModel instance) {
        // Nothing to inject.
    }
}
