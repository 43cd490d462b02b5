/*
 * Supplies KeyModule's constant as a Factory<Boolean>. get boxes the result of
 * provideKeyModuleValue, which delegates to
 * FavoriteSearchActionSheetViewModel_HiltModules.KeyModule.provide, so every call yields true.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteSearchActionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyModuleValue();
  }

  public static boolean provideKeyModuleValue() {
    return FavoriteSearchActionSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no fields, so this single instance, created when InstanceHolder is first
   * loaded, can serve every caller.
   */
  public static final class InstanceHolder {
    public static final FavoriteSearchActionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteSearchActionSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
