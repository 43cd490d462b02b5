/*
 * Dagger factory for the KeyModule boolean. get() boxes the result of provideKey(), which
 * delegates to KeyModule.provide() and so is always true.
 */
package com.jalvera.arch.ui.search.compare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifiedComparisonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return ClassifiedComparisonViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created only when InstanceHolder is first accessed, and JVM
  // class initialization creates it exactly once even if several threads reach it at the same
  // time.
  public static final class InstanceHolder {
    public static final ClassifiedComparisonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedComparisonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
