/*
 * Supplies the BidOfferViewModel key string as a Factory. provideKey null-checks what
 * KeyModule.viewModelKey returns, and get simply calls provideKey.
 */
package com.jalvera.arch.ui.london.ui.bid.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BidOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * One shared instance, created only when InstanceHolder is first loaded; the factory keeps
         * no state.
         */
        public static final BidOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidOfferViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static String provideKey() {
        return (String) Preconditions.checkNotNullFromProvides(BidOfferViewModel_HiltModules.KeyModule.viewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }
}
