/*
 * Builds a VehicleValuationSuccessViewModel on request. get reads eight providers: six values go
 * to the constructor through newInstance. The other two, the feature-flag and renew use cases, are
 * then set on the new object by SahiViewModel_MembersInjector.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchPreValuationInformationUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleValuationSuccessViewModel_Factory implements Factory<VehicleValuationSuccessViewModel> {
  /**
   * No shown code assigns these public fields. Each must be set before get, or the get() call on
   * it throws a NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<FetchPreValuationInformationUseCase> fetchPreValuationInformationUseCaseProvider;

  public Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  /**
   * analyticsLoggerProvider is the sixth constructor argument, and the last one that newInstance
   * receives.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleValuationSuccessViewModel get() {
    // The six providers are read in constructor parameter order. A new view model results on every
    // call, because newInstance always uses new.
    VehicleValuationSuccessViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), fetchPreValuationInformationUseCaseProvider.get(), fetchOtobidTransformAuctionUseCaseProvider.get(), londonAnalyticsHelperProvider.get(), analyticsLoggerProvider.get());
    // These run after construction since they need the instance to write into. Skipping them
    // leaves those two members unset by this factory.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This accepts the six values directly, so a caller can build the view model without providers.
   * This path does not call the two injectors.
   */
  public static VehicleValuationSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      FetchPreValuationInformationUseCase fetchPreValuationInformationUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase,
      LondonAnalyticsHelper londonAnalyticsHelper, AnalyticsLogger analyticsLogger) {
    return new VehicleValuationSuccessViewModel(savedStateHandle, sendEdrLogUseCase, fetchPreValuationInformationUseCase, fetchOtobidTransformAuctionUseCase, londonAnalyticsHelper, analyticsLogger);
  }
}
