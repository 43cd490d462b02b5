/*
 * Builds VehicleValuationSuccessViewModel objects for Dagger. get() reads nine providers. Seven
 * values go to the constructor through newInstance, in the exact order of its parameters. The
 * feature-flag and renew use cases are then set on the finished object through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendPostClassifiedFunnelEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchPreValuationInformationUseCase;
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleValuationSuccessViewModel_Factory implements Factory<VehicleValuationSuccessViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  /**
   * The constructor takes two log use cases of different types, this one and
   * sendSellAutoBidEdrLogUseCaseProvider's, and each goes to its own parameter position.
   */
  public Provider<SendPostClassifiedFunnelEdrLogUseCase> sendPostClassifiedFunnelEdrLogUseCaseProvider;

  public Provider<FetchPreValuationInformationUseCase> fetchPreValuationInformationUseCaseProvider;

  public Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider;

  public Provider<OtobidAnalyticsHelper> otobidAnalyticsHelperProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * This provider and renewSlsUseCaseProvider feed member injection after construction, not the
   * constructor.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleValuationSuccessViewModel get() {
    // The argument order must match the newInstance signature; every provider is asked again on
    // each get() call, so sharing depends on each provider's scope.
    VehicleValuationSuccessViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), sendPostClassifiedFunnelEdrLogUseCaseProvider.get(), fetchPreValuationInformationUseCaseProvider.get(), fetchOtobidTransformAuctionUseCaseProvider.get(), otobidAnalyticsHelperProvider.get(), analyticsLoggerProvider.get());
    // Runs after construction, so nothing inside the view model's constructor can already see
    // these two values.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from values that are already resolved, for callers without providers;
   * the member injection done in get() is left to the caller.
   */
  public static VehicleValuationSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      SendPostClassifiedFunnelEdrLogUseCase sendPostClassifiedFunnelEdrLogUseCase,
      FetchPreValuationInformationUseCase fetchPreValuationInformationUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper, AnalyticsLogger analyticsLogger) {
    return new VehicleValuationSuccessViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, sendPostClassifiedFunnelEdrLogUseCase, fetchPreValuationInformationUseCase, fetchOtobidTransformAuctionUseCase, otobidAnalyticsHelper, analyticsLogger);
  }
}
