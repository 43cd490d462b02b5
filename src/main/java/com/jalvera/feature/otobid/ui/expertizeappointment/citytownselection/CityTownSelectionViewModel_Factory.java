/*
 * Builds CityTownSelectionViewModel instances. get() pulls three constructor values from the first
 * three provider fields, then passes CheckFeatureFlagUseCase and RenewSlsUseCase to
 * SahiViewModel_MembersInjector for the new instance. All five public fields are read on every
 * get(), so each must be assigned beforehand, or a NullPointerException stops construction
 * partway.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetExpertizePlacesUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityTownSelectionViewModel_Factory implements Factory<CityTownSelectionViewModel> {
  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<GetExpertizePlacesUseCase> getExpertizePlacesUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CityTownSelectionViewModel get() {
    // Provider calls happen left to right. For example, if getExpertizePlacesUseCaseProvider
    // throws, savedStateHandleProvider is never called and no view model is made.
    CityTownSelectionViewModel instance = newInstance(sendSellAutoBidEdrLogUseCaseProvider.get(), getExpertizePlacesUseCaseProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructs only and skips the two member injections that get() performs afterwards.
   */
  public static CityTownSelectionViewModel newInstance(
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetExpertizePlacesUseCase getExpertizePlacesUseCase, SavedStateHandle savedStateHandle) {
    return new CityTownSelectionViewModel(sendSellAutoBidEdrLogUseCase, getExpertizePlacesUseCase, savedStateHandle);
  }
}
