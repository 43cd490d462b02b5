/*
 * Groups two Hilt modules for ShoppingUserVerificationViewModel. BindsModule is empty and sits in
 * the view-model component. KeyModule sits in the activity-retained component, and its provide
 * method returns true.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ShoppingUserVerificationViewModel.class)
public final class ShoppingUserVerificationViewModel_HiltModules {

    /**
     * Has no members, so installing it adds no bindings of its own.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public final static class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
