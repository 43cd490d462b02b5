/*
 * Creates QuestionListViewModel instances for Dagger in two stages. Ten providers feed the
 * constructor through newInstance. Two more providers supply CheckFeatureFlagUseCase and
 * RenewSlsUseCase, which SahiViewModel_MembersInjector writes into the finished object. The
 * factory holds twelve provider fields and no other state, and each get() asks every provider once
 * before returning the new view model.
 */
package com.jalvera.classifieddetail.ui.questionlist;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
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
public final class QuestionListViewModel_Factory implements Factory<QuestionListViewModel> {
  /**
   * The ten providers from here through edrAndAnalyticsLoggerProvider match the constructor
   * parameters one for one, and the last two serve only member injection. Each must be set before
   * get(), or get() throws NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetQuestionListUseCase> getQuestionListUseCaseProvider;

  public Provider<GetQuestionListForNotificationUseCase> getQuestionListForNotificationUseCaseProvider;

  public Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider;

  public Provider<AskQuestionUseCase> askQuestionUseCaseProvider;

  public Provider<RefreshQuestionAnswerUseCase> refreshQuestionAnswerUseCaseProvider;

  public Provider<QuestionListMapper> questionListMapperProvider;

  public Provider<QuestionAnswersItemMapper> questionAnswersItemMapperProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider;

  /**
   * Not a constructor argument; get() sets its value on the view model after construction.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public QuestionListViewModel get() {
    // Construction happens first, so while the constructor runs, this factory has not yet assigned
    // the feature-flag and renewal members set below. Code inside the constructor cannot rely on
    // them.
    QuestionListViewModel instance = newInstance(savedStateHandleProvider.get(), getQuestionListUseCaseProvider.get(), getQuestionListForNotificationUseCaseProvider.get(), replyAnswerUseCaseProvider.get(), askQuestionUseCaseProvider.get(), refreshQuestionAnswerUseCaseProvider.get(), questionListMapperProvider.get(), questionAnswersItemMapperProvider.get(), sahiSessionProvider.get(), edrAndAnalyticsLoggerProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    // The instance is returned only after both members are assigned, so a caller of get() receives
    // a fully populated view model.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Performs only the constructor call, without the two member injections. A view model built this
   * way still needs CheckFeatureFlagUseCase and RenewSlsUseCase set separately through
   * SahiViewModel_MembersInjector.
   */
  public static QuestionListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetQuestionListUseCase getQuestionListUseCase,
      GetQuestionListForNotificationUseCase getQuestionListForNotificationUseCase,
      ReplyAnswerUseCase replyAnswerUseCase, AskQuestionUseCase askQuestionUseCase,
      RefreshQuestionAnswerUseCase refreshQuestionAnswerUseCase,
      QuestionListMapper questionListMapper, QuestionAnswersItemMapper questionAnswersItemMapper,
      SahiSession sahiSession, EdrAndAnalyticsLogger edrAndAnalyticsLogger) {
    return new QuestionListViewModel(savedStateHandle, getQuestionListUseCase, getQuestionListForNotificationUseCase, replyAnswerUseCase, askQuestionUseCase, refreshQuestionAnswerUseCase, questionListMapper, questionAnswersItemMapper, sahiSession, edrAndAnalyticsLogger);
  }
}
