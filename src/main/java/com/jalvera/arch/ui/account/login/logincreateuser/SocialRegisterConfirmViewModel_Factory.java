/*
 * Builds SocialRegisterConfirmViewModel instances for Dagger from five providers, one of them the
 * view model's SavedStateHandle. get gathers one value from each provider, and newInstance
 * forwards them to the constructor in the same order.
 */
package com.jalvera.arch.ui.account.login.logincreateuser;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.account.SocialConfirmUseCase;
import com.jalvera.arch.domain.account.SocialTokenVerifyUseCase;
import com.jalvera.arch.domain.services.ContactAgreementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialRegisterConfirmViewModel_Factory implements Factory<SocialRegisterConfirmViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<ContactAgreementUseCase> contactAgreementUseCaseProvider;

  public Provider<SocialTokenVerifyUseCase> socialTokenVerifyUseCaseProvider;

  public Provider<SocialConfirmUseCase> socialConfirmUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order application,
   * contact agreement, token verify, confirm, saved state handle. Each call yields a new view
   * model.
   */
  @Override
  public SocialRegisterConfirmViewModel get() {
    return newInstance(applicationProvider.get(), contactAgreementUseCaseProvider.get(), socialTokenVerifyUseCaseProvider.get(), socialConfirmUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry that needs no provider fields, for callers that already hold all five
   * dependencies, including a SavedStateHandle.
   */
  public static SocialRegisterConfirmViewModel newInstance(Application application,
      ContactAgreementUseCase contactAgreementUseCase,
      SocialTokenVerifyUseCase socialTokenVerifyUseCase,
      SocialConfirmUseCase socialConfirmUseCase, SavedStateHandle savedStateHandle) {
    return new SocialRegisterConfirmViewModel(application, contactAgreementUseCase, socialTokenVerifyUseCase, socialConfirmUseCase, savedStateHandle);
  }
}
