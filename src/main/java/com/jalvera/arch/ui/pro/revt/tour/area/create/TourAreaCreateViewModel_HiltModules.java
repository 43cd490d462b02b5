/*
 * Holds the two modules for TourAreaCreateViewModel: BindsModule, in the ViewModel component,
 * declares no bindings, while KeyModule, in the activity-retained component, has a provide method
 * returning true.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TourAreaCreateViewModel.class)
public final class TourAreaCreateViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Always returns true; the KeyModule ProvideFactory reaches this value only through this
        // method.
        public static boolean provide() {
            return true;
        }
    }
}
