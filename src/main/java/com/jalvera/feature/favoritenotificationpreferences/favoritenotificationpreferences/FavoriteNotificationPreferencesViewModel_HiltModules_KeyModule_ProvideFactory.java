/*
 * A Dagger Factory<Boolean> that delegates to KeyModule.provideEnabled, so every get() yields
 * true.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteNotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean into the Boolean required by Factory.
    return proxyProvideEnabled();
  }

  public static boolean proxyProvideEnabled() {
    return FavoriteNotificationPreferencesViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * The factory holds no state, so one shared instance is enough. The JVM creates it only when
   * this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final FavoriteNotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteNotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
