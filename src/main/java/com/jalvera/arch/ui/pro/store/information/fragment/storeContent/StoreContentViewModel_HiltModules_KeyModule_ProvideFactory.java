/*
 * Exposes KeyModule.provide's value through Dagger's Factory interface as a boxed Boolean.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static boolean provideKeyValue() {
        return StoreContentViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive from provideKeyValue, so every call returns Boolean true.
        return provideKeyValue();
    }

    /**
     * The JVM loads this holder on first access to instance, which builds one shared factory
     * lazily and without explicit locking.
     */
    public static final class InstanceHolder {
        public static final StoreContentViewModel_HiltModules_KeyModule_ProvideFactory instance = new StoreContentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
