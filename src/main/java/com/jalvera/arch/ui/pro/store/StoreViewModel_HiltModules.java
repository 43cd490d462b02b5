package com.jalvera.arch.ui.pro.store;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class StoreViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * A fixed true value keys the view model into Hilt's set of enabled view models.
         */
        public static boolean isEnabled() {
            return true;
        }
    }
}
