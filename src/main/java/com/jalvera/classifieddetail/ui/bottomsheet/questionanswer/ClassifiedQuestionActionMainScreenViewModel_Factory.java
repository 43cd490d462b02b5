/*
 * Builds ClassifiedQuestionActionMainScreenViewModel instances for the dependency-injection graph
 * from twelve Provider fields. create copies its twelve providers into a fresh factory's public
 * fields. Each get() call then pulls one value from every provider, passes ten of them to
 * newInstance for the constructor, and hands the other two to SahiViewModel_MembersInjector. The
 * fields are the only shared state and get() reads all of them on every call, so each must be
 * non-null first or the first dereference throws a NullPointerException.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.classifieddetail.domain.usecase.AddUserToBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.DeleteAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.DeleteQuestionUseCase;
import com.jalvera.classifieddetail.domain.usecase.QuestionActionsListUseCase;
import com.jalvera.classifieddetail.domain.usecase.RemoveUserFromBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.SaveComplainUseCase;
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
public final class ClassifiedQuestionActionMainScreenViewModel_Factory implements Factory<ClassifiedQuestionActionMainScreenViewModel> {
  // These fields are public and mutable; create is the only shown code that assigns them, and
  // get() reads each one on every call.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<QuestionActionsListUseCase> questionActionsListUseCaseProvider;

  public Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider;

  public Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider;

  public Provider<DeleteAnswerUseCase> deleteAnswerUseCaseProvider;

  public Provider<SaveComplainUseCase> saveComplainUseCaseProvider;

  public Provider<AddUserToBlackListUseCase> addUserToBlackListUseCaseProvider;

  public Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider;

  public Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider;

  // This provider and the next one are not constructor arguments; get() uses them for injection
  // after the instance already exists.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  // create builds the factory with the implicit no-argument constructor and then assigns every
  // field in turn, so the factory is complete only after all twelve assignments. A null argument
  // is stored as is and fails only later, when get() calls it.
  public static ClassifiedQuestionActionMainScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SahiSession> sahiSessionProvider,
      Provider<QuestionActionsListUseCase> questionActionsListUseCaseProvider,
      Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider,
      Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider,
      Provider<DeleteAnswerUseCase> deleteAnswerUseCaseProvider,
      Provider<SaveComplainUseCase> saveComplainUseCaseProvider,
      Provider<AddUserToBlackListUseCase> addUserToBlackListUseCaseProvider,
      Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider,
      Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    ClassifiedQuestionActionMainScreenViewModel_Factory factory = new ClassifiedQuestionActionMainScreenViewModel_Factory();
    factory.savedStateHandleProvider = savedStateHandleProvider;
    factory.sahiSessionProvider = sahiSessionProvider;
    factory.questionActionsListUseCaseProvider = questionActionsListUseCaseProvider;
    factory.replyAnswerUseCaseProvider = replyAnswerUseCaseProvider;
    factory.deleteQuestionUseCaseProvider = deleteQuestionUseCaseProvider;
    factory.deleteAnswerUseCaseProvider = deleteAnswerUseCaseProvider;
    factory.saveComplainUseCaseProvider = saveComplainUseCaseProvider;
    factory.addUserToBlackListUseCaseProvider = addUserToBlackListUseCaseProvider;
    factory.removeUserFromBlackListUseCaseProvider = removeUserFromBlackListUseCaseProvider;
    factory.edrAndAnalyticsLoggerProvider = edrAndAnalyticsLoggerProvider;
    factory.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    factory.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
    return factory;
  }

  // Returns a new view model on every call. Whether the dependencies inside it are shared between
  // calls depends on how each provider is bound, not on this method.
  @Override
  public ClassifiedQuestionActionMainScreenViewModel get() {
    // Providers are asked for their values left to right, each exactly once. If one throws, the
    // providers after it are never called and no view model is created. The ten values must match
    // newInstance's parameter order, from SavedStateHandle first to EdrAndAnalyticsLogger tenth.
    ClassifiedQuestionActionMainScreenViewModel instance = newInstance(savedStateHandleProvider.get(), sahiSessionProvider.get(), questionActionsListUseCaseProvider.get(), replyAnswerUseCaseProvider.get(), deleteQuestionUseCaseProvider.get(), deleteAnswerUseCaseProvider.get(), saveComplainUseCaseProvider.get(), addUserToBlackListUseCaseProvider.get(), removeUserFromBlackListUseCaseProvider.get(), edrAndAnalyticsLoggerProvider.get());
    // These two injections run only after the constructor has returned, so the view model's
    // constructor cannot use CheckFeatureFlagUseCase or RenewSlsUseCase.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // This plain constructor call lets callers that already hold dependency values build the view
  // model without providers. An instance made here does not receive the two post-construction
  // injections that get() performs.
  public static ClassifiedQuestionActionMainScreenViewModel newInstance(
      SavedStateHandle savedStateHandle, SahiSession sahiSession,
      QuestionActionsListUseCase questionActionsListUseCase,
      ReplyAnswerUseCase replyAnswerUseCase, DeleteQuestionUseCase deleteQuestionUseCase,
      DeleteAnswerUseCase deleteAnswerUseCase, SaveComplainUseCase saveComplainUseCase,
      AddUserToBlackListUseCase addUserToBlackListUseCase,
      RemoveUserFromBlackListUseCase removeUserFromBlackListUseCase,
      EdrAndAnalyticsLogger edrAndAnalyticsLogger) {
    return new ClassifiedQuestionActionMainScreenViewModel(savedStateHandle, sahiSession, questionActionsListUseCase, replyAnswerUseCase, deleteQuestionUseCase, deleteAnswerUseCase, saveComplainUseCase, addUserToBlackListUseCase, removeUserFromBlackListUseCase, edrAndAnalyticsLogger);
  }
}
