/*
 * Dagger factory that exposes KeyModule.provide, which returns true, as a boxed Boolean.
 */
package com.jalvera.base;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PagedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PagedListViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM loads this holder only on first access to INSTANCE, so the one shared factory is
  // created lazily and once.
  public static final class InstanceHolder {
    public static final PagedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
