/*
 * The fragment component implements this interface, so Hilt_SsnVerificationFragment.inject can
 * cast its component to it.
 */
package com.jalvera.arch.ui.publishing.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SsnVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SsnVerificationFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields; the injected flag in that base keeps it to one call per
   * fragment.
   */
  void injectSsnVerificationFragment(SsnVerificationFragment ssnVerificationFragment);
}
