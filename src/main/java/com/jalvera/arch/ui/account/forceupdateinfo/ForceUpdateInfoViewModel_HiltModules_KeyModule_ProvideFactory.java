/*
 * Wraps KeyModule.provide as a Factory<Boolean>, so get() boxes the constant true from
 * ForceUpdateInfoViewModel_HiltModules. The factory holds no state, so the single instance in
 * InstanceHolder can serve every caller.
 */
package com.jalvera.arch.ui.account.forceupdateinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE for the Factory<Boolean> contract.
    return provide();
  }

  public static boolean provide() {
    return ForceUpdateInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE only on the first access to this nested class, which makes
  // creation lazy without explicit locking.
  public static final class InstanceHolder {
    public static final ForceUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
