/*
 * Entry point installed in FragmentComponent. The fragment base class casts its component to this
 * type to inject RegisterFragment.
 */
package com.jalvera.arch.ui.account.register;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
    topLevelClass = RegisterFragment.class
)
@GeneratedEntryPoint
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
