/*
 * Holds two Hilt modules tied to StoreViewModel: an empty binds module in the ViewModel component
 * and a key module in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = StoreViewModel.class)
public final class StoreViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The KeyModule provide factory reads this value through provideIsEnabled.
         */
        public static boolean provide() {
            return true;
        }
    }
}
