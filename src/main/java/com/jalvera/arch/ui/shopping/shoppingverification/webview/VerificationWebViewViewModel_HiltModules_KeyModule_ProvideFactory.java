/*
 * Wraps KeyModule.provide as a Factory<Boolean>. get returns the boxed true that the static
 * provide passes through.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Static route to the same constant, usable without a factory instance.
     */
    public static boolean provide() {
        return VerificationWebViewViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory holds no fields, so a single instance suffices. It is built on first access to
     * this holder class.
     */
    public static final class InstanceHolder {
        public static final VerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
