/*
 * Two Dagger modules tied to LoginRegisterViewModel: KeyModule, installed in
 * ActivityRetainedComponent, supplies a constant true. BindsModule, installed in
 * ViewModelComponent, declares no bindings.
 */
package com.jalvera.arch.ui.account.login.loginregister;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LoginRegisterViewModel.class)
public final class LoginRegisterViewModel_HiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always returns true. The KeyModule ProvideFactory in this package delegates here.
         */
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
