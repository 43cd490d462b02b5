/*
 * Exposes KeyModule.provide as a Factory of Boolean, and get boxes the true it forwards.
 * InstanceHolder keeps one shared instance, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClassifiedReportsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ClassifiedReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedReportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
