/*
 * Builds an InfoViewModel from five providers. Three of them supply constructor arguments, and the
 * other two supply members that SahiViewModel_MembersInjector sets after construction. get runs
 * both steps, while newInstance runs only the constructor.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchInappropriateVehicleInformationUseCase;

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
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  // Supplies the third and last constructor argument, and like the other providers it is read once
  // per get call.
  public Provider<FetchInappropriateVehicleInformationUseCase> fetchInappropriateVehicleInformationUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public InfoViewModel get() {
    // Each get call builds a new view model through newInstance, reading the three constructor
    // providers in parameter order.
    InfoViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), fetchInappropriateVehicleInformationUseCaseProvider.get());
    // Injection follows construction because it writes into the instance; skipping these two calls
    // leaves both members unset.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructs the view model directly from the given values, without providers or member
  // injection.
  public static InfoViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      FetchInappropriateVehicleInformationUseCase fetchInappropriateVehicleInformationUseCase) {
    return new InfoViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, fetchInappropriateVehicleInformationUseCase);
  }
}
