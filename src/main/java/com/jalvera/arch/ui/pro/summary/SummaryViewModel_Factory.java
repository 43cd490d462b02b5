/*
 * Dagger factory that builds a SummaryViewModel from sixteen dependencies, each held in its own
 * Provider field. get() reads every provider once and passes the values on to newInstance in
 * constructor order. newInstance calls the constructor directly and can be used without any
 * providers. Every call to get() creates a new view model; nothing is cached here.
 */
package com.jalvera.arch.ui.pro.summary;

import android.app.Application;

import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.pro.GetLoginUrlWithSSOUseCase;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.services.realestate.JalveraAcademyUseCase;
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCase;
import com.jalvera.arch.domain.services.realestate.imp.SummaryUseCase;
import com.jalvera.arch.domain.user.GDPRViewedUseCase;
import com.jalvera.arch.domain.user.MarketingToolUserInfoUseCase;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  /**
   * The sixteen Provider fields are public and not final, and no constructor is shown, so each
   * must be assigned before get() is called.
   */
  public Provider<Application> applicationProvider;

  public Provider<StoreUsersUseCase> storeUsersUseCaseProvider;

  public Provider<UserDataSource> userDataSourceProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<SummaryUseCase> summaryUseCaseProvider;

  public Provider<GetLoginUrlWithSSOUseCase> loginUrlWithSsoUseCaseProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  public Provider<GDPRViewedUseCase> gdprViewedUseCaseProvider;

  public Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider;

  public Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<JalveraAcademyUseCase> jalveraAcademyUseCaseProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<MarketingToolUserInfoUseCase> marketingToolUserInfoUseCaseProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public SummaryViewModel get() {
    // Calls each provider once, in the same order as newInstance's parameters. If any field is
    // still null, this throws NullPointerException before a view model is created.
    return newInstance(applicationProvider.get(), storeUsersUseCaseProvider.get(), userDataSourceProvider.get(), featureFlagUseCaseProvider.get(), summaryUseCaseProvider.get(), loginUrlWithSsoUseCaseProvider.get(), userRepositoryProvider.get(), clientManagementUseCaseProvider.get(), gdprViewedUseCaseProvider.get(), featureDiscoveryShowCaseManagerProvider.get(), vehicleProReportUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get(), jalveraAcademyUseCaseProvider.get(), legacyAppBridgeProvider.get(), marketingToolUserInfoUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * Static so a view model can be built from plain values; the sixteen arguments pass to the
   * constructor in the same order.
   */
  public static SummaryViewModel newInstance(Application application,
      StoreUsersUseCase storeUsersUseCase, UserDataSource userDataSource,
      FeatureFlagUseCase featureFlagUseCase, SummaryUseCase summaryUseCase,
      GetLoginUrlWithSSOUseCase loginUrlWithSsoUseCase, UserRepository userRepository,
      ClientManagementUseCase clientManagementUseCase, GDPRViewedUseCase gdprViewedUseCase,
      FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager,
      VehicleProReportUseCase vehicleProReportUseCase,
      VehicleAnalyticsHelper vehicleAnalyticsHelper, JalveraAcademyUseCase jalveraAcademyUseCase,
      LegacyAppBridgeProvider legacyAppBridgeProvider,
      MarketingToolUserInfoUseCase marketingToolUserInfoUseCase, AppConfigProvider appConfigProvider) {
    // Makes a new SummaryViewModel on every call, so callers that want one shared instance must
    // keep it themselves.
    return new SummaryViewModel(application, storeUsersUseCase, userDataSource, featureFlagUseCase, summaryUseCase, loginUrlWithSsoUseCase, userRepository, clientManagementUseCase, gdprViewedUseCase, featureDiscoveryShowCaseManager, vehicleProReportUseCase, vehicleAnalyticsHelper, jalveraAcademyUseCase, legacyAppBridgeProvider, marketingToolUserInfoUseCase, appConfigProvider);
  }
}
