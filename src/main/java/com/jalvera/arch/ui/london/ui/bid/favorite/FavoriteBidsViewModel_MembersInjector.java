package com.jalvera.arch.ui.london.ui.bid.favorite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector with nothing to do, because inherited members are set by the view model factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class FavoriteBidsViewModel_MembersInjector implements MembersInjector<FavoriteBidsViewModel> {
    // Inherited members are injected by the view model's factory.
    @Override
    public void injectMembers(FavoriteBidsViewModel instance) {
    }
}
