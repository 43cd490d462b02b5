/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the constant true returned
 * through the static provide(), and because the factory holds no state, the single
 * InstanceHolder.INSTANCE can be shared by every caller.
 */
package com.jalvera.arch.ui.services.project360;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Project360ServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return Project360ServicesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final Project360ServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Project360ServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
