/*
 * Exposes CategorySelectionViewModel_HiltModules.KeyModule.provide() through the Factory
 * interface: get() autoboxes its primitive true to Boolean, and the static provide() lets callers
 * skip the factory object.
 */
package com.jalvera.feature.otobid.ui.categoryselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CategorySelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One stateless instance suffices, and it is created when this holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    public static final CategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
