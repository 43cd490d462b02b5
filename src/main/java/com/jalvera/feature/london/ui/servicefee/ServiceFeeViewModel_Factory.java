/*
 * Produces ServiceFeeViewModel instances. get() resolves SavedStateHandle and ServiceFeeUseCase
 * for the constructor, then sets CheckFeatureFlagUseCase and RenewSlsUseCase through
 * SahiViewModel_MembersInjector. The four providers are public fields that get() reads on every
 * call, so all must be assigned before it runs.
 */
package com.jalvera.feature.london.ui.servicefee;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.servicefee.ServiceFeeUseCase;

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
public final class ServiceFeeViewModel_Factory implements Factory<ServiceFeeViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  // Source of the ServiceFeeUseCase handed to the view model constructor as its second argument.
  public Provider<ServiceFeeUseCase> serviceFeeUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ServiceFeeViewModel get() {
    // Provider order matches the constructor: saved state first, then ServiceFeeUseCase; the two
    // member use cases follow only after construction.
    ServiceFeeViewModel instance = newInstance(savedStateHandleProvider.get(), serviceFeeUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds without member injection, leaving the two SahiViewModel members unset.
  public static ServiceFeeViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceFeeUseCase serviceFeeUseCase) {
    return new ServiceFeeViewModel(savedStateHandle, serviceFeeUseCase);
  }
}
