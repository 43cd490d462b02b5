package com.jalvera.arch.ui.london.ui.bid.buyer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = BuyerSearchViewModel.class
)
public final class BuyerSearchViewModel_HiltModules {
    /**
     * Empty module kept as the install point for view model bindings.
     */
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        public static String provide() {
            // The key must equal the fully qualified view model class name, or the view model
            // cannot be found at runtime.
            return "com.jalvera.arch.ui.london.ui.bid.buyer.BuyerSearchViewModel";
        }
    }
}
