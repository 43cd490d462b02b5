/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. A single shared instance is held in a
 * nested class that the JVM loads only on first use.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectBillOrResidenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Class-holder idiom: INSTANCE is created when InstanceHolder is first touched, with no
     * explicit locking.
     */
    public static final class InstanceHolder {
        public static final SelectBillOrResidenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBillOrResidenceViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideEnabled() {
        return SelectBillOrResidenceViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }
}
