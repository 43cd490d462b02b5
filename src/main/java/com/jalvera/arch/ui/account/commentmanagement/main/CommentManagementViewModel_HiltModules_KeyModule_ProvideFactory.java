/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the constant true it receives, and
 * the static provide lets callers skip creating an instance.
 */
package com.jalvera.arch.ui.account.commentmanagement.main;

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
public final class CommentManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, so each call yields Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return CommentManagementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this one instance, created when InstanceHolder is first
     * loaded, can serve every caller.
     */
    public static final CommentManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
