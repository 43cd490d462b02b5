/*
 * Exposes KeyModule.provide as a Factory of Boolean, so get boxes the constant true from the
 * module method.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CustomerRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerRequestViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class only when INSTANCE is first read, so one shared factory
  // exists without explicit locking.
  public static final class InstanceHolder {
    public static final CustomerRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
