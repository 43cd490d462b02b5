/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the result of provideKey(), which
 * only delegates, so every call yields true.
 */
package com.jalvera.arch.ui.digitalauthentication.identityverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return IdentityVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance is created when the holder class is first loaded. The factory has no
   * fields, so a single instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final IdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
