/*
 * Groups the two module declarations tied to AutoRejectOffersViewModel, one installed per
 * component.
 */
package com.jalvera.feature.offer.autoreject;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AutoRejectOffersViewModel.class)
public final class AutoRejectOffersViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        /**
         * Takes no input and always returns true, so every caller receives the same constant.
         */
        public static boolean provideKey() {
            return true;
        }
    }
}
