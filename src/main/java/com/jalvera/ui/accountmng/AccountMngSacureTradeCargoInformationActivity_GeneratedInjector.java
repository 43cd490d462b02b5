/*
 * Declares the Hilt entry point, installed in the activity component, through which the dependency
 * framework injects AccountMngSacureTradeCargoInformationActivity's members.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountMngSacureTradeCargoInformationActivity.class)
@GeneratedEntryPoint
public interface AccountMngSacureTradeCargoInformationActivity_GeneratedInjector {
  void inject(AccountMngSacureTradeCargoInformationActivity accountMngSacureTradeCargoInformationActivity);
}
