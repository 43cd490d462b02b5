/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * the dependencies of an AccountMngInformationFragment instance.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMngInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMngInformationFragment_GeneratedInjector {
  void injectAccountMngInformationFragment(AccountMngInformationFragment accountMngInformationFragment);
}
