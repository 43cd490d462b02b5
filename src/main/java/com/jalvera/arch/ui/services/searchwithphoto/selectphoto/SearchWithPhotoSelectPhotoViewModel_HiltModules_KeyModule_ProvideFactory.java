/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the result of the static
 * provide(), which only delegates to the module.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchWithPhotoSelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SearchWithPhotoSelectPhotoViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created the first time InstanceHolder is touched, giving one
  // shared factory that keeps no state.
  public static final class InstanceHolder {
    public static final SearchWithPhotoSelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchWithPhotoSelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
