/*
 * Exposes FilterDrawerViewModel's key string as a Factory<String>; get() and the static provide()
 * give the same value, checked against null on each call.
 */
package com.jalvera.london.ui.filterdrawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(FilterDrawerViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, so one shared factory serves every caller
     * that uses INSTANCE.
     */
    public static final FilterDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
