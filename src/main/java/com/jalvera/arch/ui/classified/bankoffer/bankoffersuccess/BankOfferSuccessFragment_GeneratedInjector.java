/*
 * Hilt entry point installed in FragmentComponent; Hilt_BankOfferSuccessFragment casts its
 * fragment component to this type and calls injectFragment to fill BankOfferSuccessFragment's
 * injected members.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BankOfferSuccessFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BankOfferSuccessFragment_GeneratedInjector {
  void injectFragment(BankOfferSuccessFragment bankOfferSuccessFragment);
}
