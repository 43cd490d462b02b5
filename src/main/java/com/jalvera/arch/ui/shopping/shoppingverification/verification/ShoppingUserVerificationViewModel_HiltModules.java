package com.jalvera.arch.ui.shopping.shoppingverification.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ShoppingUserVerificationViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    /**
     * Supplies the key flag that registers this view model with Hilt's view model map.
     */
    @dagger.Module
    @InstallIn
    public final static class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
