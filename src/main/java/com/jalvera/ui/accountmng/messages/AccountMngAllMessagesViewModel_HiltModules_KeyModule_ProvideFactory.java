/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the result of provideKeyModule,
 * which delegates straight to the module, so every call yields true.
 */
package com.jalvera.ui.accountmng.messages;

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
public final class AccountMngAllMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyModule();
  }

  public static boolean provideKeyModule() {
    return AccountMngAllMessagesViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared instance, created when InstanceHolder is first loaded; the factory has no
  // fields, so every caller gets the same results from it.
  public static final class InstanceHolder {
    public static final AccountMngAllMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMngAllMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
