/*
 * Builds the services-screen view model on request. get() reads one value from each of nine
 * providers, passes seven to the constructor through newInstance, then sets the feature-flag check
 * and session renewal use cases on the new object through the shared base-class injector. Every
 * public provider field must be assigned before get() is called, since none has a default.
 */
package com.jalvera.feature.sahi360.services;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.GetUniqueTrackIdUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.sahi360.usecase.GetOtobidTouchPointUseCase;
import com.jalvera.domain.sahi360.usecase.GetSahi360ServiceListUseCase;
import com.jalvera.domain.sahi360.usecase.edr.SendSellOtoBidEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360ServicesViewModel_Factory implements Factory<Sahi360ServicesViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<GetSahi360ServiceListUseCase> getSahi360ServiceListUseCaseProvider;

  public Provider<GetUniqueTrackIdUseCase> getUniqueTrackIdUseCaseProvider;

  public Provider<GetOtobidTouchPointUseCase> getOtobidTouchPointUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SendSellOtoBidEdrLogUseCase> sendSellOtoBidEdrLogUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public Sahi360ServicesViewModel get() {
    // Argument order follows the constructor, with the session second, not the order used by the
    // categories factory; the two lists differ in both content and order.
    Sahi360ServicesViewModel instance = newInstance(
        savedStateHandleProvider.get(), sahiSessionProvider.get(), getSahi360ServiceListUseCaseProvider.get(), getUniqueTrackIdUseCaseProvider.get(), getOtobidTouchPointUseCaseProvider.get(), analyticsLoggerProvider.get(), sendSellOtoBidEdrLogUseCaseProvider.get());
    // Runs after construction, so these two use cases are unavailable to the constructor and are
    // set on the base-class fields of the finished instance.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready values without member injection; an object made here has no
   * feature-flag or session renewal use case unless the caller sets them.
   */
  public static Sahi360ServicesViewModel newInstance(SavedStateHandle savedStateHandle,
      SahiSession sahiSession, GetSahi360ServiceListUseCase getSahi360ServiceListUseCase,
      GetUniqueTrackIdUseCase getUniqueTrackIdUseCase,
      GetOtobidTouchPointUseCase getOtobidTouchPointUseCase, AnalyticsLogger analyticsLogger,
      SendSellOtoBidEdrLogUseCase sendSellOtoBidEdrLogUseCase) {
    return new Sahi360ServicesViewModel(savedStateHandle, sahiSession, getSahi360ServiceListUseCase, getUniqueTrackIdUseCase, getOtobidTouchPointUseCase, analyticsLogger, sendSellOtoBidEdrLogUseCase);
  }
}
