/*
 * Wraps ServiceFeeViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> whose get()
 * boxes that static result, so every call yields true. InstanceHolder supplies one shared, lazily
 * created instance, which is enough because the factory has no state.
 */
package com.jalvera.feature.london.ui.servicefee;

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
public final class ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsEnabled();
  }

  // Lets callers read the value without an instance.
  public static boolean provideIsEnabled() {
    return ServiceFeeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
