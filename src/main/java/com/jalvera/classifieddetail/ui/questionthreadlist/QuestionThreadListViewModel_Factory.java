/*
 * Builds QuestionThreadListViewModel instances for Dagger. Ten providers supply the constructor
 * arguments through newInstance, which uses QuestionThreadListMapper where the question-list
 * factory uses QuestionListMapper. After construction, SahiViewModel_MembersInjector fills in
 * CheckFeatureFlagUseCase and RenewSlsUseCase from two further providers. The twelve provider
 * fields are the only state, and each get() call reads every provider once and returns a new view
 * model.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.classifieddetail.data.mapper.QuestionThreadListMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;
import com.jalvera.classifieddetail.domain.usecase.AskQuestionUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetQuestionListForNotificationUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetQuestionListUseCase;
import com.jalvera.classifieddetail.domain.usecase.RefreshQuestionAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase;
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionThreadListViewModel_Factory implements Factory<QuestionThreadListViewModel> {
  /**
   * This field and the nine after it, ending at edrAndAnalyticsLoggerProvider, follow the
   * constructor's parameter order. The remaining two feed only member injection. All must be set
   * before get(), since a null field makes get() throw NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetQuestionListUseCase> getQuestionListUseCaseProvider;

  public Provider<GetQuestionListForNotificationUseCase> getQuestionListForNotificationUseCaseProvider;

  public Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider;

  public Provider<AskQuestionUseCase> askQuestionUseCaseProvider;

  public Provider<RefreshQuestionAnswerUseCase> refreshQuestionAnswerUseCaseProvider;

  public Provider<QuestionThreadListMapper> questionThreadListMapperProvider;

  public Provider<QuestionAnswersItemMapper> questionAnswersItemMapperProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider;

  /**
   * Used only after construction, when get() injects its value into the view model.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public QuestionThreadListViewModel get() {
    // The constructor runs before either member injection, so nothing it executes can count on the
    // feature-flag or renewal members having been assigned by this factory.
    QuestionThreadListViewModel instance = newInstance(savedStateHandleProvider.get(), getQuestionListUseCaseProvider.get(), getQuestionListForNotificationUseCaseProvider.get(), replyAnswerUseCaseProvider.get(), askQuestionUseCaseProvider.get(), refreshQuestionAnswerUseCaseProvider.get(), questionThreadListMapperProvider.get(), questionAnswersItemMapperProvider.get(), sahiSessionProvider.get(), edrAndAnalyticsLoggerProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    // Reached only after both injections complete, so the returned view model has all twelve
    // dependencies in place.
    return instance;
  }

  /**
   * Calls only the constructor and skips member injection. A caller using it directly must still
   * supply CheckFeatureFlagUseCase and RenewSlsUseCase through SahiViewModel_MembersInjector.
   */
  public static QuestionThreadListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetQuestionListUseCase getQuestionListUseCase,
      GetQuestionListForNotificationUseCase getQuestionListForNotificationUseCase,
      ReplyAnswerUseCase replyAnswerUseCase, AskQuestionUseCase askQuestionUseCase,
      RefreshQuestionAnswerUseCase refreshQuestionAnswerUseCase,
      QuestionThreadListMapper questionThreadListMapper,
      QuestionAnswersItemMapper questionAnswersItemMapper, SahiSession sahiSession,
      EdrAndAnalyticsLogger edrAndAnalyticsLogger) {
    return new QuestionThreadListViewModel(savedStateHandle, getQuestionListUseCase, getQuestionListForNotificationUseCase, replyAnswerUseCase, askQuestionUseCase, refreshQuestionAnswerUseCase, questionThreadListMapper, questionAnswersItemMapper, sahiSession, edrAndAnalyticsLogger);
  }
}
