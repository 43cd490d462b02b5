/*
 * Builds the categories-screen view model on request. get() reads one value from each of eleven
 * providers, passes nine of them to the constructor through newInstance, then sets the last two
 * (the feature-flag check and session renewal use cases) on the finished object through the shared
 * base-class injector. The providers are public fields and the class has no constructor, so every
 * field must be assigned before get() runs, or it throws a NullPointerException.
 */
package com.jalvera.feature.sahi360.categories;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.GetClientRouteUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase;
import com.jalvera.domain.sahi360.usecase.GetSahi360ServiceListUseCase;
import com.jalvera.domain.sahi360.usecase.SendMyGarageFunnelEdrLogUseCase;
import com.jalvera.domain.sahi360.usecase.SendProAppUsageEdrUseCase;
import com.jalvera.domain.sahi360.usecase.SendViewedEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360CategoriesViewModel_Factory implements Factory<Sahi360CategoriesViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetSahi360ServiceListUseCase> getSahi360ServiceListUseCaseProvider;

  public Provider<GetClientRouteUseCase> getClientRouteUseCaseProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<SendViewedEdrLogUseCase> sendViewedEdrLogUseCaseProvider;

  public Provider<Auto360CategoriesEdrLogUseCase> auto360CategoriesEdrLogUseCaseProvider;

  public Provider<SendProAppUsageEdrUseCase> sendProAppUsageEdrUseCaseProvider;

  public Provider<SendMyGarageFunnelEdrLogUseCase> sendMyGarageFunnelEdrLogUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Read only after construction, for member injection.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public Sahi360CategoriesViewModel get() {
    // Each provider is asked for a value once per view model, in the constructor's parameter
    // order, so a provider that hands out fresh objects gives every view model its own copy.
    Sahi360CategoriesViewModel instance = newInstance(
        savedStateHandleProvider.get(), getSahi360ServiceListUseCaseProvider.get(), getClientRouteUseCaseProvider.get(), sahiSessionProvider.get(), sendViewedEdrLogUseCaseProvider.get(), auto360CategoriesEdrLogUseCaseProvider.get(), sendProAppUsageEdrUseCaseProvider.get(), sendMyGarageFunnelEdrLogUseCaseProvider.get(), analyticsLoggerProvider.get());
    // These two values are not constructor arguments, so they are set on the base-class part of
    // the instance only after construction; code running inside the constructor cannot see them
    // yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the view model without
   * the provider fields; it does no member injection, so an instance built here lacks the two use
   * cases that get() adds.
   */
  public static Sahi360CategoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSahi360ServiceListUseCase getSahi360ServiceListUseCase,
      GetClientRouteUseCase getClientRouteUseCase, SahiSession sahiSession,
      SendViewedEdrLogUseCase sendViewedEdrLogUseCase,
      Auto360CategoriesEdrLogUseCase auto360CategoriesEdrLogUseCase,
      SendProAppUsageEdrUseCase sendProAppUsageEdrUseCase,
      SendMyGarageFunnelEdrLogUseCase sendMyGarageFunnelEdrLogUseCase,
      AnalyticsLogger analyticsLogger) {
    return new Sahi360CategoriesViewModel(savedStateHandle, getSahi360ServiceListUseCase, getClientRouteUseCase, sahiSession, sendViewedEdrLogUseCase, auto360CategoriesEdrLogUseCase, sendProAppUsageEdrUseCase, sendMyGarageFunnelEdrLogUseCase, analyticsLogger);
  }
}
