/*
 * Dagger factory for the VerifyWithMobileViewModel key. get() boxes the value from provideKey(),
 * which delegates to KeyModule.provide() and is therefore always true.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyWithMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static boolean provideKey() {
        return VerifyWithMobileViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * With no state to keep, one shared instance is enough; it is created the first time this
     * holder class loads.
     */
    public static final class InstanceHolder {
        public static final VerifyWithMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyWithMobileViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
