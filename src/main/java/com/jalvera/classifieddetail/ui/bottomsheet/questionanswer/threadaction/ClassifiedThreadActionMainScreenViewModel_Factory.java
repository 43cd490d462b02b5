/*
 * Builds ClassifiedThreadActionMainScreenViewModel instances from thirteen Provider fields: the
 * question-action factory's set plus a ThreadAnswerActionsListUseCase provider. create wraps the
 * thirteen-argument constructor. get() calls every provider once, passes eleven values to
 * newInstance in constructor order, then injects CheckFeatureFlagUseCase and RenewSlsUseCase
 * through SahiViewModel_MembersInjector. The public fields are the only state and get() reads them
 * on each call, so a factory made with the no-argument constructor needs every field assigned
 * before get() runs.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.classifieddetail.domain.usecase.AddUserToBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.DeleteAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.DeleteQuestionUseCase;
import com.jalvera.classifieddetail.domain.usecase.QuestionActionsListUseCase;
import com.jalvera.classifieddetail.domain.usecase.RemoveUserFromBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.SaveComplainUseCase;
import com.jalvera.classifieddetail.domain.usecase.ThreadAnswerActionsListUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassifiedThreadActionMainScreenViewModel_Factory implements Factory<ClassifiedThreadActionMainScreenViewModel> {
  // These fields are public, so they can be set either through the full constructor or directly
  // after using the empty one. get() reads all thirteen on every call.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<QuestionActionsListUseCase> questionActionsListUseCaseProvider;

  public Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider;

  public Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider;

  public Provider<DeleteAnswerUseCase> deleteAnswerUseCaseProvider;

  public Provider<SaveComplainUseCase> saveComplainUseCaseProvider;

  public Provider<AddUserToBlackListUseCase> addUserToBlackListUseCaseProvider;

  public Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider;

  // This is the one provider that the question-action factory lacks. Its value goes to newInstance
  // between the RemoveUserFromBlackListUseCase and the EdrAndAnalyticsLogger.
  public Provider<ThreadAnswerActionsListUseCase> threadAnswerActionsListUseCaseProvider;

  public Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  // Leaves all thirteen fields null. Calling get() on such a factory throws a NullPointerException
  // at the first provider, savedStateHandleProvider, unless the public fields are set first.
  public ClassifiedThreadActionMainScreenViewModel_Factory() {
  }

  // Stores each provider without checking it, so a null argument only fails when get() later calls
  // that provider.
  public ClassifiedThreadActionMainScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SahiSession> sahiSessionProvider,
      Provider<QuestionActionsListUseCase> questionActionsListUseCaseProvider,
      Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider,
      Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider,
      Provider<DeleteAnswerUseCase> deleteAnswerUseCaseProvider,
      Provider<SaveComplainUseCase> saveComplainUseCaseProvider,
      Provider<AddUserToBlackListUseCase> addUserToBlackListUseCaseProvider,
      Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider,
      Provider<ThreadAnswerActionsListUseCase> threadAnswerActionsListUseCaseProvider,
      Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sahiSessionProvider = sahiSessionProvider;
    this.questionActionsListUseCaseProvider = questionActionsListUseCaseProvider;
    this.replyAnswerUseCaseProvider = replyAnswerUseCaseProvider;
    this.deleteQuestionUseCaseProvider = deleteQuestionUseCaseProvider;
    this.deleteAnswerUseCaseProvider = deleteAnswerUseCaseProvider;
    this.saveComplainUseCaseProvider = saveComplainUseCaseProvider;
    this.addUserToBlackListUseCaseProvider = addUserToBlackListUseCaseProvider;
    this.removeUserFromBlackListUseCaseProvider = removeUserFromBlackListUseCaseProvider;
    this.threadAnswerActionsListUseCaseProvider = threadAnswerActionsListUseCaseProvider;
    this.edrAndAnalyticsLoggerProvider = edrAndAnalyticsLoggerProvider;
    this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
  }

  // Static entry point equal to the thirteen-argument constructor. Unlike the question-action
  // factory's create, it fills the fields through the constructor rather than by assigning them
  // afterward.
  public static ClassifiedThreadActionMainScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SahiSession> sahiSessionProvider,
      Provider<QuestionActionsListUseCase> questionActionsListUseCaseProvider,
      Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider,
      Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider,
      Provider<DeleteAnswerUseCase> deleteAnswerUseCaseProvider,
      Provider<SaveComplainUseCase> saveComplainUseCaseProvider,
      Provider<AddUserToBlackListUseCase> addUserToBlackListUseCaseProvider,
      Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider,
      Provider<ThreadAnswerActionsListUseCase> threadAnswerActionsListUseCaseProvider,
      Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    return new ClassifiedThreadActionMainScreenViewModel_Factory(savedStateHandleProvider, sahiSessionProvider, questionActionsListUseCaseProvider, replyAnswerUseCaseProvider, deleteQuestionUseCaseProvider, deleteAnswerUseCaseProvider, saveComplainUseCaseProvider, addUserToBlackListUseCaseProvider, removeUserFromBlackListUseCaseProvider, threadAnswerActionsListUseCaseProvider, edrAndAnalyticsLoggerProvider, checkFeatureFlagUseCaseProvider, renewSlsUseCaseProvider);
  }

  // Returns a new view model per call. Each provider is asked for exactly one value, left to
  // right, and an exception from any of them aborts the call before a view model exists.
  @Override
  public ClassifiedThreadActionMainScreenViewModel get() {
    // The eleven values must line up with newInstance's parameters. For example,
    // ThreadAnswerActionsListUseCase is the tenth argument and EdrAndAnalyticsLogger the eleventh,
    // matching the constructor call inside newInstance.
    ClassifiedThreadActionMainScreenViewModel instance = newInstance(savedStateHandleProvider.get(), sahiSessionProvider.get(), questionActionsListUseCaseProvider.get(), replyAnswerUseCaseProvider.get(), deleteQuestionUseCaseProvider.get(), deleteAnswerUseCaseProvider.get(), saveComplainUseCaseProvider.get(), addUserToBlackListUseCaseProvider.get(), removeUserFromBlackListUseCaseProvider.get(), threadAnswerActionsListUseCaseProvider.get(), edrAndAnalyticsLoggerProvider.get());
    // This runs after construction, so neither the constructor nor anything it calls can use
    // CheckFeatureFlagUseCase or RenewSlsUseCase.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from plain values, skipping the two member injections that get()
  // performs afterward.
  public static ClassifiedThreadActionMainScreenViewModel newInstance(
      SavedStateHandle savedStateHandle, SahiSession sahiSession,
      QuestionActionsListUseCase questionActionsListUseCase,
      ReplyAnswerUseCase replyAnswerUseCase, DeleteQuestionUseCase deleteQuestionUseCase,
      DeleteAnswerUseCase deleteAnswerUseCase, SaveComplainUseCase saveComplainUseCase,
      AddUserToBlackListUseCase addUserToBlackListUseCase,
      RemoveUserFromBlackListUseCase removeUserFromBlackListUseCase,
      ThreadAnswerActionsListUseCase threadAnswerActionsListUseCase,
      EdrAndAnalyticsLogger edrAndAnalyticsLogger) {
    return new ClassifiedThreadActionMainScreenViewModel(savedStateHandle, sahiSession, questionActionsListUseCase, replyAnswerUseCase, deleteQuestionUseCase, deleteAnswerUseCase, saveComplainUseCase, addUserToBlackListUseCase, removeUserFromBlackListUseCase, threadAnswerActionsListUseCase, edrAndAnalyticsLogger);
  }
}
