/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so get() boxes the constant true;
 * InstanceHolder keeps one shared factory object, which holds no state.
 */
package com.jalvera.feature.otobid.ui.basicinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BasicInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM creates the single
   * instance lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final BasicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
