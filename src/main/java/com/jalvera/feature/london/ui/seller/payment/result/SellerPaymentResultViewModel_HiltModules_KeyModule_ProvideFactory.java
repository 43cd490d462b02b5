/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the key-set entry for
 * SellerPaymentResultViewModel can be requested like any other binding. get() boxes the result of
 * the static call, and InstanceHolder keeps one shared instance because the factory holds no
 * state.
 */
package com.jalvera.feature.london.ui.seller.payment.result;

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
public final class SellerPaymentResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsEnabled();
  }

  // Static form that yields the value without needing an instance; it returns true because
  // provide() does.
  public static boolean provideIsEnabled() {
    return SellerPaymentResultViewModel_HiltModules.KeyModule.provide();
  }

  // Because the instance lives in a nested holder class, the JVM creates it only when INSTANCE is
  // first read.
  public static final class InstanceHolder {
    public static final SellerPaymentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPaymentResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
