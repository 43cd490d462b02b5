/*
 * Wraps the result view model's key-module string in a Dagger Factory, where get simply forwards
 * to the static provide.
 */
package com.jalvera.london.ui.seller.payment.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides raises an exception if the module method yields null, so the graph
    // never receives a null key.
    return (String) Preconditions.checkNotNullFromProvides(SellerPaymentResultViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Because the factory keeps no fields, a single shared instance is enough for all lookups.
     */
    public static final SellerPaymentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPaymentResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
