/*
 * Supplies the create view model's KeyModule flag as a Boolean. get() boxes the result of
 * provideEnabled(), which forwards to KeyModule.isEnabled(), so every call yields true.
 */
package com.jalvera.feature.corporaterating.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provideEnabled());
    }

    public static boolean provideEnabled() {
        return CorporateRatingCreateViewModel_HiltModules.KeyModule.isEnabled();
    }

    /**
     * The factory keeps no state, so this one shared instance can serve every request.
     */
    public static final class InstanceHolder {
        public static final CorporateRatingCreateViewModel_HiltModules_KeyModule_ProvideFactory instance = new CorporateRatingCreateViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
