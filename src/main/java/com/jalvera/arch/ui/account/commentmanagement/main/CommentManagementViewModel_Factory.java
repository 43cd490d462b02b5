/*
 * Builds CommentManagementViewModel instances for Dagger. get reads one value from each of the
 * five providers and hands them, in constructor order, to newInstance, which calls the constructor
 * directly. The provider fields are public and non-final, and no constructor here sets them, so
 * they must be assigned before get is called. Each call to get asks every provider again.
 */
package com.jalvera.arch.ui.account.commentmanagement.main;

import android.app.Application;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentManagementViewModel_Factory implements Factory<CommentManagementViewModel> {
  // The provider is read on every get call, so whether the view model receives a new or a shared
  // Application depends on the provider's scope.
  public Provider<Application> applicationProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  public Provider<MyAccountUseCase> myAccountUseCaseProvider;

  @Override
  public CommentManagementViewModel get() {
    // The argument order here must match newInstance's parameter list, because the two use cases
    // of the same package share neighbouring positions.
    return newInstance(applicationProvider.get(), isCorporateUseCaseProvider.get(), parisFunnelTriggerFormUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get(), myAccountUseCaseProvider.get());
  }

  // Static path that needs no providers; it forwards its arguments unchanged to the view model
  // constructor.
  public static CommentManagementViewModel newInstance(Application application,
      IsCorporateUseCase isCorporateUseCase,
      ParisFunnelTriggerFormUseCase parisFunnelTriggerFormUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase, MyAccountUseCase myAccountUseCase) {
    return new CommentManagementViewModel(application, isCorporateUseCase, parisFunnelTriggerFormUseCase, parisFunnelFormUseCase, myAccountUseCase);
  }
}
