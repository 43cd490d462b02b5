/*
 * Builds PaintedDamagedViewModel instances for the dependency graph in two steps. get() reads one
 * value from each of the seven Provider fields. It passes five of them to the constructor through
 * newInstance, then hands the remaining two to SahiViewModel_MembersInjector. The provider fields
 * are shared state read on every get() call, so all of them must be assigned before the first
 * call.
 */
package com.jalvera.london.ui.otobid.painteddamaged;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetPaintedDamagedPartsUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaintedDamagedViewModel_Factory implements Factory<PaintedDamagedViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<GetPaintedDamagedPartsUseCase> getPaintedDamagedPartsUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PaintedDamagedViewModel get() {
    // Construction comes first because the two member injections below write into an existing
    // instance. If any provider field used here is null, this line throws NullPointerException.
    // Each get() asks every provider again, so the values depend on how those providers are
    // scoped.
    PaintedDamagedViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), getPaintedDamagedPartsUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), londonAnalyticsHelperProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Creates the view model from the five constructor dependencies only. Unlike get(), it skips
   * both SahiViewModel_MembersInjector calls, so a caller that uses it directly must inject
   * CheckFeatureFlagUseCase and RenewSlsUseCase itself.
   */
  public static PaintedDamagedViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      GetPaintedDamagedPartsUseCase getPaintedDamagedPartsUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      LondonAnalyticsHelper londonAnalyticsHelper) {
    return new PaintedDamagedViewModel(savedStateHandle, sendEdrLogUseCase, getPaintedDamagedPartsUseCase, vehicleValuationListUseCase, londonAnalyticsHelper);
  }
}
