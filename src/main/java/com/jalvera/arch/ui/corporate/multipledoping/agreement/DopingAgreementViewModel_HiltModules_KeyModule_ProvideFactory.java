/*
 * Wraps DopingAgreementViewModel_HiltModules.KeyModule.provide as a Factory of Boolean. get boxes
 * the static result, and InstanceHolder keeps a single shared instance because the factory has no
 * state.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DopingAgreementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DopingAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopingAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
