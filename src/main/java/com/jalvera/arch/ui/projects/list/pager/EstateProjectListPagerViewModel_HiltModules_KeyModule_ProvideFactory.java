/*
 * Exposes KeyModule.provide as a Factory of Boolean. get and provideEnabled both end in that
 * method, so every call yields true, and InstanceHolder keeps one shared factory.
 */
package com.jalvera.arch.ui.projects.list.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectListPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provideEnabled is autoboxed into a Boolean to match the Factory
    // type.
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return EstateProjectListPagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created once, when InstanceHolder is first loaded, rather than
   * when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final EstateProjectListPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectListPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
