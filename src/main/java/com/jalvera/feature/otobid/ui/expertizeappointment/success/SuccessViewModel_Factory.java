/*
 * Builds SuccessViewModel objects on request. get() reads seven providers and passes the first
 * five to the constructor through newInstance. It then sets the feature-flag and renew use cases
 * on the new instance through SahiViewModel_MembersInjector. The instance must exist before those
 * two injections, and each get() call queries every provider anew.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.AppointmentSuccessUseCase;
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
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  // These raw Provider fields are cast in get() to the types the constructor and injector expect.
  // A mismatched provider fails at its cast. Every field must be set before get() runs.
  public Provider savedStateHandleProvider;

  public Provider sendSellAutoBidEdrLogUseCaseProvider;

  public Provider appointmentSuccessUseCaseProvider;

  public Provider otobidAnalyticsHelperProvider;

  public Provider analyticsLoggerProvider;

  public Provider checkFeatureFlagUseCaseProvider;

  public Provider renewSlsUseCaseProvider;

  @Override
  public SuccessViewModel get() {
    // Arguments go in constructor order: saved state, edr log use case, appointment success use
    // case, analytics helper, analytics logger.
    SuccessViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SendSellAutoBidEdrLogUseCase) sendSellAutoBidEdrLogUseCaseProvider.get(), (AppointmentSuccessUseCase) appointmentSuccessUseCaseProvider.get(), (OtobidAnalyticsHelper) otobidAnalyticsHelperProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    // Feature-flag injection runs before renew injection, and both come after the constructor.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from values already in hand. No member injection happens here, unlike in
  // get().
  public static SuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      AppointmentSuccessUseCase appointmentSuccessUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper, AnalyticsLogger analyticsLogger) {
    return new SuccessViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, appointmentSuccessUseCase, otobidAnalyticsHelper, analyticsLogger);
  }
}
