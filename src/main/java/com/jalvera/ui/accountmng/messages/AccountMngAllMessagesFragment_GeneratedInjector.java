/*
 * Entry point installed in the fragment component, so it is reachable only from a fragment-scoped
 * graph; its one method fills the injected members of an AccountMngAllMessagesFragment.
 */
package com.jalvera.ui.accountmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngAllMessagesFragment.class
)
@GeneratedEntryPoint
public interface AccountMngAllMessagesFragment_GeneratedInjector {
  void injectAccountMngAllMessagesFragment(AccountMngAllMessagesFragment accountMngAllMessagesFragment);
}
