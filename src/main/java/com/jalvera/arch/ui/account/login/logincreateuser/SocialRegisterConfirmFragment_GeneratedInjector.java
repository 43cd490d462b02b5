/*
 * Declares the entry point, installed in the fragment component, through which a
 * SocialRegisterConfirmFragment gets its members injected.
 */
package com.jalvera.arch.ui.account.login.logincreateuser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SocialRegisterConfirmFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialRegisterConfirmFragment_GeneratedInjector {
  /**
   * Invoked by injectInternal with the fragment instance, and only once for that instance.
   */
  void injectSocialRegisterConfirmFragment(SocialRegisterConfirmFragment socialRegisterConfirmFragment);
}
