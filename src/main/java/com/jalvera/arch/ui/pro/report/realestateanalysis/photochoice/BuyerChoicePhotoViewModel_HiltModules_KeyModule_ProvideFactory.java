/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean. A single shared instance is kept
 * in a nested holder class.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerChoicePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provideKey into a Boolean for the Factory contract.
    return provideKey();
  }

  public static boolean provideKey() {
    return BuyerChoicePhotoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Following Java class-initialization rules, INSTANCE is created only when the holder class is
   * first used.
   */
  public static final class InstanceHolder {
    public static final BuyerChoicePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerChoicePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
