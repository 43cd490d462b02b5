package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity's dependencies are injected.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AccountMngSecureTradeSaleOperationsActivity_GeneratedInjector {

    void inject(final AccountMngSecureTradeSaleOperationsActivity accountMngSecureTradeSaleOperationsActivity);

}
