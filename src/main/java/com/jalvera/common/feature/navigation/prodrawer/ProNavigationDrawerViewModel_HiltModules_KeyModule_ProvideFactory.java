/*
 * Exposes the pro drawer KeyModule's string as a Factory<String>. get() delegates to the static
 * provide(), which calls KeyModule.provide() and rejects a null result.
 */
package com.jalvera.common.feature.navigation.prodrawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProNavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so a null key cannot be
    // injected.
    return (String) Preconditions.checkNotNullFromProvides(ProNavigationDrawerViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared instance, created when this holder is first touched. The factory has no
  // state, so every caller can reuse it.
  public static final class InstanceHolder {
    public static final ProNavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProNavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
