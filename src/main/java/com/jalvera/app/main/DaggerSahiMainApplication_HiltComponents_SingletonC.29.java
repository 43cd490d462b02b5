package com.jalvera.app.main;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity;
import com.jalvera.arch.ui.account.mssform.MssFormActivity;
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnActivity;
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerActivity;
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingActivity;
import com.jalvera.arch.ui.browsing.pro.ProAppOtherCategoriesActivity;
import com.jalvera.arch.ui.classified.report.ClassifiedReportActivity;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormActivity;
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.MobileNotificationPermissionsActivityPro;
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsActivity;
import com.jalvera.arch.ui.pro.store.information.StoreInformationActivity;
import com.jalvera.arch.ui.publishing.florence.FlorenceLandingActivity;
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessActivity;
import com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionActivity;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailActivity;
import com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngSacureTradeCargoInformationActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity_MembersInjector;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentSuccessActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyCentralOfficeAddressActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import dagger.internal.DaggerGenerated;

/**
 * Singleton component class. The nested components below take all application-wide dependencies
 * from its SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. It holds references to the application-wide singleton component and
   * to the activity-retained component it was created from. These fields are final and set once,
   * so every injection done by this component resolves against the same parent graph.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Points at this component, so nested helpers can reach it without an outer-class reference.
     */
    public final ActivityCImpl self = this;

    /**
     * Parent singleton component. Every provider used in the inject methods below is looked up
     * through it.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Parent activity-retained component. No inject method shown here uses it directly.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Fills the seven members declared by com.jalvera.arch.ui.BaseActivity. That base has no
     * ServicesDataSource member, so none is set here. The fully qualified injector name is
     * required because the simple name BaseActivity_MembersInjector is already imported for the
     * other base class. Swapping the two injectors would not compile, or would target the wrong
     * fields.
     */
    public final MultipleDopingActivity injectMultipleDopingActivity2(MultipleDopingActivity instance) {
      // Each dependency comes from a provider held by the singleton component, so every activity
      // is served from the same SingletonCImpl. The cast is there because the provider accessor
      // does not carry the concrete type at this call site.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      // PostMyGrantsUseCase is obtained by calling a factory method on the singleton component
      // rather than a provider's get(). Each injection therefore goes through that method call.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      // The three lifecycle observers are only stored on the activity here. Registering them with
      // the lifecycle is left to the base class.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      // The same instance is returned, now with its members set, so callers can use the result
      // directly.
      return instance;
    }

    /**
     * Same seven arch.ui base members as the other arch.ui activities. No members specific to this
     * activity are injected.
     */
    public final DemandDetailActivity injectDemandDetailActivity2(
        DemandDetailActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final CustomerRequestSuccessActivity injectCustomerRequestSuccessActivity2(
        CustomerRequestSuccessActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Legacy base class: ServicesDataSource is set first, then the remaining seven members. No
     * members of its own are injected.
     */
    public final SecureMoneyPromotionActivity injectSecureMoneyPromotionActivity2(
        SecureMoneyPromotionActivity instance) {
      // This activity is built on com.jalvera.base.BaseActivity, the imported injector. That
      // base has one more member than the com.jalvera.arch.ui base: ServicesDataSource, set
      // first. Its remaining seven members are set in a different order than in the arch.ui group.
      // Each setter writes its own field, so the order does not change the result.
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.provideServicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    public final CustomerShowingFormActivity injectCustomerShowingFormActivity2(
        CustomerShowingFormActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Legacy base class, with the same eight-member sequence as the other legacy activities.
     */
    public final MobileNotificationPermissionsActivityPro injectMobileNotificationPermissionsActivityPro2(
        MobileNotificationPermissionsActivityPro instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.provideServicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    public final MultipleTownSelectionActivity injectMultipleTownSelectionActivity2(
        MultipleTownSelectionActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneySellerActivity injectSecureMoneySellerActivity2(
        SecureMoneySellerActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final MssFormActivity injectMssFormActivity2(MssFormActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Legacy base class with eight members. There is no subclass injector, unlike
     * AccountMngSecureTradePaymentActivity.
     */
    public final AccountMngSecureTradePaymentSuccessActivity injectAccountMngSecureTradePaymentSuccessActivity2(
        AccountMngSecureTradePaymentSuccessActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.provideServicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Legacy base class with eight members and no subclass-specific fields.
     */
    public final AccountMngSecureTradeOperationsDetailActivity injectAccountMngSecureTradeOperationsDetailActivity2(
        AccountMngSecureTradeOperationsDetailActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.provideServicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneyReturnActivity injectSecureMoneyReturnActivity2(
        SecureMoneyReturnActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Legacy base class plus one subclass member. This is the only method here that calls a second
     * injector after the base one.
     */
    public final AccountMngSecureTradePaymentActivity injectAccountMngSecureTradePaymentActivity2(
        AccountMngSecureTradePaymentActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.provideServicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      // This activity has a ServicesDataSource field of its own in addition to the one its base
      // class holds. The subclass injector sets it here, after all base-class members, so both
      // fields are filled. The provider is asked twice, once at 202 and once here. Whether the two
      // fields end up with the same object depends on how that provider is scoped, not on this
      // method.
      AccountMngSecureTradePaymentActivity_MembersInjector.injectServicesDataSource(instance,
          (ServicesDataSource) SingletonCImpl.provideServicesDataSourceProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneyTransactionTrackingActivity injectSecureMoneyTransactionTrackingActivity2(
        SecureMoneyTransactionTrackingActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.provideFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.provideLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.provideAppProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.provideShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Interface entry point called when this activity is injected. It only forwards to the
     * matching method with the 2 suffix, which does the member assignments. The return value is
     * dropped because the activity is changed in place.
     */
    @Override
    public void injectDepositDetailActivity(DepositDetailActivity instance) {
      injectDepositDetailActivity2(instance);
    }

    @Override
    public void injectAccountMngSacureTradeCargoInformationActivity(
        AccountMngSacureTradeCargoInformationActivity instance) {
      injectAccountMngSacureTradeCargoInformationActivity2(instance);
    }

    @Override
    public void injectSsnVerificationSuccessActivity(SsnVerificationSuccessActivity instance) {
      injectSsnVerificationSuccessActivity2(instance);
    }

    @Override
    public void injectCorporateMembershipActivity(CorporateMembershipActivity instance) {
      injectCorporateMembershipActivity2(instance);
    }

    @Override
    public void injectMyAccountForgetPasswordActivity(MyAccountForgetPasswordActivity instance) {
      injectMyAccountForgetPasswordActivity2(instance);
    }

    @Override
    public void injectSearchNotFoundActivity(SearchNotFoundActivity instance) {
      injectSearchNotFoundActivity2(instance);
    }

    @Override
    public void injectClassifiedReportActivity(ClassifiedReportActivity instance) {
      injectClassifiedReportActivity2(instance);
    }

    @Override
    public void injectPublishClassifiedActivity(PublishClassifiedActivity instance) {
      injectPublishClassifiedActivity2(instance);
    }

    @Override
    public void injectVehicleDamageBundleActivity(VehicleDamageBundleActivity instance) {
      injectVehicleDamageBundleActivity2(instance);
    }

    @Override
    public void injectStoreInformationActivity(StoreInformationActivity instance) {
      injectStoreInformationActivity2(instance);
    }

    @Override
    public void injectSecureMoneyCentralOfficeAddressActivity(
        SecureMoneyCentralOfficeAddressActivity instance) {
      injectSecureMoneyCentralOfficeAddressActivity2(instance);
    }

    @Override
    public void injectFlorenceLandingActivity(FlorenceLandingActivity instance) {
      injectFlorenceLandingActivity2(instance);
    }

    /**
     * Forwards to injectCustomerShowingFormActivity2, which sets the seven arch.ui base members.
     */
    @Override
    public void injectCustomerShowingFormActivity(CustomerShowingFormActivity instance) {
      injectCustomerShowingFormActivity2(instance);
    }

    @Override
    public void injectProAppOtherCategoriesActivity(ProAppOtherCategoriesActivity instance) {
      injectProAppOtherCategoriesActivity2(instance);
    }

    @Override
    public void injectCreatedReportsActivity(CreatedReportsActivity instance) {
      injectCreatedReportsActivity2(instance);
    }

    @Override
    public void injectSuitableClassifiedsForRequestActivity(
        SuitableClassifiedsForRequestActivity instance) {
      injectSuitableClassifiedsForRequestActivity2(instance);
    }
  }
}
