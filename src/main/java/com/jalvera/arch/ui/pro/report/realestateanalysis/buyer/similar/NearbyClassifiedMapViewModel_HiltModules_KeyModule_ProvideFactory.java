/*
 * Exposes the boolean from NearbyClassifiedMapViewModel_HiltModules.KeyModule as a Dagger factory.
 * get() boxes what provideKeyModule returns, which is KeyModule.provide() and so always true.
 * InstanceHolder holds a single instance of this factory, created the first time the holder class
 * is loaded.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyClassifiedMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final NearbyClassifiedMapViewModel_HiltModules_KeyModule_ProvideFactory instance = new NearbyClassifiedMapViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKeyModule() {
        return NearbyClassifiedMapViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideKeyModule());
    }
}
