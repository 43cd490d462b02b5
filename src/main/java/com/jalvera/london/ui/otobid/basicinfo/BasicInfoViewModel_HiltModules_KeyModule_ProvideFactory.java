/*
 * Wraps the class-name string from BasicInfoViewModel_HiltModules.KeyModule in a Dagger Factory.
 * get() and the static provide() return the same value, and provide() throws a
 * NullPointerException if the module returns null.
 */
package com.jalvera.london.ui.otobid.basicinfo;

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
public final class BasicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasicInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory, created when this nested class is first loaded; the factory keeps no
  // state, so a single instance is enough.
  public static final class InstanceHolder {
    public static final BasicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
