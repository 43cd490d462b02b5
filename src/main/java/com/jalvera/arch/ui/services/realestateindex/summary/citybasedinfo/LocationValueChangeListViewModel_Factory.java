/*
 * Creates LocationValueChangeListViewModel instances for Dagger; the view model takes no
 * dependencies, so get just calls newInstance and returns a new object on every call.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationValueChangeListViewModel_Factory implements Factory<LocationValueChangeListViewModel> {

    public static final class InstanceHolder {
        /**
         * Holder-class idiom: INSTANCE is created when InstanceHolder is first accessed.
         */
        public static final LocationValueChangeListViewModel_Factory INSTANCE = new LocationValueChangeListViewModel_Factory();
    }

    public static LocationValueChangeListViewModel newInstance() {
        return new LocationValueChangeListViewModel();
    }

    @Override
    public LocationValueChangeListViewModel get() {
        return newInstance();
    }
}
