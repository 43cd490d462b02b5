package com.jalvera.app.main;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterActivity;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailActivity;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.arch.ui.classified.bankoffer.BankOfferActivity;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipActivityPro;
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity;
import com.jalvera.arch.ui.pro.store.information.StoreInformationActivity;
import com.jalvera.arch.ui.projects.EstateProjectsActivity;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.ui.projects.list.classifieds.EstateProjectsClassifiedsActivity;
import com.jalvera.arch.ui.publishing.expertise.ExpertiseActivity;
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessActivity;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonActivity;
import com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentSuccessActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity;
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity;
import com.jalvera.ui.browsing.BrowsingKeywordSearchActivity;
import com.jalvera.ui.browsing.BrowsingQrSearchActivity;
import com.jalvera.ui.browsing.NonLoginUserSearchResultActivity;
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.myaccount.MyaccountNewMessageActivity;
import com.jalvera.ui.payment.PaymentActivity;
import com.jalvera.ui.publishing.CameraActivity;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;

/**
 * Holds the injection entry points for the activities listed here. Each public override hands its
 * activity to a matching method with the same name plus a "2" suffix, and that method sets the
 * activity's fields.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  // Activity-scoped component: injects the singleton-scoped dependencies into activities.
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * This keeps a reference to this instance so it can be passed to child builders alongside the
     * parent components. The view builder is one example.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Every dependency set on an activity here comes from this singleton component through its
     * static accessors. No dependency is created inside this class.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * This is kept only so it can be forwarded to the view component builder. None of the shown
     * injection methods read it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Uses the injector in com.jalvera.arch.ui, which is called by its full name to tell it
     * apart from the imported com.jalvera.base injector. That family sets seven fields and
     * never sets ServicesDataSource. Because the same activity instance is returned, callers can
     * chain the call.
     */
    public final EstateProjectsActivity injectEstateProjectsActivity2(EstateProjectsActivity activity) {
      // The casts narrow whatever the provider returns to the field type the injector expects. If
      // a provider is rebound to an unrelated type, this fails at runtime with a
      // ClassCastException.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      // PostMyGrantsUseCase is passed straight from the accessor without a get() call, unlike the
      // other dependencies. If that accessor changes to return a provider, this line must change
      // with it.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      // The LegacyAppNavigatorProvider comes from the accessor named client. The field type is
      // decided by the cast, not by the accessor name.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the imported com.jalvera.base injector. Unlike the arch family, it also sets
     * ServicesDataSource, which makes eight fields. Its order differs from the arch family:
     * ServicesDataSource first, then the three lifecycle observers, and AppConfigProvider and
     * LegacyAppNavigatorProvider last.
     */
    public final NonLoginUserSearchResultActivity injectNonLoginUserSearchResultActivity2(
        NonLoginUserSearchResultActivity activity) {
      // The ServicesDataSource is set only in the base-family methods. Moving an activity to the
      // other injector family would leave this field unset.
      BaseActivity_MembersInjector.injectServicesDataSource(activity,
          (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final SsnVerificationSuccessActivity injectSsnVerificationSuccessActivity2(
        SsnVerificationSuccessActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * This delegates to the matching "2" method, which is the one that sets the fields.
     */
    @Override
    public void injectAccountMngSecureTradeOperationsDetailActivity(
        AccountMngSecureTradeOperationsDetailActivity activity) {
      injectAccountMngSecureTradeOperationsDetailActivity2(activity);
    }

    @Override
    public void injectClassifiedMngMessageDetailActivity(ClassifiedMngMessageDetailActivity activity) {
      injectClassifiedMngMessageDetailActivity2(activity);
    }

    @Override
    public void injectAccountMngAddAddressActivity(AccountMngAddAddressActivity activity) {
      injectAccountMngAddAddressActivity2(activity);
    }

    @Override
    public void injectAccountMngSecureTradePaymentSuccessActivity(
        AccountMngSecureTradePaymentSuccessActivity activity) {
      injectAccountMngSecureTradePaymentSuccessActivity2(activity);
    }

    /**
     * Uses the base family: eight fields, including ServicesDataSource.
     */
    public final BrowsingKeywordSearchActivity injectBrowsingKeywordSearchActivity2(
        BrowsingKeywordSearchActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity,
          (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final EstateProjectsClassifiedsActivity injectEstateProjectsClassifiedsActivity2(
        EstateProjectsClassifiedsActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final PackageReportActivity injectPackageReportActivity2(PackageReportActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final StoreInformationActivity injectStoreInformationActivity2(
        StoreInformationActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * The parameter is named pro rather than activity, but it is forwarded unchanged like the
     * others.
     */
    @Override
    public void injectMembershipPro(MembershipActivityPro pro) {
      injectMembershipPro2(pro);
    }

    @Override
    public void injectAccountSettingsActivity(AccountSettingsActivity activity) {
      injectAccountSettingsActivity2(activity);
    }

    @Override
    public void injectCampaignSplashActivity(CampaignSplashActivity activity) {
      injectCampaignSplashActivity2(activity);
    }

    @Override
    public void injectBankOfferActivity(BankOfferActivity activity) {
      injectBankOfferActivity2(activity);
    }

    /**
     * Uses the base family: eight fields, including ServicesDataSource.
     */
    public final BrowsingQrSearchActivity injectBrowsingQrSearchActivity2(
        BrowsingQrSearchActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity,
          (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final EstateProjectsDetailActivity injectEstateProjectsDetailActivity2(
        EstateProjectsDetailActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the base family: eight fields, including ServicesDataSource. The lifecycle observers
     * are set before the config and navigator fields.
     */
    public final PaymentActivity injectPaymentActivity2(PaymentActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity,
          (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource. It is reached through the
     * override injectSuccessRegisterActivity.
     */
    public final SuccessRegisterActivity injectSuccessRegisterActivity2(SuccessRegisterActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    @Override
    public void injectDepositFinalizationActivity(DepositFinalizationActivity activity) {
      injectDepositFinalizationActivity2(activity);
    }

    @Override
    public void injectClassifiedComparisonActivity(ClassifiedComparisonActivity activity) {
      injectClassifiedComparisonActivity2(activity);
    }

    /**
     * This override and its "2" method both live in this class. Renaming one without the other
     * breaks the delegation.
     */
    @Override
    public void injectSuccessRegisterActivity(SuccessRegisterActivity activity) {
      injectSuccessRegisterActivity2(activity);
    }

    @Override
    public void injectCameraActivity(CameraActivity activity) {
      injectCameraActivity2(activity);
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final BuyerReportContainerActivity injectBuyerReportContainerActivity2(
        BuyerReportContainerActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the base family: eight fields, including ServicesDataSource.
     */
    public final ExpertiseActivity injectExpertiseActivity2(ExpertiseActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity,
          (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final PerformanceReportsDetailActivity injectPerformanceReportsDetailActivity2(
        PerformanceReportsDetailActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Uses the arch family: seven fields, with no ServicesDataSource.
     */
    public final SuitableClassifiedsForRequestActivity injectSuitableClassifiedsForRequestActivity2(
        SuitableClassifiedsForRequestActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity,
          SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return activity;
    }

    /**
     * Each call returns a new builder bound to the singleton, retained and activity components of
     * this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The last constructor argument is always null here.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
    }

    /**
     * This delegates to the base-family method, so ServicesDataSource is set for this activity.
     */
    @Override
    public void injectNonLoginUserSearchResultActivity(NonLoginUserSearchResultActivity activity) {
      injectNonLoginUserSearchResultActivity2(activity);
    }

    @Override
    public void injectMyaccountNewMessageActivity(MyaccountNewMessageActivity activity) {
      injectMyaccountNewMessageActivity2(activity);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
      injectVideoPlayerActivity2(activity);
    }
  }
}
