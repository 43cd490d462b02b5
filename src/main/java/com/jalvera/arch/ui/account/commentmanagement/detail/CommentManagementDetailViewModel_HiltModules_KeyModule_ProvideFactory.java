/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; it keeps no state, so one shared instance
 * suffices.
 */
package com.jalvera.arch.ui.account.commentmanagement.detail;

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
public final class CommentManagementDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provideKey, which is always true because provide() returns a
    // constant.
    return provideKey();
  }

  public static boolean provideKey() {
    return CommentManagementDetailViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when the holder class is first used, and the JVM's class initialization
  // makes that creation happen once.
  public static final class InstanceHolder {
    public static final CommentManagementDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentManagementDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
