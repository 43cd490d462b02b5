/*
 * Exposes CategorySuggestionViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>. get
 * boxes the primitive returned by provideKeyModuleValue, so each call yields true.
 */
package com.jalvera.arch.ui.browsing.keywordsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorySuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyModuleValue();
  }

  public static boolean provideKeyModuleValue() {
    return CategorySuggestionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no fields, so this one instance, created when InstanceHolder is first loaded,
   * can serve every caller.
   */
  public static final class InstanceHolder {
    public static final CategorySuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySuggestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
