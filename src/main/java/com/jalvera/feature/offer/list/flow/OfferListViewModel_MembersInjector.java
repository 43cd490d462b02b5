/*
 * Injects nothing into OfferListViewModel; its dependencies come through the constructor and the
 * SahiViewModel_MembersInjector calls in the factory.
 */
package com.jalvera.feature.offer.list.flow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfferListViewModel_MembersInjector implements MembersInjector<OfferListViewModel> {
    @Override // dagger.MembersInjector
    public void injectMembers(OfferListViewModel instance) {
        // Nothing to inject.
    }
}
