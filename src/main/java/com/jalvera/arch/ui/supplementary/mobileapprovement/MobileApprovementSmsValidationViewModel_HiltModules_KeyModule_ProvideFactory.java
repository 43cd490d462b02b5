/*
 * Supplies a Boolean through the Factory interface by delegating every request to
 * MobileApprovementSmsValidationViewModel_HiltModules.KeyModule.provide, with one shared instance
 * kept in InstanceHolder.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provideKey, so each call returns a Boolean equal to
   * KeyModule.provide().
   */
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return MobileApprovementSmsValidationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final MobileApprovementSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
