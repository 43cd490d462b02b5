/*
 * Builds OtobidLandingViewModel objects on request. get() reads eleven providers and passes the
 * first nine, including the SahiSession, to the constructor through newInstance. It then gives the
 * feature-flag and renew use cases to SahiViewModel_MembersInjector on the finished instance.
 * Construction must precede those injections, and every get() call asks each provider for a fresh
 * value.
 */
package com.jalvera.feature.otobid.ui.otobidlanding;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.PostVehicleATSTransformUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendLoginFunnelEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.OtobidUseCase;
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
public final class OtobidLandingViewModel_Factory implements Factory<OtobidLandingViewModel> {
  // Each raw Provider here is cast in get() to the type its parameter needs, so a wrong type
  // surfaces as a ClassCastException at that cast. All eleven must be set before get().
  public Provider savedStateHandleProvider;

  public Provider sendLoginFunnelEdrLogUseCaseProvider;

  public Provider otobidUseCaseProvider;

  public Provider vehicleValuationRestartOrCreateUseCaseProvider;

  public Provider postVehicleATSTransformUseCaseProvider;

  public Provider sahiSessionProvider;

  public Provider sendSellAutoBidEdrLogUseCaseProvider;

  public Provider analyticsLoggerProvider;

  public Provider otobidAnalyticsHelperProvider;

  public Provider checkFeatureFlagUseCaseProvider;

  public Provider renewSlsUseCaseProvider;

  @Override
  public OtobidLandingViewModel get() {
    // The nine arguments follow the constructor's order. Swapping two of the same type, such as
    // the two edr log use cases, would not compile, since they are different classes.
    OtobidLandingViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SendLoginFunnelEdrLogUseCase) sendLoginFunnelEdrLogUseCaseProvider.get(), (OtobidUseCase) otobidUseCaseProvider.get(), (VehicleValuationRestartOrCreateUseCase) vehicleValuationRestartOrCreateUseCaseProvider.get(), (PostVehicleATSTransformUseCase) postVehicleATSTransformUseCaseProvider.get(), (SahiSession) sahiSessionProvider.get(), (SendSellAutoBidEdrLogUseCase) sendSellAutoBidEdrLogUseCaseProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get(), (OtobidAnalyticsHelper) otobidAnalyticsHelperProvider.get());
    // These two run after construction, feature flag first, then renew, because they target the
    // existing instance.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructs directly from nine ready values. It does not perform the two member injections that
  // get() adds.
  public static OtobidLandingViewModel newInstance(SavedStateHandle savedStateHandle,
      SendLoginFunnelEdrLogUseCase sendLoginFunnelEdrLogUseCase, OtobidUseCase otobidUseCase,
      VehicleValuationRestartOrCreateUseCase vehicleValuationRestartOrCreateUseCase,
      PostVehicleATSTransformUseCase postVehicleATSTransformUseCase, SahiSession sahiSession,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase, AnalyticsLogger analyticsLogger,
      OtobidAnalyticsHelper otobidAnalyticsHelper) {
    return new OtobidLandingViewModel(savedStateHandle, sendLoginFunnelEdrLogUseCase, otobidUseCase, vehicleValuationRestartOrCreateUseCase, postVehicleATSTransformUseCase, sahiSession, sendSellAutoBidEdrLogUseCase, analyticsLogger, otobidAnalyticsHelper);
  }
}
