/*
 * Exposes KeyModule's class-name key as a Factory<String>: get() calls provideKey(), which checks
 * that KeyModule.provide() did not return null. InstanceHolder keeps a single stateless factory,
 * created lazily when the holder class is first loaded.
 */
package com.jalvera.feature.london.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(AuctionSessionViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final AuctionSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionSessionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
