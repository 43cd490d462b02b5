/*
 * Exposes the constant true from FavoriteAuctionsViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>, with get() boxing the result of provideEnabled(). Because the factory has no
 * fields, the single instance in InstanceHolder can serve every caller; it is created when the
 * holder class is first used.
 */
package com.jalvera.feature.london.ui.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteAuctionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return FavoriteAuctionsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final FavoriteAuctionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteAuctionsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
