/*
 * Declares how Hilt's fragment component injects GimbalIntroFragment. Hilt's generated fragment
 * base class calls the method below with the fragment, and the component fills its injected
 * fields.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects GimbalIntroFragment.
 */
@OriginatingElement(
    topLevelClass = GimbalIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GimbalIntroFragment_GeneratedInjector {
  /**
   * The fragment component implements this method. Calling it sets every injected field of the
   * given fragment.
   */
  void injectGimbalIntroFragment(GimbalIntroFragment gimbalIntroFragment);
}
