/*
 * Groups two Hilt modules for VerificationWebViewViewModel. BindsModule is empty and sits in the
 * view-model component. KeyModule sits in the activity-retained component, and its provide method
 * returns true.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VerificationWebViewViewModel.class)
public final class VerificationWebViewViewModel_HiltModules {

    /**
     * Has no members, so installing it contributes no bindings by itself.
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
