/*
 * Builds PersonalInformationViewModel objects on request. get() reads one value from each of the
 * eight Provider fields. It passes six of them through newInstance to the constructor, then hands
 * the other two to SahiViewModel_MembersInjector to set on the new object. Construction must come
 * first, because the injector needs the instance. Every call to get() asks all eight providers
 * again, so whether two view models share a dependency is up to the providers.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetVehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchDeliveryInformationUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;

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
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  // The Provider fields are raw. get() casts each result to the parameter type it feeds, so a
  // provider that yields another type throws ClassCastException at that cast. All eight fields
  // must be set before get() is called.
  public Provider savedStateHandleProvider;

  public Provider sendSellAutoBidEdrLogUseCaseProvider;

  public Provider getVehicleValuationListUseCaseProvider;

  public Provider fetchDeliveryInformationUseCaseProvider;

  public Provider vehicleValuationListUseCaseProvider;

  public Provider fetchOtobidTransformAuctionUseCaseProvider;

  public Provider checkFeatureFlagUseCaseProvider;

  public Provider renewSlsUseCaseProvider;

  @Override
  public PersonalInformationViewModel get() {
    // The arguments follow the constructor's order: saved state first, then the five use cases.
    PersonalInformationViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SendSellAutoBidEdrLogUseCase) sendSellAutoBidEdrLogUseCaseProvider.get(), (GetVehicleValuationListUseCase) getVehicleValuationListUseCaseProvider.get(), (FetchDeliveryInformationUseCase) fetchDeliveryInformationUseCaseProvider.get(), (VehicleValuationListUseCase) vehicleValuationListUseCaseProvider.get(), (FetchOtobidTransformAuctionUseCase) fetchOtobidTransformAuctionUseCaseProvider.get());
    // These two use cases are set after construction instead of being passed in. The feature-flag
    // use case is injected first, then the renew use case.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
    return instance;
  }

  // Calls the constructor directly with values the caller already holds. It skips the two member
  // injections that get() performs afterwards.
  public static PersonalInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetVehicleValuationListUseCase getVehicleValuationListUseCase,
      FetchDeliveryInformationUseCase fetchDeliveryInformationUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase) {
    return new PersonalInformationViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, getVehicleValuationListUseCase, fetchDeliveryInformationUseCase, vehicleValuationListUseCase, fetchOtobidTransformAuctionUseCase);
  }
}
