/*
 * Supplies the Boolean from KeyModule.provide through the Factory interface, boxing the true
 * result on each get.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holds one shared instance, created when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final RealEstateAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideKey();
    }

    /**
     * Static so the value can be read without a factory instance.
     */
    public static boolean provideKey() {
        return RealEstateAnalysisViewModel_HiltModules.KeyModule.provide();
    }
}
