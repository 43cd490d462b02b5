/*
 * Exposes the KeyModule's constant as a Factory of Boolean: get() boxes the result of the static
 * provide(), which only delegates to the module.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FavoriteDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared INSTANCE is created when InstanceHolder is first initialized, which happens on the
   * first access to INSTANCE; one copy suffices because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final FavoriteDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
