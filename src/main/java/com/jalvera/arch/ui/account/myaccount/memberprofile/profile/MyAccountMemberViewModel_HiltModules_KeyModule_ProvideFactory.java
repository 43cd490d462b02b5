/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the primitive returned by
 * provideEnabled, which is always true.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MyAccountMemberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one shared instance serves every caller. The holder class is
     * initialized on its first access.
     */
    public static final MyAccountMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
