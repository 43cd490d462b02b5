/*
 * Exposes the waiting ratings view model's KeyModule flag as a Boolean. get() boxes
 * provideEnabled(), which only forwards to KeyModule.isEnabled(), so the result is always true.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingMyRatingsWaitingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideEnabled());
    }

    public static boolean provideEnabled() {
        return CorporateRatingMyRatingsWaitingViewModel_HiltModules.KeyModule.isEnabled();
    }

    /**
     * The factory holds no fields, so every request can be served by this one shared instance.
     */
    public static final class InstanceHolder {
        public static final CorporateRatingMyRatingsWaitingViewModel_HiltModules_KeyModule_ProvideFactory instance = new CorporateRatingMyRatingsWaitingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
