/*
 * Creates OtobidLandingViewModel objects from ten stored providers. Eight feed the constructor,
 * among them the session, the analytics helper and the login funnel log use case. The other two
 * are injected into the new object afterwards through SahiViewModel_MembersInjector. Each get()
 * resolves all ten providers again and returns a new view model, and the factory itself keeps no
 * instance. newInstance builds the same object from ready values but leaves out the two
 * injections.
 */
package com.jalvera.london.ui.otobid.otobidlanding;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.logger.domain.usecase.SendLoginFunnelEdrUseCase;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.PostVehicleATSTransformUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationRestartOrCreateUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.OtobidUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtobidLandingViewModel_Factory implements Factory<OtobidLandingViewModel> {
  /**
   * Providers are held unresolved. The first eight match the constructor parameters in order, and
   * the last two match the base member injections.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<OtobidUseCase> otobidUseCaseProvider;

  public Provider<VehicleValuationRestartOrCreateUseCase> vehicleValuationRestartOrCreateUseCaseProvider;

  public Provider<PostVehicleATSTransformUseCase> postVehicleATSTransformUseCaseProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<SendLoginFunnelEdrUseCase> sendLoginFunnelEdrUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  /**
   * Assigns all ten providers without calling any, so no dependency is created until get() runs.
   */
  public OtobidLandingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider,
      Provider<OtobidUseCase> otobidUseCaseProvider,
      Provider<VehicleValuationRestartOrCreateUseCase> vehicleValuationRestartOrCreateUseCaseProvider,
      Provider<PostVehicleATSTransformUseCase> postVehicleATSTransformUseCaseProvider,
      Provider<SahiSession> sahiSessionProvider,
      Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider,
      Provider<SendLoginFunnelEdrUseCase> sendLoginFunnelEdrUseCaseProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEdrLogUseCaseProvider = sendEdrLogUseCaseProvider;
    this.otobidUseCaseProvider = otobidUseCaseProvider;
    this.vehicleValuationRestartOrCreateUseCaseProvider = vehicleValuationRestartOrCreateUseCaseProvider;
    this.postVehicleATSTransformUseCaseProvider = postVehicleATSTransformUseCaseProvider;
    this.sahiSessionProvider = sahiSessionProvider;
    this.londonAnalyticsHelperProvider = londonAnalyticsHelperProvider;
    this.sendLoginFunnelEdrUseCaseProvider = sendLoginFunnelEdrUseCaseProvider;
    this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
  }

  @Override
  public OtobidLandingViewModel get() {
    // The eight provider calls run left to right in constructor order. A failure in one stops the
    // rest, and nothing is returned.
    OtobidLandingViewModel model = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), otobidUseCaseProvider.get(), vehicleValuationRestartOrCreateUseCaseProvider.get(), postVehicleATSTransformUseCaseProvider.get(), sahiSessionProvider.get(), londonAnalyticsHelperProvider.get(), sendLoginFunnelEdrUseCaseProvider.get());
    // Base view model members are injected after construction
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, checkFeatureFlagUseCaseProvider.get());
    // Runs after the feature flag injection and after the constructor has finished, so the
    // constructor cannot see either member set by this path.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCaseProvider.get());
    // The object is returned only after both injection calls have run.
    return model;
  }

  /**
   * Static and free of providers. The result has its eight constructor dependencies but neither of
   * the two members that get() injects.
   */
  public static OtobidLandingViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase, OtobidUseCase otobidUseCase,
      VehicleValuationRestartOrCreateUseCase vehicleValuationRestartOrCreateUseCase,
      PostVehicleATSTransformUseCase postVehicleATSTransformUseCase, SahiSession sahiSession,
      LondonAnalyticsHelper londonAnalyticsHelper, SendLoginFunnelEdrUseCase sendLoginFunnelEdrUseCase) {
    return new OtobidLandingViewModel(savedStateHandle, sendEdrLogUseCase, otobidUseCase, vehicleValuationRestartOrCreateUseCase, postVehicleATSTransformUseCase, sahiSession, londonAnalyticsHelper, sendLoginFunnelEdrUseCase);
  }
}
