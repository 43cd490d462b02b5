/*
 * Exposes the KeyModule string as a Factory<String>. get() delegates to the static provide(),
 * which calls PaintedDamagedViewModel_HiltModules.KeyModule.provide(). It then passes the result
 * through Preconditions.checkNotNullFromProvides, so a null key fails at once instead of entering
 * the graph. The factory keeps no state, so InstanceHolder holds a single shared instance.
 */
package com.jalvera.london.ui.otobid.painteddamaged;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaintedDamagedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(PaintedDamagedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PaintedDamagedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaintedDamagedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
