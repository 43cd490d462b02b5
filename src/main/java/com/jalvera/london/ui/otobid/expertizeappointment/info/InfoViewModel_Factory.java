/*
 * Builds InfoViewModel instances for dependency injection. get() takes one value from each of the
 * five providers, passes three to the constructor through newInstance, then hands the
 * CheckFeatureFlagUseCase and RenewSlsUseCase values to SahiViewModel_MembersInjector. Every
 * provider field is dereferenced in get(), so each must be assigned before the first call.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchInappropriateVehicleInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<FetchInappropriateVehicleInformationUseCase> fetchInappropriateVehicleInformationUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public InfoViewModel get() {
    // A new ViewModel is built on every call, with a fresh get() on each provider. The arguments
    // follow the constructor's parameter order.
    InfoViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), fetchInappropriateVehicleInformationUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the dependencies directly; instances made here do not receive the two values that get()
   * injects afterwards.
   */
  public static InfoViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      FetchInappropriateVehicleInformationUseCase fetchInappropriateVehicleInformationUseCase) {
    return new InfoViewModel(savedStateHandle, sendEdrLogUseCase, fetchInappropriateVehicleInformationUseCase);
  }
}
