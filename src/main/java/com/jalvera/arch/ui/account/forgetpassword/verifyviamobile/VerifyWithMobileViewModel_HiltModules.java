/*
 * Hilt modules for VerifyWithMobileViewModel: BindsModule is an empty module installed in the
 * ViewModel component, and KeyModule is installed in the activity-retained component.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = VerifyWithMobileViewModel.class
)
public final class VerifyWithMobileViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always returns true; the key factory reads this value each time it is asked.
         */
        public static boolean provide() {
            return true;
        }
    }
}
