/*
 * Factory exposing KeyModule's constant: get() boxes the boolean from provide(), which delegates
 * to KeyModule.provide() and so always yields true. InstanceHolder keeps one shared instance,
 * created when that holder class is first loaded.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtoBidLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OtoBidLandingPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OtoBidLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtoBidLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
