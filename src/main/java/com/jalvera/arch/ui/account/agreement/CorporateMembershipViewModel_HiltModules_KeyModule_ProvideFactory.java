/*
 * Dagger Factory of Boolean that delegates to KeyModule.provide, so get always returns
 * Boolean.TRUE through autoboxing. It keeps no state.
 */
package com.jalvera.arch.ui.account.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CorporateMembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CorporateMembershipViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when InstanceHolder is first accessed, and one shared factory
  // serves every caller.
  public static final class InstanceHolder {
    public static final CorporateMembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorporateMembershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
