/*
 * Declares the entry point, installed in FragmentComponent, through which the component injects a
 * CheckUserAccountFragment's members; Hilt_CheckUserAccountFragment.injectFragment casts its
 * component to this type and calls it.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckUserAccountFragment.class
)
public interface CheckUserAccountFragment_GeneratedInjector {
  void injectCheckUserAccountFragment(CheckUserAccountFragment checkUserAccountFragment);
}
