/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which delegates to BlackListMessageViewModel_HiltModules.KeyModule.provide.
 */
package com.jalvera.feature.london.ui.blacklist;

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
public final class BlackListMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BlackListMessageViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created the first time InstanceHolder is touched; sharing works
  // because the factory keeps no state.
  public static final class InstanceHolder {
    public static final BlackListMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlackListMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
