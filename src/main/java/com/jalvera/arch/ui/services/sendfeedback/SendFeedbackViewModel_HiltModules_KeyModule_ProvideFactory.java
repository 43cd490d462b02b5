/*
 * Exposes KeyModule's boolean as a Factory. Both get and the static provide delegate to
 * SendFeedbackViewModel_HiltModules.KeyModule.provide, so both return true. The factory has no
 * state, so InstanceHolder keeps one shared instance that is created when the holder class is
 * first used.
 */
package com.jalvera.arch.ui.services.sendfeedback;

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
public final class SendFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SendFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SendFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
