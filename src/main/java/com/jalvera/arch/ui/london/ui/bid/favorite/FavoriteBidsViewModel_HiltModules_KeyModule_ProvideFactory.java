/*
 * Wraps KeyModule.provide() as a stateless Factory<String>. The class-name string passes through
 * Preconditions.checkNotNullFromProvides, which throws if a provides method yields null.
 * InstanceHolder keeps one shared factory, created when the holder class is first used.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteBidsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FavoriteBidsViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final FavoriteBidsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteBidsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
