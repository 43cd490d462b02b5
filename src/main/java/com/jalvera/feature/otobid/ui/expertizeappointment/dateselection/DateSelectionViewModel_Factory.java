/*
 * Builds a DateSelectionViewModel from six providers. Four of them supply constructor arguments,
 * and the other two supply members that SahiViewModel_MembersInjector sets after construction. get
 * runs the whole path, while newInstance runs only the constructor step.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetDateTimeSelectUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;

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
public final class DateSelectionViewModel_Factory implements Factory<DateSelectionViewModel> {
  // Supplies the SavedStateHandle passed as the first constructor argument, and get reads it once
  // per call.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<GetDateTimeSelectUseCase> getDateTimeSelectUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public DateSelectionViewModel get() {
    // Each call to get constructs a fresh view model through newInstance, reading the four
    // constructor providers in parameter order.
    DateSelectionViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), getDateTimeSelectUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get());
    // The two members are injected only after construction, because the injector writes into an
    // existing instance; a view model built through newInstance alone has neither member set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Calls the constructor directly with the given values, with no provider lookups and no member
  // injection.
  public static DateSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetDateTimeSelectUseCase getDateTimeSelectUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase) {
    return new DateSelectionViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, getDateTimeSelectUseCase, vehicleValuationListUseCase);
  }
}
