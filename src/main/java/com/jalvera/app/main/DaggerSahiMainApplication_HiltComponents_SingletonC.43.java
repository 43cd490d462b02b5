package com.jalvera.app.main;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity;
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerActivity;
import com.jalvera.arch.ui.browsing.FeaturedCategoryResultActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailActivity;
import com.jalvera.arch.ui.pro.demand.DemandListActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportActivity;
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsActivity;
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationActivity;
import com.jalvera.arch.ui.publishing.expertise.ExpertiseActivity;
import com.jalvera.arch.ui.services.realestateindex.faq.FaqActivity;
import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessActivity;
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoActivity;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngPersonalInformationActivity;
import com.jalvera.ui.accountmng.AccountMngPersonalInformationActivity_MembersInjector;
import com.jalvera.ui.accountmng.AccountMngSacureTradeCargoInformationActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.accountmng.permissions.list.PermissionListActivity;
import com.jalvera.ui.browsing.BrowsingKeywordSearchActivity;
import com.jalvera.ui.browsing.BrowsingQrSearchActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyCentralOfficeAddressActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyCentralOfficeAddressActivity_MembersInjector;
import com.jalvera.ui.myaccount.MyAccountAllClassifiedsActivity;
import com.jalvera.ui.myaccount.MyaccountMemberProfileActivity;
import com.jalvera.ui.supplementary.MobileApprovementActivity;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * Activity-level injector: each injectMembers overload routes one activity type to the matching
   * inject method below. Overloads are picked by the argument's static type, so an activity passed
   * as a supertype reaches a different overload, or none.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Shared parent component. Every dependency in this class is read through its providers, so
     * changing a binding there changes what every activity below receives.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent references so nested code can reach this component
     * the same way it reaches the others.
     */
    public final ActivityCImpl activityCImpl = this;

    @Override
    public void injectMembers(MobileApprovementTwoFactorAuthActivity activity) {
      injectMobileApprovementTwoFactorAuthActivity(activity);
    }

    @Override
    public void injectMembers(ClassifiedCountByCategoryReportActivity activity) {
      injectClassifiedCountByCategoryReportActivity(activity);
    }

    @Override
    public void injectMembers(FaqActivity activity) {
      injectFaqActivity(activity);
    }

    @Override
    public void injectMembers(ExpertiseActivity activity) {
      injectExpertiseActivityMembers(activity);
    }

    @Override
    public void injectMembers(ClassifiedCountReportBySaleTypeActivity activity) {
      injectClassifiedCountReportBySaleTypeActivity(activity);
    }

    @Override
    public void injectMembers(TourVisualizationActivity activity) {
      injectTourVisualizationActivity(activity);
    }

    @Override
    public void injectMembers(BrowsingQrSearchActivity activity) {
      injectBrowsingQrSearchActivityMembers(activity);
    }

    @Override
    public void injectMembers(ClassifiedViewCountReportActivity activity) {
      injectClassifiedViewCountReportActivity(activity);
    }

    @Override
    public void injectMembers(DemandListActivity activity) {
      injectDemandListActivity(activity);
    }

    /**
     * The target's name drops the "Activity" suffix, unlike most neighbours. Check the exact name
     * when renaming, or the delegation breaks.
     */
    @Override
    public void injectMembers(SecureMoneyBuyerActivity activity) {
      injectSecureMoneyBuyer(activity);
    }

    @Override
    public void injectMembers(FeaturedCategoryResultActivity activity) {
      injectFeaturedCategoryResultActivity(activity);
    }

    /**
     * Also delegates to a method whose name lacks the "Activity" suffix.
     */
    @Override
    public void injectMembers(CustomerDetailActivity activity) {
      injectCustomerDetail(activity);
    }

    @Override
    public void injectMembers(BrowsingKeywordSearchActivity activity) {
      injectBrowsingKeywordSearchActivityMembers(activity);
    }

    @Override
    public void injectMembers(PermissionListActivity activity) {
      injectPermissionListActivity(activity);
    }

    @Override
    public void injectMembers(MyAccountAllClassifiedsActivity activity) {
      injectMyAccountAllClassifiedsActivity(activity);
    }

    @Override
    public void injectMembers(MyaccountMemberProfileActivity activity) {
      injectMyaccountMemberProfileActivity(activity);
    }

    /**
     * Fills the fields of an activity built on com.jalvera.arch.ui.BaseActivity. The arch
     * injectors below all make these same seven calls in the same order. An arch-based activity
     * gets no ServicesDataSource from here; only the com.jalvera.base variant takes one.
     */
    public final CreatedReportsActivity injectCreatedReports(CreatedReportsActivity instance) {
      // Each provider is read with get() at injection time, so the activity gets whatever the
      // binding yields at that moment. The cast is needed because the provider accessor is not
      // typed to the dependency.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // This dependency comes from a factory method, not a provider's get(). It is built anew on
      // each injection call, not read from a cached provider.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Fills an activity built on com.jalvera.base.BaseActivity. That base takes eight values:
     * the same seven as the arch base plus a ServicesDataSource. Its letter-named setters pair
     * with different values than the arch injector's setters of the same letters, so don't copy
     * lines between the two families.
     */
    public final MobileApprovementActivity injectMobileApprovement(MobileApprovementActivity instance) {
      // The ServicesDataSource comes first here. The remaining calls follow the order shared by
      // every com.jalvera.base injector in this class.
      com.jalvera.base.BaseActivity_MembersInjector.f(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.base.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.h(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.g(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Two classes are named MobileApprovementActivity. This one lives in the arch package and uses
     * the arch base injector, so it is fully qualified to keep it apart from the imported
     * com.jalvera.ui.supplementary one.
     */
    public final com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity injectArchMobileApprovement(com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final SearchWithPhotoSuccessActivity injectSearchWithPhotoSuccess(
        SearchWithPhotoSuccessActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneyBuyerActivity injectSecureMoneyBuyer(SecureMoneyBuyerActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector, so it needs the ServicesDataSource binding in
     * addition to the seven shared values.
     */
    public final AccountMngMyClassifiedsActivity injectAccountMngMyClassifieds(
        AccountMngMyClassifiedsActivity instance) {
      com.jalvera.base.BaseActivity_MembersInjector.f(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.base.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.h(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.g(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    public final SearchWithPhotoUploadPhotoActivity injectSearchWithPhotoUploadPhoto(
        SearchWithPhotoUploadPhotoActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final CustomerDetailActivity injectCustomerDetail(CustomerDetailActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The class name is spelled "Sacure" but the method says "Secure". Search for both spellings
     * when tracing this screen.
     */
    public final AccountMngSacureTradeCargoInformationActivity injectAccountMngSecureTradeCargoInformation(
        AccountMngSacureTradeCargoInformationActivity instance) {
      com.jalvera.base.BaseActivity_MembersInjector.f(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.base.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.h(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.g(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base-class fields are set first, then the two fields declared by this activity itself. Keep
     * that order so the superclass state is in place before subclass members are assigned.
     */
    public final AccountMngPersonalInformationActivity injectAccountMngPersonalInformation(
        AccountMngPersonalInformationActivity instance) {
      com.jalvera.base.BaseActivity_MembersInjector.f(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.base.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.h(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.g(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      // Needs an AccountDataSource binding in the parent component. Only this activity in the
      // class asks for it.
      AccountMngPersonalInformationActivity_MembersInjector.a(instance, (AccountDataSource) SingletonCImpl.accountDataSourceProvider(singletonCImpl).get());
      // Like postMyGrantsUseCase, this value comes from a factory method, so each injection gets a
      // new result of that call.
      AccountMngPersonalInformationActivity_MembersInjector.b(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      return instance;
    }

    /**
     * ServicesDataSource is requested twice: once for the base-class field and once for this
     * activity's own field. Both reads go through the same provider; whether they return the same
     * object depends on that binding's scope.
     */
    public final SecureMoneyCentralOfficeAddressActivity injectSecureMoneyCentralOfficeAddress(
        SecureMoneyCentralOfficeAddressActivity instance) {
      com.jalvera.base.BaseActivity_MembersInjector.f(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.base.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.h(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.g(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      // Second read of the ServicesDataSource provider, this time for the field declared on this
      // activity.
      SecureMoneyCentralOfficeAddressActivity_MembersInjector.a(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same seven arch base dependencies; this activity declares no injected fields of its own.
     */
    public final MessagingMarketReportActivity injectMessagingMarketReport(
        MessagingMarketReportActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same eight com.jalvera.base dependencies; nothing is injected beyond the base class.
     */
    public final AccountMngMessagesActivity injectAccountMngMessages(AccountMngMessagesActivity instance) {
      com.jalvera.base.BaseActivity_MembersInjector.f(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.base.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.h(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.g(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.base.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Another arch-based activity; it receives only the seven shared base dependencies. Every
     * inject method returns the same instance it was given, so callers can inject and use the
     * result in one expression.
     */
    public final CorporateMembershipActivity injectCorporateMembership(
        CorporateMembershipActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }
  }
}
