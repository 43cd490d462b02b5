/*
 * Declares two nested Dagger modules for LocationValueChangeListViewModel: BindsModule, installed
 * in ViewModelComponent with no bindings, and KeyModule, installed in ActivityRetainedComponent,
 * whose provide returns true.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LocationValueChangeListViewModel.class)
public final class LocationValueChangeListViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
