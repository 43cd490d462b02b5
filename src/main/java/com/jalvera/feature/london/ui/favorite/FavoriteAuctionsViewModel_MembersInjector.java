/*
 * Injects nothing into FavoriteAuctionsViewModel; the factory sets its two field dependencies
 * through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.favorite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteAuctionsViewModel_MembersInjector implements MembersInjector<FavoriteAuctionsViewModel> {
    @Override
    public void injectMembers(FavoriteAuctionsViewModel instance) {
    }
}
