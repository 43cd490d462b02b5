/*
 * Factory form of the key module's provider. get boxes the true returned by KeyModule.provide into
 * a Boolean, and InstanceHolder keeps one shared instance of this stateless factory.
 */
package com.jalvera.arch.ui.publishing.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MasterPassViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on first access, so the instance is created lazily and only once,
     * with thread safety from the JVM's class initialisation.
     */
    public static final MasterPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
