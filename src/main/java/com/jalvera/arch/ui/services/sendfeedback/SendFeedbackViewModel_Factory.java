/*
 * Creates SendFeedbackViewModel instances for Dagger. get pulls one value from each of the three
 * providers and hands them to newInstance, which calls the @Inject constructor. Each get call
 * therefore yields a new view model, and with it a new round of feedback and consent loads.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.services.FeedbackUseCase;
import com.jalvera.arch.domain.services.KvkkInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFeedbackViewModel_Factory implements Factory<SendFeedbackViewModel> {
  public final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  public final Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SendFeedbackViewModel_Factory(Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.kvkkInfoUseCaseProvider = kvkkInfoUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SendFeedbackViewModel get() {
    // Provider order must match the constructor's parameters: feedback use case, consent use case,
    // session manager.
    return newInstance(feedbackUseCaseProvider.get(), kvkkInfoUseCaseProvider.get(), sessionManagerProvider.get());
  }

  // Static, so callers that already hold the dependencies can build the view model without
  // providers.
  public static SendFeedbackViewModel newInstance(FeedbackUseCase feedbackUseCase,
      KvkkInfoUseCase kvkkInfoUseCase, SessionManager sessionManager) {
    return new SendFeedbackViewModel(feedbackUseCase, kvkkInfoUseCase, sessionManager);
  }
}
