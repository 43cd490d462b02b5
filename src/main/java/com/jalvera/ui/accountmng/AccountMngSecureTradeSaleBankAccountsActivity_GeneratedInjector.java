/*
 * Declares a Hilt entry point installed in the activity component. The component implements it,
 * and calling its single method injects the secure-trade sale bank accounts activity's
 * dependencies into that activity.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint @InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngSecureTradeSaleBankAccountsActivity.class
)
public interface AccountMngSecureTradeSaleBankAccountsActivity_GeneratedInjector {
  void injectAccountMngSecureTradeSaleBankAccountsActivity(
      AccountMngSecureTradeSaleBankAccountsActivity accountMngSecureTradeSaleBankAccountsActivity);
}
