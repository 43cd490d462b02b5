/*
 * Hilt entry point installed in FragmentComponent; Hilt_BankOfferFormFragment casts its fragment
 * component to this type and calls injectFragment to fill BankOfferFormFragment's injected
 * members.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BankOfferFormFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BankOfferFormFragment_GeneratedInjector {
  void injectFragment(BankOfferFormFragment bankOfferFormFragment);
}
