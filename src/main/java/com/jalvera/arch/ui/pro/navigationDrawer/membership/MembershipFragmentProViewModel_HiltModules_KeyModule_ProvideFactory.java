/*
 * Dagger factory for the Boolean from KeyModule.provide(): get() boxes the result of provideKey,
 * which only delegates, so every call yields true.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MembershipFragmentProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return MembershipFragmentProViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared, stateless factory instance, created when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    public static final MembershipFragmentProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipFragmentProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
