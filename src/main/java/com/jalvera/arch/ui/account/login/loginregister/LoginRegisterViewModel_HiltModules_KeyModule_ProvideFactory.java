/*
 * Factory<Boolean> for LoginRegisterViewModel_HiltModules.KeyModule.provide(). get() boxes the
 * constant true that provide() returns. The factory holds no state, so InstanceHolder keeps one
 * shared instance, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.account.login.loginregister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return LoginRegisterViewModel_HiltModules.KeyModule.provide();
    }
}
