/*
 * Exposes CheckUserAccountViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean,
 * with get boxing the true that provideKeyValue returns. The factory holds no state, so
 * InstanceHolder keeps one shared instance, created when InstanceHolder is first loaded rather
 * than when the outer class loads.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUserAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyValue();
  }

  public static boolean provideKeyValue() {
    return CheckUserAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CheckUserAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckUserAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
