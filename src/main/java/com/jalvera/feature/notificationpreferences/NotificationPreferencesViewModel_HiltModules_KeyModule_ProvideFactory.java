/*
 * Supplies NotificationPreferencesViewModel's KeyModule flag as a Factory of Boolean: get() boxes
 * the primitive from the static provide(), which only calls the module.
 */
package com.jalvera.feature.notificationpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Each call autoboxes the same constant, so every result equals Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One factory is shared through this holder, created lazily when INSTANCE is first read; sharing
   * works because the factory keeps no fields.
   */
  public static final class InstanceHolder {
    public static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
