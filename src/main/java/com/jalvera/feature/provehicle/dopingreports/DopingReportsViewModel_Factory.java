/*
 * Builds a DopingReportsViewModel on demand from seven Provider fields. Five values go through
 * newInstance into the constructor, in its parameter order. The other two are set on the finished
 * object through SahiViewModel_MembersInjector, so the constructor always runs before those
 * setters. Each get call asks every provider again, so whether the repository or helper is shared
 * depends on how those providers are scoped.
 */
package com.jalvera.feature.provehicle.dopingreports;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.data.provehicle.repo.DopingReportsRepository;
import com.jalvera.domain.provehicle.usecase.DopingEdrUseCase;
import com.jalvera.domain.provehicle.usecase.GetDopingReportsUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingReportsViewModel_Factory implements Factory<DopingReportsViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetDopingReportsUseCase> getDopingReportsUseCaseProvider;

  public Provider<DopingEdrUseCase> dopingEdrUseCaseProvider;

  public Provider<DopingReportsRepository> dopingReportsRepositoryProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public DopingReportsViewModel get() {
    // The saved-state handle comes first here, unlike the summary view model, because the argument
    // order must match this constructor's signature.
    DopingReportsViewModel instance = newInstance(savedStateHandleProvider.get(), getDopingReportsUseCaseProvider.get(), dopingEdrUseCaseProvider.get(), dopingReportsRepositoryProvider.get(), vehicleAnalyticsHelperProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static so a caller that already holds all five values can build the view model directly; it
   * only forwards them unchanged to the constructor.
   */
  public static DopingReportsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDopingReportsUseCase getDopingReportsUseCase, DopingEdrUseCase dopingEdrUseCase,
      DopingReportsRepository dopingReportsRepository,
      VehicleAnalyticsHelper vehicleAnalyticsHelper) {
    return new DopingReportsViewModel(savedStateHandle, getDopingReportsUseCase, dopingEdrUseCase, dopingReportsRepository, vehicleAnalyticsHelper);
  }
}
