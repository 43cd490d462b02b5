/*
 * Builds CommentManagementDetailViewModel instances from eight providers. The constructor stores
 * the providers, get() pulls one value from each and hands them to newInstance, and newInstance
 * calls the view model's constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers. Nothing is cached here, so each get() call yields a
 * new view model.
 */
package com.jalvera.arch.ui.account.commentmanagement.detail;

import android.app.Application;

import com.jalvera.arch.domain.services.commentmanagement.MySingleFeedbackUseCase;
import com.jalvera.arch.domain.services.commentmanagement.PutBoughtFeedbackUseCase;
import com.jalvera.arch.domain.services.commentmanagement.PutSoldFeedbackUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;
import com.jalvera.arch.domain.user.IsCorporateUseCase;
import com.jalvera.arch.domain.user.MyAccountUseCase;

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
public final class CommentManagementDetailViewModel_Factory implements Factory<CommentManagementDetailViewModel> {
  // The providers sit in public, non-final fields that get() reads on every call, so any later
  // assignment to one of them changes what the next view model receives.
  public Provider<Application> applicationProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  public Provider<MySingleFeedbackUseCase> mySingleFeedbackUseCaseProvider;

  public Provider<PutBoughtFeedbackUseCase> putBoughtFeedbackUseCaseProvider;

  public Provider<PutSoldFeedbackUseCase> putSoldFeedbackUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  public Provider<MyAccountUseCase> myAccountUseCaseProvider;

  // Arguments are stored as given with no null check; a null provider only shows up as a
  // NullPointerException when get() dereferences it.
  public CommentManagementDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IsCorporateUseCase> isCorporateUseCaseProvider,
      Provider<MySingleFeedbackUseCase> mySingleFeedbackUseCaseProvider,
      Provider<PutBoughtFeedbackUseCase> putBoughtFeedbackUseCaseProvider,
      Provider<PutSoldFeedbackUseCase> putSoldFeedbackUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.isCorporateUseCaseProvider = isCorporateUseCaseProvider;
    this.mySingleFeedbackUseCaseProvider = mySingleFeedbackUseCaseProvider;
    this.putBoughtFeedbackUseCaseProvider = putBoughtFeedbackUseCaseProvider;
    this.putSoldFeedbackUseCaseProvider = putSoldFeedbackUseCaseProvider;
    this.parisFunnelTriggerFormUseCaseProvider = parisFunnelTriggerFormUseCaseProvider;
    this.parisFunnelFormUseCaseProvider = parisFunnelFormUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public CommentManagementDetailViewModel get() {
    // Each provider is asked exactly once per call, left to right from application to
    // MyAccountUseCase; whether a provider returns a fresh or a shared object depends on its
    // binding, not on this factory.
    return newInstance(applicationProvider.get(), isCorporateUseCaseProvider.get(), mySingleFeedbackUseCaseProvider.get(), putBoughtFeedbackUseCaseProvider.get(), putSoldFeedbackUseCaseProvider.get(), parisFunnelTriggerFormUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get(), myAccountUseCaseProvider.get());
  }

  // The parameter order mirrors the view model's constructor one to one, so adding or reordering a
  // dependency there means updating this signature, the field list, the factory constructor and
  // get() together.
  public static CommentManagementDetailViewModel newInstance(Application application,
      IsCorporateUseCase isCorporateUseCase, MySingleFeedbackUseCase mySingleFeedbackUseCase,
      PutBoughtFeedbackUseCase putBoughtFeedbackUseCase,
      PutSoldFeedbackUseCase putSoldFeedbackUseCase,
      ParisFunnelTriggerFormUseCase parisFunnelTriggerFormUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase, MyAccountUseCase myAccountUseCase) {
    return new CommentManagementDetailViewModel(application, isCorporateUseCase, mySingleFeedbackUseCase, putBoughtFeedbackUseCase, putSoldFeedbackUseCase, parisFunnelTriggerFormUseCase, parisFunnelFormUseCase, myAccountUseCase);
  }
}
