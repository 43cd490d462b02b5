/*
 * Wraps KeyModule.provide as a Factory of Boolean. Both get and the static provide delegate to the
 * module, so every call yields true. The factory keeps no state, so one shared INSTANCE serves
 * every caller.
 */
package com.jalvera.feature.london.ui.offeringbidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionListOfferingBiddingAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static boolean provide() {
    return AuctionListOfferingBiddingAgreementViewModel_HiltModules.KeyModule.provide();
  }

  // Under Java class-initialization rules, the nested holder creates INSTANCE only when INSTANCE
  // is first read.
  public static final class InstanceHolder {
    public static final AuctionListOfferingBiddingAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionListOfferingBiddingAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
