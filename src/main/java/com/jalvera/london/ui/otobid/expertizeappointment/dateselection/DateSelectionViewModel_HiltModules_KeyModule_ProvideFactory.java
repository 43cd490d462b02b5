/*
 * Exposes the DateSelectionViewModel key string as a Dagger Factory<String>. get() delegates to
 * the static provide(), which reads KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides, so a null key would throw a NullPointerException.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DateSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared factory instance is created lazily, when InstanceHolder is first
   * used, and the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final DateSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
