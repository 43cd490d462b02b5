/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the @Inject fields of the bank account dialog fragment.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngSecureTradeBankAccountOperationsDialogFragment.class
)
@GeneratedEntryPoint
public interface AccountMngSecureTradeBankAccountOperationsDialogFragment_GeneratedInjector {
  void inject(AccountMngSecureTradeBankAccountOperationsDialogFragment fragment);
}
