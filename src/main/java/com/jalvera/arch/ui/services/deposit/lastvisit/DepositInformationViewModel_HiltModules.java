/*
 * Hilt modules for DepositInformationViewModel. BindsModule goes into the activity-retained
 * component and declares no bindings here. KeyModule goes into the singleton component and
 * supplies a constant.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = DepositInformationViewModel.class)
public final class DepositInformationViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Always returns true, and the key factory boxes this value.
        public static boolean provide() {
            return true;
        }
    }
}
