/*
 * Exposes KeyModule's constant through the Factory interface, boxing the primitive true for get,
 * and keeps one shared instance in InstanceHolder.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection;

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
public final class LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    // Delegates to the static provide, so every call returns Boolean true.
    return provide();
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return LocationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed; the factory holds no fields, so this one
     * instance serves all callers.
     */
    public static final LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
