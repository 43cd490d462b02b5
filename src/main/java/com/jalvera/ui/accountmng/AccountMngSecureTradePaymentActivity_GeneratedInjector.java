/*
 * Hilt entry point, installed in the activity component, whose inject method injects the members
 * of AccountMngSecureTradePaymentActivity; Hilt supplies its implementation within that component.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngSecureTradePaymentActivity.class
)
@GeneratedEntryPoint
public interface AccountMngSecureTradePaymentActivity_GeneratedInjector {
  /**
   * Injects the
   *       com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity
   */
  void inject(AccountMngSecureTradePaymentActivity accountMngSecureTradePaymentActivity);
}
