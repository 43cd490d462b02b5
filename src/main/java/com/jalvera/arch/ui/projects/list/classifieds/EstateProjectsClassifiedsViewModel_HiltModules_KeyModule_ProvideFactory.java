/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the result of the static
 * provide(), which delegates straight to the module, so every call yields true.
 */
package com.jalvera.arch.ui.projects.list.classifieds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EstateProjectsClassifiedsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One shared instance, built when InstanceHolder is first loaded; the factory has no fields,
     * so a single copy can serve every caller.
     */
    public static final EstateProjectsClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectsClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
