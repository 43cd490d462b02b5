/*
 * Holds two Hilt modules for StoreUsersViewModel: an empty BindsModule in the activity-retained
 * component and a KeyModule in the singleton component.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = StoreUsersViewModel.class
)
public final class StoreUsersViewModel_HiltModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        public static boolean provide() {
            // Always true; StoreUsersViewModel_HiltModules_KeyModule_ProvideFactory returns this
            // value.
            return true;
        }
    }
}
