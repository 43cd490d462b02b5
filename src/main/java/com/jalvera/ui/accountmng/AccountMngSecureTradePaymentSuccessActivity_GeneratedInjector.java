/*
 * Hilt entry point, installed in the activity component, whose inject method injects the members
 * of AccountMngSecureTradePaymentSuccessActivity; Hilt supplies its implementation within that
 * component.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngSecureTradePaymentSuccessActivity.class
)
@GeneratedEntryPoint
public interface AccountMngSecureTradePaymentSuccessActivity_GeneratedInjector {
  /**
   * Injects the
   *       com.jalvera.ui.accountmng.AccountMngSecureTradePaymentSuccessActivity
   */
  void inject(AccountMngSecureTradePaymentSuccessActivity accountMngSecureTradePaymentSuccessActivity);
}
