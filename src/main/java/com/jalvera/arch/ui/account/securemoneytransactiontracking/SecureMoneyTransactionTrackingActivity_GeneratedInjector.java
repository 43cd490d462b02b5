/*
 * Entry point in the activity component. Hilt_SecureMoneyTransactionTrackingActivity.inject()
 * casts its component to this type and calls injectActivity to fill the activity's injected
 * fields.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneyTransactionTrackingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureMoneyTransactionTrackingActivity_GeneratedInjector {
  void injectActivity(SecureMoneyTransactionTrackingActivity activity);
}
