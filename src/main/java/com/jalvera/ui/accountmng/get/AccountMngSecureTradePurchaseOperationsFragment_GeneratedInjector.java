/*
 * Dagger Hilt entry point installed in FragmentComponent; its one method injects dependencies into
 * AccountMngSecureTradePurchaseOperationsFragment, the class named by @OriginatingElement.
 */
package com.jalvera.ui.accountmng.get;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMngSecureTradePurchaseOperationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMngSecureTradePurchaseOperationsFragment_GeneratedInjector {
  void injectPurchaseOperationsFragment(
      AccountMngSecureTradePurchaseOperationsFragment purchaseOperationsFragment);
}
