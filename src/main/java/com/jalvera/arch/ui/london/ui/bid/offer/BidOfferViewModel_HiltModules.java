/*
 * Holds two modules for BidOfferViewModel: an empty binds module in the view-model component and a
 * key module in the activity-retained component. The key module names the view model by its fully
 * qualified class name.
 */
package com.jalvera.arch.ui.london.ui.bid.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BidOfferViewModel.class)
public final class BidOfferViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        // Key under which the view model is registered.
        public static String viewModelKey() {
            return "com.jalvera.arch.ui.london.ui.bid.offer.BidOfferViewModel";
        }
    }
}
