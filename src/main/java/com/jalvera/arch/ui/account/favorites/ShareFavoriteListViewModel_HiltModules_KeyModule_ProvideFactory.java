/*
 * Dagger Factory for the Boolean from KeyModule: get() and the static provide() both delegate to
 * KeyModule.provide(), so each returns true. InstanceHolder keeps one shared factory, which is
 * created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.account.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ShareFavoriteListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ShareFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
