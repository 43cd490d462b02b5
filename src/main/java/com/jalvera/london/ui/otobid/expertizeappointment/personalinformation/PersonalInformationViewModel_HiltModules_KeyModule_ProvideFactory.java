/*
 * Serves the key string from PersonalInformationViewModel_HiltModules.KeyModule as a Dagger
 * factory. get() and the static provide() return the same value, and provide() passes it through
 * Preconditions.checkNotNullFromProvides, which throws if it is null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that lazily loads one shared instance. The factory keeps no state, so every
   * caller can use this one object.
   */
  public static final class InstanceHolder {
    public static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
