/*
 * Wraps KeyModule.provide as a Factory<Boolean>. provideEnabled calls it directly, and get returns
 * the boxed value.
 */
package com.jalvera.arch.ui.digitalauthentication.stepdescription;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StepDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provideEnabled() {
    return StepDescriptionViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provideEnabled();
  }

  // Holder class: INSTANCE is built on first access to InstanceHolder, and class initialization
  // runs only once, so all users share one factory.
  public static final class InstanceHolder {
    public static final StepDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
