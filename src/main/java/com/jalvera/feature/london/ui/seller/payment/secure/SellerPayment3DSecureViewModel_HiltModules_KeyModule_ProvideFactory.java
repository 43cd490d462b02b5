/*
 * Wraps KeyModule.provide() for SellerPayment3DSecureViewModel as a Factory<Boolean>. get() boxes
 * the boolean from the static call, so each call returns true. InstanceHolder holds the one
 * instance used, which is enough because the factory keeps no fields.
 */
package com.jalvera.feature.london.ui.seller.payment.secure;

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
public final class SellerPayment3DSecureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsEnabled();
  }

  // Callable without an instance; the result is whatever KeyModule.provide() returns, here always
  // true.
  public static boolean provideIsEnabled() {
    return SellerPayment3DSecureViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until it is first accessed.
  public static final class InstanceHolder {
    public static final SellerPayment3DSecureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPayment3DSecureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
