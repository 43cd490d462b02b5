/*
 * Declares the two modules that register VisitorsPerHourViewModel with Hilt: one for the view
 * model component and one that supplies a key flag.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VisitorsPerHourViewModel.class)
public final class VisitorsPerHourViewModel_HiltModules {

    /**
     * Empty; it only places the view model in the view model component.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The constant true marks this view model as present for the key lookup.
         */
        public static boolean provide() {
            return true;
        }
    }
}
