/*
 * Dagger factory for the Boolean supplied by AboutViewModel_HiltModules.KeyModule. Both get() and
 * the static provide() forward to KeyModule.provide(), so every call yields true.
 */
package com.jalvera.arch.ui.account.other.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AboutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first loaded. The factory has no
   * fields, so a single instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
