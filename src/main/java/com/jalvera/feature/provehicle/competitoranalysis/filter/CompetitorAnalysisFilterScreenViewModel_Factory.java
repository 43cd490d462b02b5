/*
 * Produces CompetitorAnalysisFilterScreenViewModel for injection in two stages. First, get draws
 * the data use case, the update-filter use case and the saved-state handle, and passes them to the
 * constructor through newInstance. Then it draws the feature-flag and RenewSlsUseCase
 * dependencies, sets them on the instance through SahiViewModel_MembersInjector, and returns the
 * instance.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompetitorAnalysisFilterScreenViewModel_Factory implements Factory<CompetitorAnalysisFilterScreenViewModel> {
  /**
   * Like every provider field here, this is public and must be assigned before get is called, or
   * get fails with a NullPointerException.
   */
  public Provider<GetVehicleCompetitorAnalysisDataUseCase> dataUseCaseProvider;

  public Provider<GetVehicleCompetitorAnalysisUpdateFilterUseCase> updateFilterUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CompetitorAnalysisFilterScreenViewModel get() {
    // Arguments go in the constructor's order: data, update filter, saved state. The two use cases
    // have different types, so swapping them would not compile.
    CompetitorAnalysisFilterScreenViewModel instance = newInstance(dataUseCaseProvider.get(), updateFilterUseCaseProvider.get(), savedStateHandleProvider.get());
    // This runs only after construction, so constructor code cannot rely on these two members.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static construction path that leaves out the two member injections done in get.
   */
  public static CompetitorAnalysisFilterScreenViewModel newInstance(
      GetVehicleCompetitorAnalysisDataUseCase dataUseCase,
      GetVehicleCompetitorAnalysisUpdateFilterUseCase updateFilterUseCase,
      SavedStateHandle savedStateHandle) {
    return new CompetitorAnalysisFilterScreenViewModel(dataUseCase, updateFilterUseCase, savedStateHandle);
  }
}
