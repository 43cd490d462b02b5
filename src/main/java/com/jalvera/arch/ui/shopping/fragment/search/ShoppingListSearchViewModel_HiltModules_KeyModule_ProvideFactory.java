/*
 * Exposes KeyModule.provide as a Factory of Boolean, with one stateless instance shared through
 * InstanceHolder.
 */
package com.jalvera.arch.ui.shopping.fragment.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by the static provide.
    return provide();
  }

  public static boolean provide() {
    return ShoppingListSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java builds this single instance the first time InstanceHolder is read, and class
     * initialization makes that thread-safe.
     */
    public static final ShoppingListSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
