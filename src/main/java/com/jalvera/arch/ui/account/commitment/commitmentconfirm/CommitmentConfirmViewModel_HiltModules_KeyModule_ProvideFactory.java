/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the constant true, and the static
 * provide lets a caller obtain it without an instance.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm;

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
    "KotlinInternalInJava"
})
public final class CommitmentConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true gives Boolean.TRUE on each call.
    return provide();
  }

  public static boolean provide() {
    return CommitmentConfirmViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so this one instance, created when InstanceHolder is first
     * loaded, is shared by every caller.
     */
    public static final CommitmentConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommitmentConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
