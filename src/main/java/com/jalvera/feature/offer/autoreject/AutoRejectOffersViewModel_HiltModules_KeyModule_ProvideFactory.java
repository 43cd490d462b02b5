/*
 * Exposes KeyModule.provideKey as a Factory<Boolean>: get() boxes the primitive returned by the
 * static provide(), which only delegates.
 */
package com.jalvera.feature.offer.autoreject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRejectOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return AutoRejectOffersViewModel_HiltModules.KeyModule.provideKey();
    }

    /**
     * The factory has no fields, so this single instance, created when the holder class is first
     * loaded, can serve every caller.
     */
    public static final class InstanceHolder {
        public static final AutoRejectOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoRejectOffersViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
