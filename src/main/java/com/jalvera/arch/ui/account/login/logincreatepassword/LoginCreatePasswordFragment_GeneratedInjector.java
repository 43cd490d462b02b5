/*
 * Declares the entry point that the fragment component implements, through @InstallIn, to fill the
 * injected members of a LoginCreatePasswordFragment.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginCreatePasswordFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoginCreatePasswordFragment_GeneratedInjector {
  // Called from injectInternal with the fragment itself, once per fragment instance.
  void injectLoginCreatePasswordFragment(
      LoginCreatePasswordFragment loginCreatePasswordFragment);
}
