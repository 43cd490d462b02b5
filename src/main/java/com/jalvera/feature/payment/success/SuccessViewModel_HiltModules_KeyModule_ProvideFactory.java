/*
 * Wraps KeyModule.provide as a Factory of Boolean so the constant can be asked for through the
 * provider interface; get autoboxes the static result, and InstanceHolder keeps one shared
 * instance.
 */
package com.jalvera.feature.payment.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization creates INSTANCE only when the holder is first touched, and only
   * once.
   */
  public static final class InstanceHolder {
    public static final SuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
