/*
 * Turns the completed ratings view model's KeyModule flag into a Boolean. get() wraps
 * provideEnabled(), which simply returns KeyModule.isEnabled(), so the value is always true.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingMyRatingsCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideEnabled());
    }

    public static boolean provideEnabled() {
        return CorporateRatingMyRatingsCompletedViewModel_HiltModules.KeyModule.isEnabled();
    }

    /**
     * Because the factory carries no fields, one shared instance held here is enough for every
     * caller.
     */
    public static final class InstanceHolder {
        public static final CorporateRatingMyRatingsCompletedViewModel_HiltModules_KeyModule_ProvideFactory instance = new CorporateRatingMyRatingsCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
