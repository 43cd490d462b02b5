/*
 * Satisfies the MembersInjector contract for OfferedBidsViewModel with an injectMembers that
 * changes no fields.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfferedBidsViewModel_MembersInjector implements MembersInjector<OfferedBidsViewModel> {
    @Override
    public void injectMembers(OfferedBidsViewModel instance) {
        // Members are injected through SahiViewModel_MembersInjector by the factory.
    }
}
