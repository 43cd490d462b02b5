package com.jalvera.arch.ui.account.login.loginregister;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LoginRegisterViewModel_HiltModules {

    @Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always returns true; it only marks LoginRegisterViewModel as a key in the Hilt ViewModel
         * map.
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
