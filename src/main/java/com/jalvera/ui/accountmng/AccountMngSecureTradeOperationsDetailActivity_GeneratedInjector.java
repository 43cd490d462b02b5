/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the @Inject fields of the secure trade operations detail activity.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngSecureTradeOperationsDetailActivity.class
)
@GeneratedEntryPoint
public interface AccountMngSecureTradeOperationsDetailActivity_GeneratedInjector {
  void inject(AccountMngSecureTradeOperationsDetailActivity activity);
}
