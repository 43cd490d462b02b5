/*
 * Builds a CompetitorAnalysisSummaryViewModel on demand by pulling one value from each of six
 * Provider fields. Four of those values go through newInstance into the constructor. The other two
 * are then set on the finished object through SahiViewModel_MembersInjector, so the constructor
 * has run before those setters are called. Each get call asks every provider again, so whether
 * values are shared between calls depends on the providers, not on this class.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisSummaryUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompetitorAnalysisSummaryViewModel_Factory implements Factory<CompetitorAnalysisSummaryViewModel> {
  public Provider<GetVehicleCompetitorAnalysisSummaryUseCase> getVehicleCompetitorAnalysisSummaryUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CompetitorAnalysisSummaryViewModel get() {
    // Only the first four providers feed the constructor, in its parameter order; the feature-flag
    // and renew providers are read afterwards, once the instance exists.
    CompetitorAnalysisSummaryViewModel instance = newInstance(getVehicleCompetitorAnalysisSummaryUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static so a caller that already holds the four values can build the view model without any
   * Provider; it adds nothing beyond the constructor call.
   */
  public static CompetitorAnalysisSummaryViewModel newInstance(
      GetVehicleCompetitorAnalysisSummaryUseCase getVehicleCompetitorAnalysisSummaryUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new CompetitorAnalysisSummaryViewModel(getVehicleCompetitorAnalysisSummaryUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper, savedStateHandle);
  }
}
