/*
 * Exposes the boolean from SimilarClassifiedMapViewModel_HiltModules.KeyModule as a Dagger
 * factory. get() boxes what provideKeyModule returns, which forwards to KeyModule.provide() and is
 * therefore always true. InstanceHolder holds a single instance of this factory, built the first
 * time the holder class is loaded.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimilarClassifiedMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final SimilarClassifiedMapViewModel_HiltModules_KeyModule_ProvideFactory instance = new SimilarClassifiedMapViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKeyModule() {
        return SimilarClassifiedMapViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideKeyModule());
    }
}
