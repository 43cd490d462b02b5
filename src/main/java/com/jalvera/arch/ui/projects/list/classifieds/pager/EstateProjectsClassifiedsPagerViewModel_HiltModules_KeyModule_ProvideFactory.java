/*
 * Wraps the pager view model's KeyModule.provide() as a Factory<Boolean>. get() boxes the static
 * provide() result, which forwards to the module, so every call returns true.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsClassifiedsPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EstateProjectsClassifiedsPagerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first loaded; the factory holds no state, so this
     * single instance can be shared by every caller.
     */
    public static final EstateProjectsClassifiedsPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectsClassifiedsPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
