/*
 * Dagger factory that exposes KeyModule's constant true as a Boolean. A single instance is kept in
 * a nested holder class.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The JVM creates INSTANCE only when InstanceHolder is first loaded, which makes it a lazy
     * singleton without locking.
     */
    public static final class InstanceHolder {

        public static final DepositInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositInformationViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKey() {
        return DepositInformationViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the shared Boolean.TRUE for the constant true.
        return Boolean.valueOf(provideKey());
    }
}
