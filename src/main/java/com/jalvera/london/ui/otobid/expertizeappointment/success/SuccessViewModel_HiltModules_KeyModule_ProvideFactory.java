/*
 * Wraps SuccessViewModel_HiltModules.KeyModule.provide() as a Dagger factory. Both get() and the
 * static provide() return that string after checkNotNullFromProvides has rejected a null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared, lazily loaded instance; the factory has no state to keep apart.
   */
  public static final class InstanceHolder {
    public static final SuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
