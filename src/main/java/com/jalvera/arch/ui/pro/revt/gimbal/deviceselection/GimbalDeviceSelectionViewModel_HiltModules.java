/*
 * Declares the two modules that register GimbalDeviceSelectionViewModel with Hilt: one for the
 * view model component and one that supplies a key flag.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GimbalDeviceSelectionViewModel.class)
public final class GimbalDeviceSelectionViewModel_HiltModules {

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
