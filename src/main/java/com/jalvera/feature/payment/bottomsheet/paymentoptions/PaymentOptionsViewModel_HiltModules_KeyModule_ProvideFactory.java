/*
 * Wraps KeyModule.provide() as a Dagger Factory so the key-set entry for PaymentOptionsViewModel
 * can be supplied through the Factory interface; get() boxes the constant true that the module
 * returns.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions;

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
public final class PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PaymentOptionsViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared, stateless instance, which Java's class-initialization rules create on first
  // access to InstanceHolder.
  public static final class InstanceHolder {
    public static final PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
