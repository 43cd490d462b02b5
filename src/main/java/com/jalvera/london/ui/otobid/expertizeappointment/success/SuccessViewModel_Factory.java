/*
 * Creates SuccessViewModel objects. Six stored providers supply the constructor arguments in the
 * order savedStateHandle, sendEdrLogUseCase, appointmentSuccessUseCase,
 * getVehicleValuationListUseCase, londonAnalyticsHelper, analyticsLogger. The other two supply
 * members that are set afterwards through SahiViewModel_MembersInjector. The factory holds no view
 * model, so each get() builds a new one and resolves all eight providers again.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase;
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.AppointmentSuccessUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  /**
   * Eight provider fields, one per dependency. They are read on each get() call, so assigning a
   * field later changes what the next view model receives.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<AppointmentSuccessUseCase> appointmentSuccessUseCaseProvider;

  public Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  /**
   * Stores the providers in parameter order without calling them, so creating the factory never
   * triggers dependency creation.
   */
  public SuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider,
      Provider<AppointmentSuccessUseCase> appointmentSuccessUseCaseProvider,
      Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider,
      Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEdrLogUseCaseProvider = sendEdrLogUseCaseProvider;
    this.appointmentSuccessUseCaseProvider = appointmentSuccessUseCaseProvider;
    this.getVehicleValuationListUseCaseProvider = getVehicleValuationListUseCaseProvider;
    this.londonAnalyticsHelperProvider = londonAnalyticsHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
  }

  @Override
  public SuccessViewModel get() {
    // If any provider throws, the providers after it are not called and this method returns no
    // view model.
    SuccessViewModel model = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), appointmentSuccessUseCaseProvider.get(), getVehicleValuationListUseCaseProvider.get(), londonAnalyticsHelperProvider.get(), analyticsLoggerProvider.get());
    // Base view model members are injected after construction
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, checkFeatureFlagUseCaseProvider.get());
    // Both injections go through SahiViewModel_MembersInjector, the injector for the shared base
    // members, not through a SuccessViewModel-specific injector.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCaseProvider.get());
    return model;
  }

  /**
   * Constructs the view model directly from the given values. Unlike get(), it performs neither
   * member injection.
   */
  public static SuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      AppointmentSuccessUseCase appointmentSuccessUseCase,
      GetVehicleValuationListUseCase getVehicleValuationListUseCase,
      LondonAnalyticsHelper londonAnalyticsHelper, AnalyticsLogger analyticsLogger) {
    return new SuccessViewModel(savedStateHandle, sendEdrLogUseCase, appointmentSuccessUseCase, getVehicleValuationListUseCase, londonAnalyticsHelper, analyticsLogger);
  }
}
