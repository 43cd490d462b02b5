package com.jalvera.arch.ui.account.forgetpassword.smsdelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SmsDeliveryViewModel.class
)
public final class SmsDeliveryViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always true. The value only marks the view model as present in the key set.
         */
        public static boolean provideKey() {
            return true;
        }
    }
}
