/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get boxes the constant true that provide
 * returns.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ShoppingUserVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Static form of the same value, for callers that do not hold a factory instance.
     */
    public static boolean provide() {
        return ShoppingUserVerificationViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory holds no state, so one shared instance is enough. The JVM creates it when
     * InstanceHolder is first used.
     */
    public static final class InstanceHolder {
        public static final ShoppingUserVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingUserVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
