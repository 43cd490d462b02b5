/*
 * Groups the two module declarations tied to OfferDetailViewModel, one installed per component.
 */
package com.jalvera.feature.offer.detail.flow;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OfferDetailViewModel.class)
public final class OfferDetailViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        /**
         * Takes no input and always returns the constant true, so every request for this key
         * yields the same value.
         */
        public static boolean provideKey() {
            return true;
        }
    }
}
