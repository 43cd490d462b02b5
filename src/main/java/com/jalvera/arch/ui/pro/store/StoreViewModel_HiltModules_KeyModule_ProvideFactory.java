/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, so its constant true reaches the graph
 * through get or through the static provideIsEnabled.
 */
package com.jalvera.arch.ui.pro.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreViewModel_HiltModules_KeyModule_ProvideFactory
implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result into a Boolean.
        return StoreViewModel_HiltModules_KeyModule_ProvideFactory.provideIsEnabled();
    }

    public static boolean provideIsEnabled() {
        return StoreViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holds one shared factory instance, created when InstanceHolder is first accessed; sharing
     * works because the factory keeps no state.
     */
    public static final class InstanceHolder {
        public static final StoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
