/*
 * Stateless factory whose get boxes the boolean returned by KeyModule.provide. InstanceHolder
 * keeps a single shared instance, created when the holder class is first initialised.
 */
package com.jalvera.ui.browsing.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClassifiedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClassifiedDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ClassifiedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
