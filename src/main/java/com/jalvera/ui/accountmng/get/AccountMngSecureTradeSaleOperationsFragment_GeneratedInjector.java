/*
 * Dagger Hilt entry point installed in FragmentComponent; its one method injects dependencies into
 * AccountMngSecureTradeSaleOperationsFragment, the class named by @OriginatingElement.
 */
package com.jalvera.ui.accountmng.get;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMngSecureTradeSaleOperationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMngSecureTradeSaleOperationsFragment_GeneratedInjector {
  void injectSaleOperationsFragment(AccountMngSecureTradeSaleOperationsFragment saleOperationsFragment);
}
