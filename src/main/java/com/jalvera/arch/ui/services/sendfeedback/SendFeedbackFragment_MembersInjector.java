package com.jalvera.arch.ui.services.sendfeedback;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class SendFeedbackFragment_MembersInjector implements MembersInjector<SendFeedbackFragment> {
  @Override
  public void injectMembers(SendFeedbackFragment instance) {
    // Only the static inject methods are provided.
    throw new UnsupportedOperationException();
  }

  // Each static inject method assigns one field directly, so the target field must stay
  // non-private for this class to compile.
  public static void injectFeatureFlagUseCase(SendFeedbackFragment instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  public static void injectLoginFunnelEdrUseCase(SendFeedbackFragment instance,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase) {
    instance.loginFunnelEdrUseCase = loginFunnelEdrUseCase;
  }
}
