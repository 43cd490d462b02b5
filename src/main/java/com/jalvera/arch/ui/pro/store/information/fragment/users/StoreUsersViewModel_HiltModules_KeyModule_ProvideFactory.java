/*
 * Exposes StoreUsersViewModel_HiltModules.KeyModule.provide's value as a boxed Boolean through
 * Dagger's Factory interface.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static boolean provideKeyValue() {
        return StoreUsersViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive from provideKeyValue, so every call yields Boolean true.
        return provideKeyValue();
    }

    /**
     * The JVM loads this holder only when instance is first read, so one shared factory is built
     * lazily without explicit locking.
     */
    public static final class InstanceHolder {
        public static final StoreUsersViewModel_HiltModules_KeyModule_ProvideFactory instance = new StoreUsersViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
