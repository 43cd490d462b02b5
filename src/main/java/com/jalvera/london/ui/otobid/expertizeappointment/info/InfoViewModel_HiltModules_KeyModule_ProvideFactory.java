/*
 * Wraps InfoViewModel_HiltModules.KeyModule.provide() as a Factory<String>. Both get() and the
 * static provide() return that key after it passes Preconditions.checkNotNullFromProvides, which
 * throws on null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds one shared instance; the factory has no fields, so a single object can serve
   * every caller.
   */
  public static final class InstanceHolder {
    public static final InfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
