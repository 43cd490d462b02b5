/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide forward
 * to it, so every call yields true. InstanceHolder keeps a single shared instance, created when
 * that holder class is first loaded.
 */
package com.jalvera.arch.ui.account.frameagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrameAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FrameAgreementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FrameAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrameAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
