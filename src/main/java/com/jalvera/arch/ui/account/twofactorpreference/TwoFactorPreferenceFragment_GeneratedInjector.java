/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements this
 * interface, and its one method injects a TwoFactorPreferenceFragment instance's dependencies.
 */
package com.jalvera.arch.ui.account.twofactorpreference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TwoFactorPreferenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TwoFactorPreferenceFragment_GeneratedInjector {
  void injectTwoFactorPreferenceFragment(TwoFactorPreferenceFragment twoFactorPreferenceFragment);
}
