/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean, and get() boxes the constant
 * result.
 */
package com.jalvera.classifieddetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClassifiedDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one shared INSTANCE is enough; the JVM creates it when
   * InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final ClassifiedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
