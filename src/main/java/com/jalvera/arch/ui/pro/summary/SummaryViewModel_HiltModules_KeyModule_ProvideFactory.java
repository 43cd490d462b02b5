/*
 * Dagger factory for the key module's boolean binding. get() boxes the result of
 * KeyModule.provide(), and InstanceHolder keeps a single shared factory.
 */
package com.jalvera.arch.ui.pro.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.valueOf returns the cached Boolean.TRUE for a true result, so no new object is made
    // per call.
    return Boolean.valueOf(provideEnabled());
  }

  public static boolean provideEnabled() {
    // Delegates to the module's static method, which always returns true.
    return SummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is loaded only when INSTANCE is first read, so the shared factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final SummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
