/*
 * Builds RegisteredCardsViewModel for Dagger. get() draws seven dependencies from their providers,
 * among them the card list, card deletion and funnel use cases, and hands them to newInstance. It
 * then sets the feature-flag and SLS-renewal use cases through SahiViewModel_MembersInjector. The
 * nine provider fields are assigned from outside, and each must be non-null before get() runs.
 */
package com.jalvera.feature.masterpass.registeredcards;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.DeleteMasterpassCardUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetMasterpassCardList;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredCardsViewModel_Factory implements Factory<RegisteredCardsViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<Application> applicationProvider;

  public Provider<FormDataUseCase> formDataUseCaseProvider;

  public Provider<GetMasterpassCardList> getMasterpassCardListProvider;

  public Provider<DeleteMasterpassCardUseCase> deleteMasterpassCardUseCaseProvider;

  public Provider<MasterpassFunnelEDRUseCase> masterpassFunnelEDRUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public RegisteredCardsViewModel get() {
    // Seven values reach newInstance in constructor order. All seven types are distinct, so a
    // reordering fails to compile instead of routing a dependency to the wrong parameter.
    RegisteredCardsViewModel instance = newInstance(savedStateHandleProvider.get(), sahiSessionProvider.get(), applicationProvider.get(), formDataUseCaseProvider.get(), getMasterpassCardListProvider.get(), deleteMasterpassCardUseCaseProvider.get(), masterpassFunnelEDRUseCaseProvider.get());
    // This runs after the constructor returns, so the constructor itself executes before these two
    // use cases are assigned.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments to the constructor unchanged and unchecked. A direct caller gets an
   * instance without the two base use cases.
   */
  public static RegisteredCardsViewModel newInstance(SavedStateHandle savedStateHandle,
      SahiSession sahiSession, Application application, FormDataUseCase formDataUseCase,
      GetMasterpassCardList getMasterpassCardList,
      DeleteMasterpassCardUseCase deleteMasterpassCardUseCase,
      MasterpassFunnelEDRUseCase masterpassFunnelEDRUseCase) {
    return new RegisteredCardsViewModel(savedStateHandle, sahiSession, application, formDataUseCase, getMasterpassCardList, deleteMasterpassCardUseCase, masterpassFunnelEDRUseCase);
  }
}
