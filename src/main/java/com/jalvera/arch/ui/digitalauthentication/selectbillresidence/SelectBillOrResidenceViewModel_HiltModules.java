/*
 * Holds two Hilt modules for SelectBillOrResidenceViewModel: an empty one installed in
 * ViewModelComponent, and one in ActivityRetainedComponent with a provider method.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelectBillOrResidenceViewModel.class)
public final class SelectBillOrResidenceViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Returns a constant true; the provide factory reads it through provideEnabled.
         */
        public static boolean provide() {
            return true;
        }
    }
}
