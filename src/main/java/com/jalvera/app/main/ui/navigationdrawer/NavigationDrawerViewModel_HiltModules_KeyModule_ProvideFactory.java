/*
 * Dagger factory that exposes the key module's constant true as a Boolean. get() boxes the result
 * of the static provide(), which only delegates to KeyModule.provide().
 */
package com.jalvera.app.main.ui.navigationdrawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NavigationDrawerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one shared instance is enough.
     */
    public static final NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
