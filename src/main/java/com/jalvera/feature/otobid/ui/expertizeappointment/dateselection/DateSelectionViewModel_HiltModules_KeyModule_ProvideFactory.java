/*
 * Exposes KeyModule's constant through the Factory interface, boxing the primitive true for get,
 * and keeps one shared instance in InstanceHolder.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection;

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
public final class DateSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    // Delegates to the static provide, so every call returns Boolean true.
    return provide();
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return DateSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed; the factory has no fields, so one instance
     * serves all callers.
     */
    public static final DateSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
