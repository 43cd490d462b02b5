/*
 * Dagger factory for the SmsDeliveryViewModel key. get() boxes the value from provideKey(), which
 * reads KeyModule.provide() and is therefore always true.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static boolean provideKey() {
        return SmsDeliveryViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory has no state, so one shared instance is enough; it is created when this holder
     * class is first loaded.
     */
    public static final class InstanceHolder {
        public static final SmsDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
