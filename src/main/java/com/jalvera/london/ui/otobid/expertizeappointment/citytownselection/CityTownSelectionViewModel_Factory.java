/*
 * Builds a CityTownSelectionViewModel from five providers. The providers come either through the
 * full constructor and create(), or by assigning the public fields after the empty constructor.
 * get() passes the logging use case, the places use case and the saved state to the view model's
 * constructor. It then sets the feature-flag and renewal use cases through
 * SahiViewModel_MembersInjector, so each call returns a new, fully set up instance.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetExpertizePlacesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityTownSelectionViewModel_Factory implements Factory<CityTownSelectionViewModel> {
  // Public provider fields, set at construction; any field left null makes get() throw.
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  // Supplies the places use case, the second constructor argument of the view model.
  public Provider<GetExpertizePlacesUseCase> getExpertizePlacesUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  // Leaves all five providers null, so every field has to be assigned before the first get().
  public CityTownSelectionViewModel_Factory() {
  }

  // Only stores the providers and calls none of them; no dependency is requested until get() runs.
  public CityTownSelectionViewModel_Factory(Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider,
      Provider<GetExpertizePlacesUseCase> getExpertizePlacesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    this.sendEdrLogUseCaseProvider = sendEdrLogUseCaseProvider;
    this.getExpertizePlacesUseCaseProvider = getExpertizePlacesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
  }

  @Override
  public CityTownSelectionViewModel get() {
    // Only three of the five providers feed the constructor, asked in left-to-right order; the
    // other two are used after the object exists.
    CityTownSelectionViewModel instance = newInstance(sendEdrLogUseCaseProvider.get(), getExpertizePlacesUseCaseProvider.get(), savedStateHandleProvider.get());
    // Because these two injections follow construction, code inside the CityTownSelectionViewModel
    // constructor runs before the feature-flag and renewal use cases are set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Static shorthand for the five-argument constructor; it passes the providers through unchanged
  // and checks none of them.
  public static CityTownSelectionViewModel_Factory create(
      Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider,
      Provider<GetExpertizePlacesUseCase> getExpertizePlacesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    return new CityTownSelectionViewModel_Factory(sendEdrLogUseCaseProvider, getExpertizePlacesUseCaseProvider, savedStateHandleProvider, checkFeatureFlagUseCaseProvider, renewSlsUseCaseProvider);
  }

  // Builds the view model from plain values; the result lacks the two use cases that get() adds
  // afterwards.
  public static CityTownSelectionViewModel newInstance(SendEdrLogUseCase sendEdrLogUseCase,
      GetExpertizePlacesUseCase getExpertizePlacesUseCase, SavedStateHandle savedStateHandle) {
    return new CityTownSelectionViewModel(sendEdrLogUseCase, getExpertizePlacesUseCase, savedStateHandle);
  }
}
