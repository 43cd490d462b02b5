/*
 * Dagger factory for the ResetPasswordViewModel KeyModule boolean. get() boxes the static
 * provide(), which forwards to ResetPasswordViewModel_HiltModules.KeyModule.provide(), so the
 * result is always true. One shared instance sits in InstanceHolder.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword;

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
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder defers creating this single instance until InstanceHolder is first
     * touched, using the JVM's lazy class initialization.
     */
    public static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
