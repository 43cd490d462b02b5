/*
 * Exposes the key module's boolean through the Factory interface. get() boxes the result of the
 * static provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.jalvera.arch.ui.projects.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EstateProjectsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so a single shared instance is enough; Java creates it the first
   * time the holder class is used.
   */
  public static final class InstanceHolder {
    public static final EstateProjectsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
