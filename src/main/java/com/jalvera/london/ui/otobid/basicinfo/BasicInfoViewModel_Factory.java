/*
 * Builds a BasicInfoViewModel from seven providers. Five values go into its constructor, and two
 * use cases are set on the new object afterwards through SahiViewModel_MembersInjector. The class
 * declares no constructor, so a caller has to assign the public provider fields before calling
 * get(). Each get() asks every provider once and returns a new view model.
 */
package com.jalvera.london.ui.otobid.basicinfo;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase;
import com.jalvera.london.domain.usecase.otobid.SupplementaryInfoUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;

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
public final class BasicInfoViewModel_Factory implements Factory<BasicInfoViewModel> {
  // Every provider field starts null and stays null until a caller assigns it; get() dereferences
  // all seven, so one left unset ends in a NullPointerException.
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<SupplementaryInfoUseCase> supplementaryInfoUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BasicInfoViewModel get() {
    // Java evaluates these arguments left to right, so the five providers are asked in field
    // order, and the constructor finishes before either member injection below.
    BasicInfoViewModel instance = newInstance(sendEdrLogUseCaseProvider.get(), getVehicleValuationListUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), supplementaryInfoUseCaseProvider.get(), savedStateHandleProvider.get());
    // Anything running inside the constructor runs before this use case and the renewal use case
    // are set, so it cannot rely on them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Takes plain values rather than providers and builds the view model directly; an object made
  // this way does not get the two use cases that get() sets afterwards.
  public static BasicInfoViewModel newInstance(SendEdrLogUseCase sendEdrLogUseCase,
      GetVehicleValuationListUseCase getVehicleValuationListUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      SupplementaryInfoUseCase supplementaryInfoUseCase, SavedStateHandle savedStateHandle) {
    return new BasicInfoViewModel(sendEdrLogUseCase, getVehicleValuationListUseCase, vehicleValuationListUseCase, supplementaryInfoUseCase, savedStateHandle);
  }
}
