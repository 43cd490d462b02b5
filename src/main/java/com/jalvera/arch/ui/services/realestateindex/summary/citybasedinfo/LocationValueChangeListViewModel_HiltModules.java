package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LocationValueChangeListViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
        /**
         * The constant true is the value provided for this view model's key.
         */
        public static boolean provide() {
            return true;
        }
    }
}
