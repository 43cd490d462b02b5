/*
 * Groups the two module declarations tied to OfferListViewModel, one installed per component.
 */
package com.jalvera.feature.offer.list.flow;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OfferListViewModel.class)
public final class OfferListViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        /**
         * Takes no input and always returns true, so the value never varies between callers.
         */
        public static boolean provideKey() {
            return true;
        }
    }
}
