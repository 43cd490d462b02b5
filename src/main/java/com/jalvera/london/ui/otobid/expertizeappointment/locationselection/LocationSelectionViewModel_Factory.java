/*
 * Builds LocationSelectionViewModel instances for dependency injection. get() reads all eight
 * providers. Six of the values go to the constructor through newInstance, and the
 * CheckFeatureFlagUseCase and RenewSlsUseCase values are then passed to
 * SahiViewModel_MembersInjector. Every provider field is dereferenced, so each must be set before
 * get() runs.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.data.repo.otobid.expertizeappointment.ExpertizeAppointmentRepository;
import com.jalvera.london.domain.usecase.otobid.GetExpertizePlacesUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<GetExpertizePlacesUseCase> getExpertizePlacesUseCaseProvider;

  public Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider;

  public Provider<ExpertizeAppointmentRepository> expertizeAppointmentRepositoryProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public LocationSelectionViewModel get() {
    // Each call yields a new ViewModel and asks every provider again. The repository and analytics
    // helper come last, matching the constructor's parameter order.
    LocationSelectionViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), getExpertizePlacesUseCaseProvider.get(), fetchOtobidTransformAuctionUseCaseProvider.get(), expertizeAppointmentRepositoryProvider.get(), londonAnalyticsHelperProvider.get());
    // Both values arrive only after the constructor has finished, since neither is among its six
    // arguments.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Entry point that takes the arguments directly. It skips the CheckFeatureFlagUseCase and
   * RenewSlsUseCase injections that get() performs.
   */
  public static LocationSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      GetExpertizePlacesUseCase getExpertizePlacesUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase,
      ExpertizeAppointmentRepository expertizeAppointmentRepository,
      LondonAnalyticsHelper londonAnalyticsHelper) {
    return new LocationSelectionViewModel(savedStateHandle, sendEdrLogUseCase, getExpertizePlacesUseCase, fetchOtobidTransformAuctionUseCase, expertizeAppointmentRepository, londonAnalyticsHelper);
  }
}
