/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() boxes its true result, and
 * InstanceHolder keeps one shared instance, created when the holder class is first accessed.
 */
package com.jalvera.feature.masterpass.addnewcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddNewCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddNewCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
