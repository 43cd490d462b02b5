/*
 * Factory that yields KeyModule.provide's value, which is always true. get boxes provideValue's
 * result with Boolean.valueOf, and InstanceHolder keeps one shared instance, created when the
 * holder class is first used.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompetitorAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final CompetitorAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitorAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideValue() {
        return CompetitorAnalysisViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideValue());
    }
}
