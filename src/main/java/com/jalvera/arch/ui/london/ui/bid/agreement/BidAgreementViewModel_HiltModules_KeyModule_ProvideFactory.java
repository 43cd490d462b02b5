/*
 * Wraps the BidAgreementViewModel key string as a Dagger factory that forwards to
 * KeyModule.provide on each request.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BidAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // Throws NullPointerException if the module returns null. The module shown returns a
        // constant, so the check passes.
        return (String) Preconditions.checkNotNullFromProvides(BidAgreementViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holds one shared factory instance, created by the JVM when InstanceHolder is first loaded.
     */
    public static final class InstanceHolder {
        public static final BidAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
