/*
 * Builds Project360ServicesViewModel instances for dependency injection. get() takes one value
 * from each of the ten Provider fields, in a fixed order, and passes them to the static
 * newInstance, which calls the view model's constructor with the same arguments in the same order.
 * Every provider field must be assigned before get() runs, because get() dereferences each one.
 * newInstance can also be called directly with dependencies that are already built, skipping the
 * providers.
 */
package com.jalvera.arch.ui.services.project360;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.GetClientRouteUseCase;
import com.jalvera.arch.domain.services.ServicesGetMenuUseCase;
import com.jalvera.arch.domain.services.services360edr.Auto360TraceFunnelUseCase;
import com.jalvera.arch.domain.services.services360edr.Estate360TraceFunnelUseCase;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Project360ServicesViewModel_Factory implements Factory<Project360ServicesViewModel> {
  /**
   * Each Provider field supplies one constructor argument. get() asks every provider again on each
   * call, so whether two view models share a dependency depends only on how that provider was
   * bound.
   */
  public Provider<ServicesGetMenuUseCase> servicesGetMenuUseCaseProvider;

  public Provider<GetClientRouteUseCase> getClientRouteUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<QuickMenuServiceResourceDao> quickMenuServiceResourceDaoProvider;

  public Provider<Auto360TraceFunnelUseCase> auto360TraceFunnelUseCaseProvider;

  public Provider<Estate360TraceFunnelUseCase> estate360TraceFunnelUseCaseProvider;

  public Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  @Override
  public Project360ServicesViewModel get() {
    // Each provider is called exactly once per view model. If any provider throws, construction
    // stops and no view model is returned.
    return newInstance(servicesGetMenuUseCaseProvider.get(), getClientRouteUseCaseProvider.get(), sessionManagerProvider.get(), quickMenuServiceResourceDaoProvider.get(), auto360TraceFunnelUseCaseProvider.get(), estate360TraceFunnelUseCaseProvider.get(), loginFunnelEdrUseCaseProvider.get(), analyticsLoggerProvider.get(), sahiSessionProvider.get(), featureFlagUseCaseProvider.get());
  }

  /**
   * Passes the ten arguments to the constructor unchanged, in the constructor's parameter order.
   * This order must stay aligned with the call in get().
   */
  public static Project360ServicesViewModel newInstance(
      ServicesGetMenuUseCase servicesGetMenuUseCase, GetClientRouteUseCase getClientRouteUseCase,
      SessionManager sessionManager, QuickMenuServiceResourceDao quickMenuServiceResourceDao,
      Auto360TraceFunnelUseCase auto360TraceFunnelUseCase,
      Estate360TraceFunnelUseCase estate360TraceFunnelUseCase,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase, AnalyticsLogger analyticsLogger,
      SahiSession sahiSession, FeatureFlagUseCase featureFlagUseCase) {
    return new Project360ServicesViewModel(servicesGetMenuUseCase, getClientRouteUseCase, sessionManager, quickMenuServiceResourceDao, auto360TraceFunnelUseCase, estate360TraceFunnelUseCase, loginFunnelEdrUseCase, analyticsLogger, sahiSession, featureFlagUseCase);
  }
}
