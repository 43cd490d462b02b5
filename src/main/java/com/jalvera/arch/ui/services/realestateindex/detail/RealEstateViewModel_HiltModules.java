package com.jalvera.arch.ui.services.realestateindex.detail;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement
public final class RealEstateViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        @Provides
        @IntoMap
        @StringKey("com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel")
        public static boolean provide() {
            return true;
        }
    }
}
