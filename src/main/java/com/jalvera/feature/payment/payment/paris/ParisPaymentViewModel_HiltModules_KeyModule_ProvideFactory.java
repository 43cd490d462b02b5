/*
 * Adapts KeyModule.provide() to Dagger's Factory interface and returns a boxed true for the
 * ParisPaymentViewModel key-set entry; the static provide() lets callers reach the value without
 * creating an instance.
 */
package com.jalvera.feature.payment.payment.paris;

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
public final class ParisPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ParisPaymentViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily under Java's class-initialization rules; the factory holds no state, so one
  // instance serves every caller.
  public static final class InstanceHolder {
    public static final ParisPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParisPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
