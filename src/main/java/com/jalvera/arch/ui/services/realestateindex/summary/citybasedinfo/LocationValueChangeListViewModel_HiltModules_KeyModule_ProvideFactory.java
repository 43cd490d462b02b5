/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get boxes the always-true result with
 * Boolean.valueOf, which returns the shared Boolean.TRUE instance.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationValueChangeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final LocationValueChangeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationValueChangeListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provide() {
        return LocationValueChangeListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
