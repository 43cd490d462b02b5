/*
 * Builds PersonalInformationViewModel instances for Dagger. The constructor stores eight
 * providers. Each get() call asks six of them for values and passes those to the view model's
 * constructor through newInstance. It then sets two more dependencies on the new object through
 * SahiViewModel_MembersInjector. Nothing is cached here, so every get() returns a new view model
 * and calls each provider again. The static newInstance can also be used on its own, but it skips
 * the two member injections.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchDeliveryInformationUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * Providers are only stored here and are not called until get(). The first six feed the
   * constructor in this order, and the last two feed the member injections.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider;

  public Provider<FetchDeliveryInformationUseCase> fetchDeliveryInformationUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  /**
   * Takes the providers in the same order as the fields and calls none of them, so creating the
   * factory creates no dependencies.
   */
  public PersonalInformationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider,
      Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider,
      Provider<FetchDeliveryInformationUseCase> fetchDeliveryInformationUseCaseProvider,
      Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider,
      Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEdrLogUseCaseProvider = sendEdrLogUseCaseProvider;
    this.getVehicleValuationListUseCaseProvider = getVehicleValuationListUseCaseProvider;
    this.fetchDeliveryInformationUseCaseProvider = fetchDeliveryInformationUseCaseProvider;
    this.vehicleValuationListUseCaseProvider = vehicleValuationListUseCaseProvider;
    this.fetchOtobidTransformAuctionUseCaseProvider = fetchOtobidTransformAuctionUseCaseProvider;
    this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order. If
    // one throws, the later ones are not called and no view model is returned.
    PersonalInformationViewModel model = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), getVehicleValuationListUseCaseProvider.get(), fetchDeliveryInformationUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), fetchOtobidTransformAuctionUseCaseProvider.get());
    // Base view model members are injected after construction
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, checkFeatureFlagUseCaseProvider.get());
    // Runs after the feature flag injection. The view model's constructor has already finished by
    // then, so code inside it sees neither member set by this path.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCaseProvider.get());
    return model;
  }

  /**
   * Builds the view model from ready values, without providers and without the two base member
   * injections that get() adds.
   */
  public static PersonalInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      GetVehicleValuationListUseCase getVehicleValuationListUseCase,
      FetchDeliveryInformationUseCase fetchDeliveryInformationUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase) {
    return new PersonalInformationViewModel(savedStateHandle, sendEdrLogUseCase, getVehicleValuationListUseCase, fetchDeliveryInformationUseCase, vehicleValuationListUseCase, fetchOtobidTransformAuctionUseCase);
  }
}
