/*
 * Factory form of the OTP ViewModel's key provider. get boxes KeyModule's constant true into a
 * Boolean, and InstanceHolder holds a single shared instance, since the factory keeps no state.
 */
package com.jalvera.arch.ui.publishing.payment.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPassOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MasterPassOtpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first accessed, which gives a lazy, one-time instance
     * without explicit locking.
     */
    public static final MasterPassOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterPassOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
