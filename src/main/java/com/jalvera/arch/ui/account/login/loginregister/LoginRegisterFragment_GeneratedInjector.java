/*
 * Entry point in the FragmentComponent. Hilt_LoginRegisterFragment.inject() casts the component to
 * this interface and calls injectLoginRegisterFragment to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.account.login.loginregister;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = LoginRegisterFragment.class)
public interface LoginRegisterFragment_GeneratedInjector {
    void injectLoginRegisterFragment(LoginRegisterFragment loginRegisterFragment);
}
