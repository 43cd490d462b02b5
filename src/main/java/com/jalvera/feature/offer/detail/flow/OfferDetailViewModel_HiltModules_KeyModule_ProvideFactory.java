/*
 * Wraps KeyModule.provideKey as a Factory<Boolean>: get() boxes the primitive result of the static
 * provide(), which only delegates to it.
 */
package com.jalvera.feature.offer.detail.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return OfferDetailViewModel_HiltModules.KeyModule.provideKey();
    }

    /**
     * Holding no fields, the factory can be shared, so this one instance, made when the holder
     * class first loads, serves every caller.
     */
    public static final class InstanceHolder {
        public static final OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
