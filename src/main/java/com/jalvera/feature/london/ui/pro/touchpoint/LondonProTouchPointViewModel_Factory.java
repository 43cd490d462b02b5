/*
 * Builds LondonProTouchPointViewModel for Dagger. get hands the saved-state handle, the
 * store-validation status use case and the search and buyer EDR log use cases to the constructor
 * through newInstance. It then sets the feature-flag and session-renewal use cases through
 * SahiViewModel_MembersInjector. Each call constructs a new view model.
 */
package com.jalvera.feature.london.ui.pro.touchpoint;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LondonProTouchPointViewModel_Factory implements Factory<LondonProTouchPointViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  // This provider and the two EDR providers below feed constructor arguments, unlike the last two
  // providers.
  public Provider<GetStoreValidationStatusUseCase> getStoreValidationStatusUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<SendLondonBuyerEdrLogUseCase> sendLondonBuyerEdrLogUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public LondonProTouchPointViewModel get() {
    // Four providers are read, each once, in the constructor's parameter order. The search and
    // buyer EDR use cases have different types, so swapping them would not compile.
    LondonProTouchPointViewModel instance = newInstance(savedStateHandleProvider.get(), getStoreValidationStatusUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), sendLondonBuyerEdrLogUseCaseProvider.get());
    // These run after the constructor returns, so code inside the constructor cannot see these two
    // use cases from this factory.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Direct callers supply all four dependencies. The feature-flag and renewal use cases stay unset
  // by this class.
  public static LondonProTouchPointViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreValidationStatusUseCase getStoreValidationStatusUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      SendLondonBuyerEdrLogUseCase sendLondonBuyerEdrLogUseCase) {
    return new LondonProTouchPointViewModel(savedStateHandle, getStoreValidationStatusUseCase, sendLondonSearchEdrLogUseCase, sendLondonBuyerEdrLogUseCase);
  }
}
