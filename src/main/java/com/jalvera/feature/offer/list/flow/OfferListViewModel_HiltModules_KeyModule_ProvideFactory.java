/*
 * Presents KeyModule.provideKey as a Factory<Boolean>: get() boxes whatever the static provide()
 * returns, and provide() only delegates.
 */
package com.jalvera.feature.offer.list.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return OfferListViewModel_HiltModules.KeyModule.provideKey();
    }

    /**
     * The factory keeps no state, so one instance, created when this holder class is first loaded,
     * is shared by every caller.
     */
    public static final class InstanceHolder {
        public static final OfferListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
