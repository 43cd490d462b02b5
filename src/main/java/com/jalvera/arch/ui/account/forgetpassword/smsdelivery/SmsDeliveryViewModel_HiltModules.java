/*
 * Hilt modules for SmsDeliveryViewModel: BindsModule is an empty module installed in the ViewModel
 * component, and KeyModule is installed in the activity-retained component.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SmsDeliveryViewModel.class
)
public final class SmsDeliveryViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Returns the constant true; the key factory calls this on every request.
         */
        public static boolean provide() {
            return true;
        }
    }
}
