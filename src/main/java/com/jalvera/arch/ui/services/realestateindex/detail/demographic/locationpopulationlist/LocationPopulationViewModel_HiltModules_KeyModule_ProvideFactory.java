/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean. get boxes the result of provide,
 * which forwards to KeyModule.provide. InstanceHolder keeps one shared instance, built on first
 * access.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPopulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return LocationPopulationViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final LocationPopulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPopulationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
