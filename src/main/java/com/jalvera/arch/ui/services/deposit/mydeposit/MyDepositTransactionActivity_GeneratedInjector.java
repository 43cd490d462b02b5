/*
 * Hilt entry point in the activity component; Hilt_MyDepositTransactionActivity.inject casts the
 * component to it to inject a MyDepositTransactionActivity.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MyDepositTransactionActivity.class)
@GeneratedEntryPoint
public interface MyDepositTransactionActivity_GeneratedInjector {
    void injectActivity(MyDepositTransactionActivity myDepositTransactionActivity);
}
