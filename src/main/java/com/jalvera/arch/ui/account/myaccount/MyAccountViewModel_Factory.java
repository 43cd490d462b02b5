/*
 * Builds MyAccountViewModel objects from twenty Providers, one for each constructor argument. The
 * constructor and the static create method only store the Providers, and nothing is resolved until
 * get() runs. get() calls every Provider once, in declaration order, and passes the results to the
 * static newInstance, which is the one place that calls the view model constructor. Each get()
 * yields a new view model, and its dependencies are new or shared according to what each Provider
 * returns.
 */
package com.jalvera.arch.ui.account.myaccount;

import android.app.Application;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.account.MyStatRequestTriggerUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.GetClientRouteUseCase;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;
import com.jalvera.arch.domain.shopping.CheckEligibilityUseCase;
import com.jalvera.arch.domain.user.CommitmentEdrUseCase;
import com.jalvera.arch.domain.user.DashboardUseCase;
import com.jalvera.arch.domain.user.GDPRViewedUseCase;
import com.jalvera.arch.domain.user.GDPRViewedV2UseCase;
import com.jalvera.arch.domain.user.MyAccountUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory caches nothing: every call to get() builds and returns a separate
 * MyAccountViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * These provider fields are assigned by the constructor (or create) and read on each get().
   */
  public Provider<Application> applicationProvider;

  /**
   * The fields are public and not final, so code in this package can replace a Provider after
   * construction, and the next get() uses the replacement.
   */
  public Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<MyStatRequestTriggerUseCase> myStatRequestTriggerUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<DashboardUseCase> dashboardUseCaseProvider;

  public Provider<DepositFunnelUseCase> depositFunnelUseCaseProvider;

  public Provider<GetClientRouteUseCase> getClientRouteUseCaseProvider;

  public Provider<DepositUserMessageUseCase> depositUserMessageUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<CommitmentEdrUseCase> commitmentEdrUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<SendLondonBuyerEdrLogUseCase> sendLondonBuyerEdrLogUseCaseProvider;

  public Provider<GetStoreValidationStatusUseCase> getStoreValidationStatusUseCaseProvider;

  public Provider<GDPRViewedUseCase> gdprViewedUseCaseProvider;

  public Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider;

  public Provider<CheckEligibilityUseCase> checkEligibilityUseCaseProvider;

  /**
   * This field wraps an AppConfigProvider in a Provider like every other field, even though its
   * name lacks the Provider suffix the others carry.
   */
  public Provider<AppConfigProvider> appConfigProvider;

  /**
   * Stores each argument in its field with no null check. A null Provider is accepted here and
   * only fails with a NullPointerException when get() dereferences it.
   */
  public MyAccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<MyStatRequestTriggerUseCase> myStatRequestTriggerUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<DepositFunnelUseCase> depositFunnelUseCaseProvider,
      Provider<GetClientRouteUseCase> getClientRouteUseCaseProvider,
      Provider<DepositUserMessageUseCase> depositUserMessageUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommitmentEdrUseCase> commitmentEdrUseCaseProvider,
      Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider,
      Provider<SendLondonBuyerEdrLogUseCase> sendLondonBuyerEdrLogUseCaseProvider,
      Provider<GetStoreValidationStatusUseCase> getStoreValidationStatusUseCaseProvider,
      Provider<GDPRViewedUseCase> gdprViewedUseCaseProvider,
      Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider,
      Provider<CheckEligibilityUseCase> checkEligibilityUseCaseProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.myStatRequestTriggerUseCaseProvider = myStatRequestTriggerUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.depositFunnelUseCaseProvider = depositFunnelUseCaseProvider;
    this.getClientRouteUseCaseProvider = getClientRouteUseCaseProvider;
    this.depositUserMessageUseCaseProvider = depositUserMessageUseCaseProvider;
    this.parisFunnelTriggerFormUseCaseProvider = parisFunnelTriggerFormUseCaseProvider;
    this.parisFunnelFormUseCaseProvider = parisFunnelFormUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commitmentEdrUseCaseProvider = commitmentEdrUseCaseProvider;
    this.sendLondonSearchEdrLogUseCaseProvider = sendLondonSearchEdrLogUseCaseProvider;
    this.sendLondonBuyerEdrLogUseCaseProvider = sendLondonBuyerEdrLogUseCaseProvider;
    this.getStoreValidationStatusUseCaseProvider = getStoreValidationStatusUseCaseProvider;
    this.gdprViewedUseCaseProvider = gdprViewedUseCaseProvider;
    this.gdprViewedV2UseCaseProvider = gdprViewedV2UseCaseProvider;
    this.checkEligibilityUseCaseProvider = checkEligibilityUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static alternative to the constructor with the same parameter list. It adds no checks or
   * caching, so create(a, ..., t) and new MyAccountViewModel_Factory(a, ..., t) give equivalent
   * factories.
   */
  public static MyAccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<MyStatRequestTriggerUseCase> myStatRequestTriggerUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<DepositFunnelUseCase> depositFunnelUseCaseProvider,
      Provider<GetClientRouteUseCase> getClientRouteUseCaseProvider,
      Provider<DepositUserMessageUseCase> depositUserMessageUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommitmentEdrUseCase> commitmentEdrUseCaseProvider,
      Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider,
      Provider<SendLondonBuyerEdrLogUseCase> sendLondonBuyerEdrLogUseCaseProvider,
      Provider<GetStoreValidationStatusUseCase> getStoreValidationStatusUseCaseProvider,
      Provider<GDPRViewedUseCase> gdprViewedUseCaseProvider,
      Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider,
      Provider<CheckEligibilityUseCase> checkEligibilityUseCaseProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    // Every Provider parameter has a distinct type argument, so passing two of them in swapped
    // positions would fail to compile rather than mix up dependencies.
    return new MyAccountViewModel_Factory(applicationProvider, myAccountUseCaseProvider, myInfoUseCaseProvider, myStatRequestTriggerUseCaseProvider, featureFlagUseCaseProvider, dashboardUseCaseProvider, depositFunnelUseCaseProvider, getClientRouteUseCaseProvider, depositUserMessageUseCaseProvider, parisFunnelTriggerFormUseCaseProvider, parisFunnelFormUseCaseProvider, sessionManagerProvider, commitmentEdrUseCaseProvider, sendLondonSearchEdrLogUseCaseProvider, sendLondonBuyerEdrLogUseCaseProvider, getStoreValidationStatusUseCaseProvider, gdprViewedUseCaseProvider, gdprViewedV2UseCaseProvider, checkEligibilityUseCaseProvider, appConfigProvider);
  }

  /**
   * Resolves all dependencies lazily, at the moment a view model is requested, not when the
   * factory is built.
   */
  @Override
  public MyAccountViewModel get() {
    // All twenty Providers are queried before the view model exists. If any get() throws, no view
    // model is built, although Providers called earlier may already have created their objects.
    return newInstance(applicationProvider.get(), myAccountUseCaseProvider.get(), myInfoUseCaseProvider.get(), myStatRequestTriggerUseCaseProvider.get(), featureFlagUseCaseProvider.get(), dashboardUseCaseProvider.get(), depositFunnelUseCaseProvider.get(), getClientRouteUseCaseProvider.get(), depositUserMessageUseCaseProvider.get(), parisFunnelTriggerFormUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get(), sessionManagerProvider.get(), commitmentEdrUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), sendLondonBuyerEdrLogUseCaseProvider.get(), getStoreValidationStatusUseCaseProvider.get(), gdprViewedUseCaseProvider.get(), gdprViewedV2UseCaseProvider.get(), checkEligibilityUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * Builds the view model straight from dependencies already in hand, with no Provider involved.
   * get() reaches the constructor only through this method.
   */
  public static MyAccountViewModel newInstance(Application application,
      MyAccountUseCase myAccountUseCase, MyInfoUseCase myInfoUseCase,
      MyStatRequestTriggerUseCase myStatRequestTriggerUseCase,
      FeatureFlagUseCase featureFlagUseCase, DashboardUseCase dashboardUseCase,
      DepositFunnelUseCase depositFunnelUseCase, GetClientRouteUseCase getClientRouteUseCase,
      DepositUserMessageUseCase depositUserMessageUseCase,
      ParisFunnelTriggerFormUseCase parisFunnelTriggerFormUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase, SessionManager sessionManager,
      CommitmentEdrUseCase commitmentEdrUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      SendLondonBuyerEdrLogUseCase sendLondonBuyerEdrLogUseCase,
      GetStoreValidationStatusUseCase getStoreValidationStatusUseCase,
      GDPRViewedUseCase gdprViewedUseCase, GDPRViewedV2UseCase gdprViewedV2UseCase,
      CheckEligibilityUseCase checkEligibilityUseCase, AppConfigProvider appConfigProvider) {
    // The twenty arguments go to the view model constructor unchanged and in parameter order.
    return new MyAccountViewModel(application, myAccountUseCase, myInfoUseCase, myStatRequestTriggerUseCase, featureFlagUseCase, dashboardUseCase, depositFunnelUseCase, getClientRouteUseCase, depositUserMessageUseCase, parisFunnelTriggerFormUseCase, parisFunnelFormUseCase, sessionManager, commitmentEdrUseCase, sendLondonSearchEdrLogUseCase, sendLondonBuyerEdrLogUseCase, getStoreValidationStatusUseCase, gdprViewedUseCase, gdprViewedV2UseCase, checkEligibilityUseCase, appConfigProvider);
  }
}
