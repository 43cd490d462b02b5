/*
 * Entry point installed in FragmentComponent; Hilt_PasswordTokenExpiredFragment casts its
 * component to this interface and calls inject on first attach to fill the fragment's injected
 * members.
 */
package com.jalvera.arch.ui.account.forgetpassword.expired;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordTokenExpiredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordTokenExpiredFragment_GeneratedInjector {
  void inject(PasswordTokenExpiredFragment passwordTokenExpiredFragment);
}
