package com.jalvera.arch.ui.london.ui.bid.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector with nothing to do, because inherited members are set by the view model factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class BidListViewModel_MembersInjector implements MembersInjector<BidListViewModel> {
    // Inherited members are injected by the view model's factory.
    @Override
    public void injectMembers(BidListViewModel instance) {
    }
}
