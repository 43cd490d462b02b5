/*
 * Injects nothing into AutoRejectOffersViewModel; its dependencies arrive through the constructor
 * and the SahiViewModel_MembersInjector calls the factory makes.
 */
package com.jalvera.feature.offer.autoreject;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoRejectOffersViewModel_MembersInjector implements MembersInjector<AutoRejectOffersViewModel> {
    @Override // dagger.MembersInjector
    public void injectMembers(AutoRejectOffersViewModel instance) {
        // Nothing to inject.
    }
}
