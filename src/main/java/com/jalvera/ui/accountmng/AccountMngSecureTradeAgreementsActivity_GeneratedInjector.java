package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used by the generated base class to inject this activity.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AccountMngSecureTradeAgreementsActivity_GeneratedInjector {
  void inject(AccountMngSecureTradeAgreementsActivity accountMngSecureTradeAgreementsActivity);
}
