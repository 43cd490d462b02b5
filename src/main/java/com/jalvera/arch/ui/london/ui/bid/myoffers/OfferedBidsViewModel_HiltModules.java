package com.jalvera.arch.ui.london.ui.bid.myoffers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register OfferedBidsViewModel; the key must match the view model's fully
 * qualified name.
 */
@OriginatingElement
public final class OfferedBidsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        // Key under which the view model is registered.
        public static String viewModelKey() {
            return "com.jalvera.arch.ui.london.ui.bid.myoffers.OfferedBidsViewModel";
        }
    }
}
