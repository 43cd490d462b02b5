/*
 * Exposes the key module's constant as a Factory of Boolean. get() boxes the result of provide(),
 * which delegates to PersonalInformationViewModel_HiltModules.KeyModule.provide(), so the value is
 * always true.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation;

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
public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true gives the cached Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return PersonalInformationViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when InstanceHolder is first loaded. The factory keeps no
  // state, so a single instance serves every caller.
  public static final class InstanceHolder {
    public static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
