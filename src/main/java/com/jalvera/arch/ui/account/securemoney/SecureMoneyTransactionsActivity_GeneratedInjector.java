/*
 * Hilt entry point installed in the activity component; the base activity casts its component to
 * this interface and calls dispatchSecureMoneyTransactionsActivity to fill the activity's members.
 */
package com.jalvera.arch.ui.account.securemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneyTransactionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureMoneyTransactionsActivity_GeneratedInjector {
  void dispatchSecureMoneyTransactionsActivity(SecureMoneyTransactionsActivity secureMoneyTransactionsActivity);
}
