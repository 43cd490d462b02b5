/*
 * Wraps the list key module's boolean in a Factory. get() boxes the static provide(), which
 * forwards to KeyModule.provide() and therefore always returns true.
 */
package com.jalvera.arch.ui.projects.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EstateProjectsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory carries no state, so one shared instance, created when the holder class is first
   * used, serves every caller.
   */
  public static final class InstanceHolder {
    public static final EstateProjectsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
