/*
 * Declares a Hilt entry point, installed in the fragment component, through which an
 * AccountMngMessagesFragment instance receives its injected dependencies.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMngMessagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMngMessagesFragment_GeneratedInjector {
  void injectAccountMngMessagesFragment(AccountMngMessagesFragment accountMngMessagesFragment);
}
