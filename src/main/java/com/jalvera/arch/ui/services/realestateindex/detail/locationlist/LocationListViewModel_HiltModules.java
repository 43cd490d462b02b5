/*
 * Dagger modules that register LocationListViewModel with Hilt. BindsModule is installed in
 * ViewModelComponent and declares no bindings. KeyModule is installed in ActivityRetainedComponent
 * and supplies a constant value through provide.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = LocationListViewModel.class
)
public final class LocationListViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Returns true on every call.
        public static boolean provide() {
            return true;
        }
    }
}
