/*
 * Declares the Hilt entry point, installed in the activity component, used to inject
 * AccountMngSecureTradeAgreementsActivity's members.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountMngSecureTradeAgreementsActivity.class)
@GeneratedEntryPoint
public interface AccountMngSecureTradeAgreementsActivity_GeneratedInjector {
  void inject(AccountMngSecureTradeAgreementsActivity accountMngSecureTradeAgreementsActivity);
}
