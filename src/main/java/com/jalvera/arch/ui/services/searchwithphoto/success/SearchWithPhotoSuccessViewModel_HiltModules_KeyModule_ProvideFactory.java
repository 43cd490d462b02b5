/*
 * Dagger factory for KeyModule's key-set entry. Both get() and the static provide() delegate to
 * KeyModule.provide() and return true. Because the factory holds no state, InstanceHolder keeps
 * one shared instance.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchWithPhotoSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SearchWithPhotoSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SearchWithPhotoSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchWithPhotoSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
