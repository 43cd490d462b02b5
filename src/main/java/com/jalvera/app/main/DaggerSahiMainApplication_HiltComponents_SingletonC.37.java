package com.jalvera.app.main;
import com.jalvera.app.main.ui.SahiMainActivity;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoActivity;
import com.jalvera.arch.ui.account.frameagreement.FrameAgreementActivity;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadActivity;
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractActivity;
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormActivity;
import com.jalvera.arch.ui.corporate.usagereport.UsageReportsActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportActivity;
import com.jalvera.arch.ui.pro.revt.tour.TourActivity;
import com.jalvera.arch.ui.pro.summary.more.AvailableClassifiedActivity;
import com.jalvera.arch.ui.projects.EstateProjectsActivity;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationActivity;
import com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesActivity;
import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngSecureTradeAgreementsActivity;
import com.jalvera.ui.browsing.map.StreetViewActivity;
import com.jalvera.ui.classifiedmng.UnPublishClassifiedActivity;
import com.jalvera.ui.getmng.GetMngGetTransactionsActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity_MembersInjector;
import com.jalvera.ui.supplementary.MobileApprovementActivity;
import com.jalvera.ui.supplementary.ProUrlForwardingActivity;
import com.jalvera.ui.supplementary.ProUrlForwardingActivity_MembersInjector;
import com.jalvera.ui.supplementary.UrlForwardingActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Holds the activity-level injection methods. Each inject(...) override hands the activity to a
 * matching inject* method that sets its fields in a fixed order.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Self-reference for this activity component. It lets nested code reach the component without
     * using an outer "this".
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Parent singleton component. Every SingletonCImpl.*Provider(singletonCImpl) and use-case call
     * in this class reads from it, so it must be set before any inject method runs.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Retained-activity component that this activity component sits under.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every inject* method fills the given instance and returns that same object. The inject(...)
     * overrides ignore the return value.
     */
    public final ProductSalesContractActivity injectProductSalesContractActivity(
        ProductSalesContractActivity instance) {
      // This method uses com.jalvera.arch.ui.BaseActivity_MembersInjector, not the imported
      // com.jalvera.base one. That injector takes seven members and no ServicesDataSource.
      // Moving an activity between the two base classes means switching injector and member list
      // together.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // PostMyGrantsUseCase is obtained by calling a SingletonCImpl factory method directly
      // instead of a provider's get(). The same pattern is used for the other use cases passed
      // this way.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final FragmentContainerActivity injectFragmentContainerActivity(
        FragmentContainerActivity instance) {
      // This method uses the imported com.jalvera.base.BaseActivity_MembersInjector, which also
      // sets ServicesDataSource. That makes eight calls, in a different order from the arch.ui
      // variant. The methods using this injector keep the same sequence, so keep them in step when
      // a base member is added.
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The "2" suffix is part of the method name, and callers refer to it exactly as written. It
     * follows the com.jalvera.base injector pattern with eight base members.
     */
    public final UnPublishClassifiedActivity injectUnPublishClassifiedActivity2(
        UnPublishClassifiedActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same seven arch.ui base members, in the same order as the other arch.ui-based activities.
     */
    public final FrameAgreementActivity injectFrameAgreementActivity(FrameAgreementActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same seven arch.ui base members as the other arch.ui-based activities. This method is
     * reached from inject(ForceUpdateInfoActivity).
     */
    public final ForceUpdateInfoActivity injectForceUpdateInfoActivity(ForceUpdateInfoActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The name carries a "2" suffix and is used as written. It sets only the seven arch.ui base
     * members.
     */
    public final Project360SubcategoriesActivity injectProject360SubcategoriesActivity2(
        Project360SubcategoriesActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Report activities here take only the arch.ui base members and nothing specific to the
     * report.
     */
    public final ClassifiedCountByCategoryReportActivity injectClassifiedCountByCategoryReportActivity(
        ClassifiedCountByCategoryReportActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final ClassifiedCountReportBySaleTypeActivity injectClassifiedCountReportBySaleTypeActivity(
        ClassifiedCountReportBySaleTypeActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final ClassifiedLifeCycleMarketReportActivity injectClassifiedLifeCycleMarketReportActivity(
        ClassifiedLifeCycleMarketReportActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same seven arch.ui base members. No activity-specific injector is applied.
     */
    public final UsageReportsActivity injectUsageReportsActivity(UsageReportsActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Two injectors are applied to the same instance: the base set first, then
     * ProUrlForwardingActivity_MembersInjector. The base-class calls must stay first so the
     * activity-specific calls come after them.
     */
    public final ProUrlForwardingActivity injectProUrlForwardingActivity(
        ProUrlForwardingActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      // The activity-specific members are set only after all base-class members.
      // FeatureFlagUseCase and AppConfigProvider are passed again here through
      // ProUrlForwardingActivity_MembersInjector from the same providers. If the two injectors
      // write different fields, both get the value from that provider.
      ProUrlForwardingActivity_MembersInjector.injectLoginFunnelEdrUseCase(instance, SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      ProUrlForwardingActivity_MembersInjector.injectLondonLegacyEdrUseCase(instance, SingletonCImpl.londonLegacyEdrUseCase(singletonCImpl));
      ProUrlForwardingActivity_MembersInjector.injectGetMyInfoUseCase(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      ProUrlForwardingActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // The SealedAuctionEdrHelper comes from this ActivityCImpl's own
      // getSealedAuctionEdrHelper(), not from SingletonCImpl. Its lifetime therefore follows this
      // activity component rather than the application singleton.
      ProUrlForwardingActivity_MembersInjector.injectSealedAuctionEdrHelper(instance, getSealedAuctionEdrHelper());
      ProUrlForwardingActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same structure as the ProUrlForwardingActivity method but through
     * UrlForwardingActivity_MembersInjector, with one member fewer.
     */
    public final UrlForwardingActivity injectUrlForwardingActivity(UrlForwardingActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      UrlForwardingActivity_MembersInjector.injectLoginFunnelEdrUseCase(instance, SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      UrlForwardingActivity_MembersInjector.injectLondonLegacyEdrUseCase(instance, SingletonCImpl.londonLegacyEdrUseCase(singletonCImpl));
      UrlForwardingActivity_MembersInjector.injectGetMyInfoUseCase(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      UrlForwardingActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // Unlike the ProUrlForwardingActivity variant, this injector sets no AppConfigProvider of
      // its own. The activity gets that member only from the base-class call above.
      UrlForwardingActivity_MembersInjector.injectSealedAuctionEdrHelper(instance, getSealedAuctionEdrHelper());
      return instance;
    }

    /**
     * Only the eight com.jalvera.base members are set, with nothing activity-specific.
     */
    public final GetMngGetTransactionsActivity injectGetMngGetTransactionsActivity(
        GetMngGetTransactionsActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * After the eight base members, only LoginFunnelEdrUseCase is added by
     * PublishClassifiedActivity_MembersInjector.
     */
    public final PublishClassifiedActivity injectPublishClassifiedActivity(
        PublishClassifiedActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      PublishClassifiedActivity_MembersInjector.injectLoginFunnelEdrUseCase(instance, SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      return instance;
    }

    /**
     * The inject(...) overrides below map each activity type to its inject* method. An overload is
     * chosen by the static type of the argument, so a subclass passed as its parent type gets the
     * parent's injection.
     */
    @Override
    public void inject(MultipleTownSelectionActivity multipleTownSelectionActivity) {
      injectMultipleTownSelectionActivity(multipleTownSelectionActivity);
    }

    @Override
    public void inject(SahiMainActivity sahiMainActivity) {
      // The target method is named injectSahiMain, not injectSahiMainActivity, so search by that
      // name when tracing the main activity.
      injectSahiMain(sahiMainActivity);
    }

    @Override
    public void inject(SearchWithPhotoSuccessActivity searchWithPhotoSuccessActivity) {
      injectSearchWithPhotoSuccessActivity(searchWithPhotoSuccessActivity);
    }

    @Override
    public void inject(UserPhotoUploadActivity userPhotoUploadActivity) {
      injectUserPhotoUploadActivity(userPhotoUploadActivity);
    }

    @Override
    public void inject(ForceUpdateInfoActivity forceUpdateInfoActivity) {
      // Routes to the arch.ui-based method that sets the seven base members.
      injectForceUpdateInfoActivity(forceUpdateInfoActivity);
    }

    @Override
    public void inject(SsnVerificationActivity ssnVerificationActivity) {
      injectSsnVerificationActivity(ssnVerificationActivity);
    }

    @Override
    public void inject(MobileApprovementActivity mobileApprovementActivity) {
      injectMobileApprovementActivity(mobileApprovementActivity);
    }

    @Override
    public void inject(TourActivity tourActivity) {
      injectTourActivity(tourActivity);
    }

    /**
     * The body is empty, so calling this sets no fields on StreetViewActivity. Any member it
     * expects from injection stays unset.
     */
    @Override
    public void inject(StreetViewActivity streetViewActivity) {
    }

    @Override
    public void inject(EstateProjectsActivity estateProjectsActivity) {
      injectEstateProjectsActivity(estateProjectsActivity);
    }

    @Override
    public void inject(SecureMoneyTransactionTrackingActivity secureMoneyTransactionTrackingActivity) {
      injectSecureMoneyTransactionTrackingActivity(secureMoneyTransactionTrackingActivity);
    }

    @Override
    public void inject(AvailableClassifiedActivity availableClassifiedActivity) {
      injectAvailableClassifiedActivity(availableClassifiedActivity);
    }

    @Override
    public void inject(CustomerFormActivity customerFormActivity) {
      injectCustomerFormActivity(customerFormActivity);
    }

    @Override
    public void inject(AccountMngSecureTradeAgreementsActivity accountMngSecureTradeAgreementsActivity) {
      injectAccountMngSecureTradeAgreementsActivity(accountMngSecureTradeAgreementsActivity);
    }

    @Override
    public void inject(MyDepositTransactionActivity myDepositTransactionActivity) {
      injectMyDepositTransactionActivity(myDepositTransactionActivity);
    }
  }
}
