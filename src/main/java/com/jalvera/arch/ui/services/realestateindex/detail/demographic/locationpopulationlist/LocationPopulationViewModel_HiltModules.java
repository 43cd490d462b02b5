/*
 * Groups the two Hilt modules that register LocationPopulationViewModel. BindsModule, installed in
 * the ViewModel component, declares no bindings of its own. KeyModule, installed in the
 * activity-retained component, provides a constant true.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LocationPopulationViewModel.class)
public final class LocationPopulationViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
