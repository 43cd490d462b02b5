/*
 * Meets the MembersInjector contract for BuyerSearchViewModel, but its injectMembers leaves every
 * field of the instance untouched.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BuyerSearchViewModel_MembersInjector implements MembersInjector<BuyerSearchViewModel> {
    @Override
    public void injectMembers(BuyerSearchViewModel instance) {
        // Members are injected through SahiViewModel_MembersInjector by the factory.
    }
}
