package com.jalvera.app.main;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.repository.ClassifiedRepository_Factory;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListActivity;
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity;
import com.jalvera.arch.ui.classified.report.ClassifiedReportActivity;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsActivityPro;
import com.jalvera.arch.ui.pro.report.region.RegionActivity;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingActivity;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoActivity;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountContactActivity;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageActivity;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity_MembersInjector;
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageActivity;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoActivity;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.feature.AnalyticsWebInterface;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.common.session.SahiSession;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesActivity;
import com.jalvera.ui.accountmng.information.InformationListActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngRejectDetailActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity;
import com.jalvera.ui.myaccount.MyaccountFavoriteSellersActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity_MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * Activity-scoped component. It fills the injected fields of each activity from bindings held
     * by the singleton component and the activity-retained component. The inject methods that take
     * an activity are the entry points, and the methods ending in "2" do the work. Each worker
     * returns the same instance it was given, so calls can be chained.
     */
    public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
        /**
         * This is a self reference kept so that nested factories can reach this component the same
         * way they reach the parent components.
         */
        public final ActivityCImpl activityCImpl = this;
        /**
         * This is the application-wide parent. Every binding below is read through its static
         * provider accessors, so the objects are shared across activities wherever those providers
         * are scoped.
         */
        public final SingletonCImpl singletonCImpl;
        /**
         * This is the parent whose scope lasts across configuration changes of one activity. It is
         * held here even though none of the methods shown read it.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * This activity extends the BaseActivity in com.jalvera.base rather than the one in
         * com.jalvera.arch.ui. That base class also takes a ServicesDataSource, which the arch
         * base class never receives here.
         */
        public final InAppBrowserActivity injectInAppBrowserActivity2(InAppBrowserActivity activity) {
            // The base-class fields are filled before the subclass fields, so any subclass setter
            // that relies on them already sees them set.
            BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            // These subclass injections come after all eight base-class fields.
            InAppBrowserActivity_MembersInjector.injectOneTrustManager(activity, (OneTrustManager) SingletonCImpl.oneTrustManagerProvider(singletonCImpl).get());
            // A new AnalyticsWebInterface is built on every injection rather than taken from a
            // provider. Each activity instance therefore gets its own instance, while the logger
            // and session inside it come from the singleton providers.
            InAppBrowserActivity_MembersInjector.injectAnalyticsWebInterface(activity, analyticsWebInterface());
            return activity;
        }

        /**
         * This activity uses the arch BaseActivity injector, which has seven fields and no
         * ServicesDataSource. The same seven-call sequence repeats for every arch activity below.
         * Keep their order and their set in step with that base class when it gains or loses a
         * field.
         */
        public final RealEstateAssistantActivity injectRealEstateAssistantActivity2(RealEstateAssistantActivity activity) {
            // This uses the fully qualified name because two different
            // BaseActivity_MembersInjector classes are in use in this file, and only the
            // com.jalvera.base one is imported.
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            // postMyGrantsUseCase is obtained through a factory method rather than a provider, so
            // each activity may receive a fresh instance.
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final VehicleDamageInquiryActivity injectVehicleDamageInquiryActivity2(VehicleDamageInquiryActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This is the interface entry point that delegates to its "2" worker and drops the
         * returned instance. The same one-line delegation pattern applies to every override below.
         */
        @Override
        public void injectDepositAmountContactActivity(DepositAmountContactActivity activity) {
            injectDepositAmountContactActivity2(activity);
        }

        @Override
        public void injectMyPastQueriesActivity(MyPastQueriesActivity activity) {
            injectMyPastQueriesActivity2(activity);
        }

        /**
         * The parameter keeps the short name pro. It is still the activity instance being
         * injected.
         */
        @Override
        public void injectSettingsActivityPro(SettingsActivityPro pro) {
            injectSettingsActivityPro2(pro);
        }

        @Override
        public void injectSecureMoneyPromotionActivity(SecureMoneyPromotionActivity activity) {
            injectSecureMoneyPromotionActivity2(activity);
        }

        /**
         * This builds a new AnalyticsWebInterface from the shared analytics logger and session. It
         * is not cached, so each call returns a distinct object.
         */
        public final AnalyticsWebInterface analyticsWebInterface() {
            return new AnalyticsWebInterface((AnalyticsLogger) SingletonCImpl.analyticsLoggerProvider(singletonCImpl).get(),
                    (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get());
        }

        /**
         * This has the same seven arch base-class fields as the other arch activities.
         */
        public final ClassifiedPanoramaPhotoActivity injectClassifiedPanoramaPhotoActivity2(ClassifiedPanoramaPhotoActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This is a com.jalvera.base activity, so it takes all eight fields, including
         * ServicesDataSource. The order differs from the arch injectors: the lifecycle observers
         * come before the AppConfigProvider and the navigator.
         */
        public final InformationListActivity injectInformationListActivity2(InformationListActivity activity) {
            BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * The arch base fields come first. After them, RealEstateIndexActivity_MembersInjector
         * sets its own AppConfigProvider field.
         */
        public final RealEstateIndexActivity injectRealEstateIndexActivity2(RealEstateIndexActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            // This sets a second AppConfigProvider field, declared on the subclass, from the same
            // provider as the base-class one. If that provider is scoped, both fields hold the
            // same object. Removing this line leaves the subclass field unset even though the
            // base-class field is filled.
            RealEstateIndexActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final VehicleDamageUsePackageActivity injectVehicleDamageUsePackageActivity2(VehicleDamageUsePackageActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This is a delegating entry point whose worker lives elsewhere in this component.
         */
        @Override
        public void injectShareFavoriteListActivity(ShareFavoriteListActivity activity) {
            injectShareFavoriteListActivity2(activity);
        }

        @Override
        public void injectMyAccountRegisterActivity(MyAccountRegisterActivity activity) {
            injectMyAccountRegisterActivity2(activity);
        }

        @Override
        public void injectDepositLandingPageActivity(DepositLandingPageActivity activity) {
            injectDepositLandingPageActivity2(activity);
        }

        @Override
        public void injectTourPictureTakingActivity(TourPictureTakingActivity activity) {
            injectTourPictureTakingActivity2(activity);
        }

        /**
         * A new remote data source is built per call around the shared ApiServices.
         */
        public final ClassifiedRemoteDataSource classifiedRemoteDataSource() {
            return new ClassifiedRemoteDataSource((ApiServices) SingletonCImpl.apiServicesProvider(singletonCImpl).get());
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final ClassifiedReportActivity injectClassifiedReportActivity2(ClassifiedReportActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final LastIndexesListActivity injectLastIndexesListActivity2(LastIndexesListActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This is a com.jalvera.base activity with eight fields, including ServicesDataSource,
         * in the same order as InformationListActivity.
         */
        public final RecurringInvoicesActivity injectRecurringInvoicesActivity2(RecurringInvoicesActivity activity) {
            BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final VehicleInquiryResultDisplayActivity injectVehicleInquiryResultDisplayActivity2(VehicleInquiryResultDisplayActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This is a delegating entry point whose worker lives elsewhere in this component.
         */
        @Override
        public void injectClassifiedMngRejectDetailActivity(ClassifiedMngRejectDetailActivity activity) {
            injectClassifiedMngRejectDetailActivity2(activity);
        }

        @Override
        public void injectMyaccountFavoriteSellersActivity(MyaccountFavoriteSellersActivity activity) {
            injectMyaccountFavoriteSellersActivity2(activity);
        }

        @Override
        public void injectCustomerRequestSuccessActivity(CustomerRequestSuccessActivity activity) {
            injectCustomerRequestSuccessActivity2(activity);
        }

        @Override
        public void injectCalculateAdditionalPriceInfoActivity(CalculateAdditionalPriceInfoActivity activity) {
            injectCalculateAdditionalPriceInfoActivity2(activity);
        }

        /**
         * This builds the repository through its generated factory. The local data source comes
         * from the singleton provider, but the remote one is created anew, so every call yields a
         * new repository and a new remote source.
         */
        public final ClassifiedRepository classifiedRepository() {
            // The arguments are passed in the order the factory takes them: local first, then
            // remote.
            return ClassifiedRepository_Factory.newInstance((ClassifiedLocalDataSource) SingletonCImpl.classifiedLocalDataSourceProvider(singletonCImpl).get(), classifiedRemoteDataSource());
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final ClassifiedReportsActivity injectClassifiedReportsActivity2(ClassifiedReportsActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final LocationListActivity injectLocationListActivity2(LocationListActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * This has the same seven arch base-class fields and no activity-specific fields.
         */
        public final RegionActivity injectRegionActivity2(RegionActivity activity) {
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
                    (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
                    (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
                    (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
                    (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
            com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
                    (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
            return activity;
        }
    }
}
