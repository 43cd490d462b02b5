/*
 * Injects nothing into BuyNowListViewModel; the factory sets its two field dependencies through
 * SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.buynow.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyNowListViewModel_MembersInjector implements MembersInjector<BuyNowListViewModel> {
    @Override
    public void injectMembers(BuyNowListViewModel instance) {
    }
}
