/*
 * Holds two Hilt modules for StoreContentViewModel: an empty BindsModule in the activity-retained
 * component and a KeyModule in the singleton component.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = StoreContentViewModel.class
)
public final class StoreContentViewModel_HiltModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        /**
         * Always true; StoreContentViewModel_HiltModules_KeyModule_ProvideFactory returns this
         * value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
