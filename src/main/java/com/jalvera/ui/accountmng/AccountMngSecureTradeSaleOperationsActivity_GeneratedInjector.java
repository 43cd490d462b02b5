/*
 * Dagger Hilt entry point in the activity component; its single inject method supplies the
 * dependencies of AccountMngSecureTradeSaleOperationsActivity.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountMngSecureTradeSaleOperationsActivity.class)
@GeneratedEntryPoint
public interface AccountMngSecureTradeSaleOperationsActivity_GeneratedInjector {

    void inject(final AccountMngSecureTradeSaleOperationsActivity accountMngSecureTradeSaleOperationsActivity);

}
