/*
 * Dagger factory that exposes KeyModule.provide as a Factory<Boolean>: get calls the static
 * provideBoolean, which returns the module's constant true, boxed on return.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBoolean();
  }

  public static boolean provideBoolean() {
    return SellerFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final SellerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
