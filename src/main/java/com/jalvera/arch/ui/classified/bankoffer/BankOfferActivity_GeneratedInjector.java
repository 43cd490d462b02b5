/*
 * Hilt entry point installed in ActivityComponent; Hilt_BankOfferActivity casts its activity
 * component to this type and calls injectActivity to fill BankOfferActivity's injected members.
 */
package com.jalvera.arch.ui.classified.bankoffer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BankOfferActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BankOfferActivity_GeneratedInjector {
  void injectActivity(BankOfferActivity bankOfferActivity);
}
