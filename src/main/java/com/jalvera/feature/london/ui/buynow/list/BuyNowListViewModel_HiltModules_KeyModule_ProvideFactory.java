/*
 * Exposes the constant true from BuyNowListViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>, with get() boxing the result of provideEnabled(). Because the factory has no
 * fields, the single instance in InstanceHolder can serve every caller; it is created when the
 * holder class is first used.
 */
package com.jalvera.feature.london.ui.buynow.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyNowListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return BuyNowListViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final BuyNowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyNowListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
