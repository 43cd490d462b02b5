/*
 * Declares two Hilt modules tied to PackageReportViewModelPro: an empty one installed in the
 * view-model component, and one in the activity-retained component that carries a single provide
 * method.
 */
package com.jalvera.arch.ui.pro.report.packages;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PackageReportViewModelPro.class)
public final class PackageReportViewModelPro_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        /**
         * Always returns true; ProvideFactory exposes this value to Dagger.
         */
        public static boolean provide() {
            return true;
        }
    }
}
