/*
 * Builds a PaintedDamagedViewModel on request. get() reads seven providers, passes five of them to
 * the constructor through newInstance, and then hands CheckFeatureFlagUseCase and RenewSlsUseCase
 * to SahiViewModel_MembersInjector on the new object. The order is fixed: construct, inject the
 * flag check, inject the renewal, return. Every call to get() reads each provider again and
 * returns a new view model.
 */
package com.jalvera.feature.otobid.ui.painteddamaged;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetPaintedDamagedPartsUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper;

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
public final class PaintedDamagedViewModel_Factory implements Factory<PaintedDamagedViewModel> {
  // Each provider is read once per get(). A null provider makes get() throw NullPointerException:
  // for the five constructor providers this happens before anything is built, and for the last two
  // it happens after the view model exists, which is then dropped.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<GetPaintedDamagedPartsUseCase> getPaintedDamagedPartsUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<OtobidAnalyticsHelper> otobidAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PaintedDamagedViewModel get() {
    PaintedDamagedViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), getPaintedDamagedPartsUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), otobidAnalyticsHelperProvider.get());
    // Runs after newInstance because members can only be set on an existing object.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from explicit arguments and reads no provider. A caller using this
  // directly gets an instance with CheckFeatureFlagUseCase and RenewSlsUseCase still uninjected.
  public static PaintedDamagedViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetPaintedDamagedPartsUseCase getPaintedDamagedPartsUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper) {
    return new PaintedDamagedViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, getPaintedDamagedPartsUseCase, vehicleValuationListUseCase, otobidAnalyticsHelper);
  }
}
