/*
 * Hilt entry point in the fragment component declaring the inject method for the comment
 * management fragment, which OriginatingElement ties to that fragment class.
 */
package com.jalvera.ui.accountmng.get;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMngSecureTradeCommentManagementFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountMngSecureTradeCommentManagementFragment_GeneratedInjector {
  void inject(AccountMngSecureTradeCommentManagementFragment fragment);
}
