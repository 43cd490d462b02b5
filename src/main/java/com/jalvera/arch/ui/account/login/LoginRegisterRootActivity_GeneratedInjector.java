/*
 * Declares the Hilt entry point, in the activity component, that injects
 * LoginRegisterRootActivity's fields; Hilt_LoginRegisterRootActivity.inject casts its component to
 * this type and calls inject.
 */
package com.jalvera.arch.ui.account.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginRegisterRootActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginRegisterRootActivity_GeneratedInjector {
  void inject(LoginRegisterRootActivity loginRegisterRootActivity);
}
