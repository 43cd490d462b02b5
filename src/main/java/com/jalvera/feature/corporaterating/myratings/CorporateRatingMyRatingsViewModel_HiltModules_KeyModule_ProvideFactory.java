/*
 * Provides the my ratings view model's KeyModule flag as a Boolean. get() boxes provideEnabled(),
 * which delegates to KeyModule.isEnabled(), so every call returns true.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingMyRatingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideEnabled());
    }

    public static boolean provideEnabled() {
        return CorporateRatingMyRatingsViewModel_HiltModules.KeyModule.isEnabled();
    }

    /**
     * Since the factory has no state, this single instance can be shared by all callers.
     */
    public static final class InstanceHolder {
        public static final CorporateRatingMyRatingsViewModel_HiltModules_KeyModule_ProvideFactory instance = new CorporateRatingMyRatingsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
