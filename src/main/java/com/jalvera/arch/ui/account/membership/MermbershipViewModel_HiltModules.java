package com.jalvera.arch.ui.account.membership;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MermbershipViewModel_HiltModules {

    @Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always true; it registers MermbershipViewModel as a key in the Hilt ViewModel map.
         */
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
