/*
 * Builds a CategorySelectionViewModel from seven providers. The logging use case, the
 * restart-or-create use case, the valuation list use case, the analytics helper and the saved
 * state go into the constructor. The feature-flag and renewal use cases are set afterwards through
 * SahiViewModel_MembersInjector. The class has no constructor, so the public provider fields must
 * be assigned before get(). Each call builds a new view model.
 */
package com.jalvera.london.ui.otobid.categoryselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationRestartOrCreateUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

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
public final class CategorySelectionViewModel_Factory implements Factory<CategorySelectionViewModel> {
  // All seven provider fields stay null until a caller assigns them; get() dereferences each one,
  // so a field left unset ends in a NullPointerException.
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleValuationRestartOrCreateUseCase> vehicleValuationRestartOrCreateUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CategorySelectionViewModel get() {
    // The arguments are evaluated left to right, so the five providers are asked in field order,
    // and the constructor completes before the two injections below.
    CategorySelectionViewModel instance = newInstance(sendEdrLogUseCaseProvider.get(), vehicleValuationRestartOrCreateUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), londonAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // This runs only after construction, so code inside the CategorySelectionViewModel constructor
    // sees neither this use case nor the renewal one.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Creates the view model straight from values; unlike get(), it leaves out the two use cases
  // that SahiViewModel_MembersInjector sets.
  public static CategorySelectionViewModel newInstance(SendEdrLogUseCase sendEdrLogUseCase,
      VehicleValuationRestartOrCreateUseCase vehicleValuationRestartOrCreateUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      LondonAnalyticsHelper londonAnalyticsHelper, SavedStateHandle savedStateHandle) {
    return new CategorySelectionViewModel(sendEdrLogUseCase, vehicleValuationRestartOrCreateUseCase, vehicleValuationListUseCase, londonAnalyticsHelper, savedStateHandle);
  }
}
