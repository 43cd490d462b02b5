/*
 * Wraps MyClassifiedsViewModel's KeyModule as a Factory of Boolean; both get() and the static
 * provide() end at the module's constant.
 */
package com.jalvera.feature.myclassifieds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates straight to the module, so any change to KeyModule.provide() shows up here.
   */
  public static boolean provide() {
    return MyClassifiedsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that lazily creates the single stateless factory on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    public static final MyClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
