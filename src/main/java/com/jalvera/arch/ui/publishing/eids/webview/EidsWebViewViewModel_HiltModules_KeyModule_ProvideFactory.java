/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the constant true, and
 * InstanceHolder keeps one shared instance, since the factory holds no state.
 */
package com.jalvera.arch.ui.publishing.eids.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidsWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EidsWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first touched, so the single instance is
   * built lazily and without locking.
   */
  public static final class InstanceHolder {
    public static final EidsWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EidsWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
