/*
 * Builds the bottom-sheet view model from five dependencies. get asks each provider for a value in
 * the order application, SubmitLandRegistryExpertiseUseCase,
 * PostLandRegistryAndExpertiseEdrRequestUseCase, GetCitiesUseCase and GetTownUseCase. It then
 * passes them to newInstance, which calls the constructor in that same order.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet;

import android.app.Application;

import com.jalvera.arch.domain.search.filter.GetCitiesUseCase;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.arch.domain.services.PostLandRegistryAndExpertiseEdrRequestUseCase;
import com.jalvera.arch.domain.services.SubmitLandRegistryExpertiseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandRegistryExpertiseBottomSheetViewModel_Factory implements Factory<LandRegistryExpertiseBottomSheetViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<SubmitLandRegistryExpertiseUseCase> submitLandRegistryExpertiseUseCaseProvider;

  public Provider<PostLandRegistryAndExpertiseEdrRequestUseCase> postLandRegistryAndExpertiseEdrRequestUseCaseProvider;

  public Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public Provider<GetTownUseCase> getTownUseCaseProvider;

  @Override
  public LandRegistryExpertiseBottomSheetViewModel get() {
    // Every call asks each provider afresh, so whether two view models share a use case depends on
    // how those providers are scoped, not on this factory.
    return newInstance(applicationProvider.get(), submitLandRegistryExpertiseUseCaseProvider.get(), postLandRegistryAndExpertiseEdrRequestUseCaseProvider.get(), getCitiesUseCaseProvider.get(), getTownUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold all five dependencies can build the view model without
   * providers. Its parameter list must track the view model's constructor, since it forwards the
   * arguments unchanged.
   */
  public static LandRegistryExpertiseBottomSheetViewModel newInstance(Application application,
      SubmitLandRegistryExpertiseUseCase submitLandRegistryExpertiseUseCase,
      PostLandRegistryAndExpertiseEdrRequestUseCase postLandRegistryAndExpertiseEdrRequestUseCase,
      GetCitiesUseCase getCitiesUseCase, GetTownUseCase getTownUseCase) {
    return new LandRegistryExpertiseBottomSheetViewModel(application, submitLandRegistryExpertiseUseCase, postLandRegistryAndExpertiseEdrRequestUseCase, getCitiesUseCase, getTownUseCase);
  }
}
