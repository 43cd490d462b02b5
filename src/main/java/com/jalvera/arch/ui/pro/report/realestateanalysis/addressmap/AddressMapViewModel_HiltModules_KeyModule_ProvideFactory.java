/*
 * Exposes the constant from AddressMapViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. get boxes the primitive from the static provide, which only delegates to the module.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap;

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
public final class AddressMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddressMapViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the one shared, stateless factory. INSTANCE is created only when the nested class is
  // first touched.
  public static final class InstanceHolder {
    public static final AddressMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
