/*
 * Exposes the class-name string from CategorySelectionViewModel_HiltModules.KeyModule as a Dagger
 * Factory. get() delegates to the static provide(), which throws a NullPointerException if the
 * module hands back null, so both return the same string.
 */
package com.jalvera.london.ui.otobid.categoryselection;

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
public final class CategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategorySelectionViewModel_HiltModules.KeyModule.provide());
  }

  // Keeps one shared factory, created on first use of this nested class; the factory has no
  // fields, so sharing one instance is enough.
  public static final class InstanceHolder {
    public static final CategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
