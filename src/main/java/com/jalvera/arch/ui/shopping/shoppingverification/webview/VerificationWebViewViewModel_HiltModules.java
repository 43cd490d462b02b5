package com.jalvera.arch.ui.shopping.shoppingverification.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VerificationWebViewViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    /**
     * Provides the key flag that lists this view model in Hilt's view model map.
     */
    @dagger.Module
    @InstallIn
    public final static class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
