/*
 * Creates CommentManagementListViewModel instances. The constructor keeps six providers, get()
 * takes one value from each and passes them to newInstance, and newInstance invokes the view
 * model's constructor. Callers that already hold the dependencies can use newInstance directly.
 * Nothing is cached, so every get() produces a new view model.
 */
package com.jalvera.arch.ui.account.commentmanagement.list;

import android.app.Application;

import com.jalvera.arch.domain.services.commentmanagement.MyBoughtFeedbackUseCase;
import com.jalvera.arch.domain.services.commentmanagement.MySoldFeedbackUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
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
public final class CommentManagementListViewModel_Factory implements Factory<CommentManagementListViewModel> {
  // These are public, mutable fields that get() reads afresh on each call, so reassigning one
  // affects only the view models built afterwards.
  public Provider<Application> applicationProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  public Provider<MyBoughtFeedbackUseCase> myBoughtFeedbackUseCaseProvider;

  public Provider<MySoldFeedbackUseCase> mySoldFeedbackUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  public Provider<MyAccountUseCase> myAccountUseCaseProvider;

  // No argument is checked for null; a missing provider only fails later, when get() calls it.
  public CommentManagementListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IsCorporateUseCase> isCorporateUseCaseProvider,
      Provider<MyBoughtFeedbackUseCase> myBoughtFeedbackUseCaseProvider,
      Provider<MySoldFeedbackUseCase> mySoldFeedbackUseCaseProvider,
      Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.isCorporateUseCaseProvider = isCorporateUseCaseProvider;
    this.myBoughtFeedbackUseCaseProvider = myBoughtFeedbackUseCaseProvider;
    this.mySoldFeedbackUseCaseProvider = mySoldFeedbackUseCaseProvider;
    this.parisFunnelFormUseCaseProvider = parisFunnelFormUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public CommentManagementListViewModel get() {
    // Providers are called in declaration order, application through MyAccountUseCase, once each
    // per call; their bindings decide whether the returned objects are new or shared.
    return newInstance(applicationProvider.get(), isCorporateUseCaseProvider.get(), myBoughtFeedbackUseCaseProvider.get(), mySoldFeedbackUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get(), myAccountUseCaseProvider.get());
  }

  // Mirrors the view model constructor's parameters in order; changing that constructor means
  // changing this method, the fields, the factory constructor and get() in step.
  public static CommentManagementListViewModel newInstance(Application application,
      IsCorporateUseCase isCorporateUseCase, MyBoughtFeedbackUseCase myBoughtFeedbackUseCase,
      MySoldFeedbackUseCase mySoldFeedbackUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase, MyAccountUseCase myAccountUseCase) {
    return new CommentManagementListViewModel(application, isCorporateUseCase, myBoughtFeedbackUseCase, mySoldFeedbackUseCase, parisFunnelFormUseCase, myAccountUseCase);
  }
}
