/*
 * Entry point in FragmentComponent used by Hilt_ResetPasswordFragment, which casts its component
 * to this type and calls inject once, on first attach, for ResetPasswordFragment.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetPasswordFragment_GeneratedInjector {
  void inject(ResetPasswordFragment resetPasswordFragment);
}
