/*
 * Builds DateSelectionViewModel instances for dependency injection. get() takes one value from
 * each of the seven providers, passes five of them to the constructor through newInstance, then
 * hands the CheckFeatureFlagUseCase and RenewSlsUseCase values to SahiViewModel_MembersInjector.
 * Every provider field is read inside get(), so each one must be set before get() is first called.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetDateTimeSelectUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateSelectionViewModel_Factory implements Factory<DateSelectionViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<GetDateTimeSelectUseCase> getDateTimeSelectUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public DateSelectionViewModel get() {
    // Each get() call asks every provider again and builds a new ViewModel; nothing is cached
    // here. The five constructor arguments are fetched in the constructor's parameter order.
    DateSelectionViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), getDateTimeSelectUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), fetchOtobidTransformAuctionUseCaseProvider.get());
    // These two values reach the instance only after the constructor has returned, because neither
    // is among its arguments.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the dependencies directly rather than through providers; objects built here do not
   * receive the two injections that get() performs afterwards.
   */
  public static DateSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase, GetDateTimeSelectUseCase getDateTimeSelectUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase) {
    return new DateSelectionViewModel(savedStateHandle, sendEdrLogUseCase, getDateTimeSelectUseCase, vehicleValuationListUseCase, fetchOtobidTransformAuctionUseCase);
  }
}
