/*
 * Creates LocationPopulationViewModel instances for Dagger. The view model has no dependencies, so
 * get and newInstance simply call its no-argument constructor. InstanceHolder keeps one shared
 * factory, built on first access.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPopulationViewModel_Factory implements Factory<LocationPopulationViewModel> {
    @Override
    public LocationPopulationViewModel get() {
        return newInstance();
    }

    public static LocationPopulationViewModel newInstance() {
        return new LocationPopulationViewModel();
    }

    public static final class InstanceHolder {
        public static final LocationPopulationViewModel_Factory INSTANCE = new LocationPopulationViewModel_Factory();
    }
}
