/*
 * Exposes the boolean from BuyerReportViewModel_HiltModules.KeyModule as a Dagger factory. get()
 * boxes the result of provideKeyModule, which forwards to KeyModule.provide() and so always yields
 * true. InstanceHolder keeps a single factory instance, created the first time the holder class is
 * loaded.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final BuyerReportViewModel_HiltModules_KeyModule_ProvideFactory instance = new BuyerReportViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKeyModule() {
        return BuyerReportViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideKeyModule());
    }
}
