package com.jalvera.app.main;

import com.jalvera.api.DevicePreferences;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageExternalReportActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageInternalReportActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageInternalReportActivity_MembersInjector;
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionActivityPro;
import com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationActivity;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity_MembersInjector;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListActivity;
import com.jalvera.arch.ui.services.realestateindex.faq.FaqActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.favorites.FavoriteListDetailActivity;
import com.jalvera.ui.accountmng.information.InformationListActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.accountmng.permissions.MyAccountPermissionsActivity;
import com.jalvera.ui.accountmng.permissions.list.PermissionListActivity;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.classifiedmng.DopingAppearancesActivity;
import com.jalvera.ui.publishing.CameraActivity;
import com.jalvera.ui.publishing.TermsAndConditionsActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import com.jalvera.ui.supplementary.SupplementaryContactActivity;
import com.jalvera.ui.supplementary.SupplementaryHelpActivity;
import com.jalvera.ui.supplementary.SupplementaryHelpActivity_MembersInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;

/**
 * Dagger component holding the Hilt singleton graph for the application. The nested ActivityCImpl
 * injects activities from bindings held by singletonCImpl; each inject method fills fields on an
 * instance it is handed and never creates the activity itself.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Per-activity component. It reaches app-wide bindings through singletonCImpl and the retained
   * scope through activityRetainedCImpl, and adds no per-activity state of its own in these
   * methods.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Self-reference kept for uniformity with the other component impls. It always points at this
     * instance, so it never differs from `this`.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Parent singleton component. Every provider read below comes from it, so all activities
     * injected here share whatever scoping that component gives each binding.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Retained component that survives configuration changes. It is handed only to the view-model
     * builder below, never to activity field injection.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Injects the members declared on the arch-layer base activity. This uses the fully qualified
     * com.jalvera.arch.ui injector rather than the imported com.jalvera.base one, because
     * the two base classes expose different setters: only the imported one has
     * injectServicesDataSource. Swapping them would not compile or would leave fields unset.
     * Returns the same instance so callers can chain.
     */
    public final CalculateAdditionalPriceInfoActivity injectCalculateAdditionalPriceInfoActivity2(
        CalculateAdditionalPriceInfoActivity activity) {
      // Provider fields are untyped, so each get() result is cast to the declared member type. A
      // binding of another type would fail here with ClassCastException at runtime, not at compile
      // time.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      // Unlike the other members, this goes through a method on the singleton component rather
      // than a provider field. Each injection receives whatever that method returns at the time of
      // the call.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return activity;
    }

    public final ExpertiseDamageExternalReportActivity injectExpertiseDamageExternalReportActivity2(
        ExpertiseDamageExternalReportActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return activity;
    }

    public final PerformanceReportsPreviewActivity injectPerformanceReportsPreviewActivity2(
        PerformanceReportsPreviewActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return activity;
    }

    /**
     * Activities on the com.jalvera.base hierarchy use the imported injector. They get
     * ServicesDataSource in addition to the seven members the arch-layer base receives: eight
     * setters in all.
     */
    public final SupplementaryContactActivity injectSupplementaryContactActivity2(
        SupplementaryContactActivity activity) {
      // Present only for the com.jalvera.base hierarchy. The fully qualified arch-layer
      // injector never sets a ServicesDataSource.
      BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) singletonCImpl.servicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      return activity;
    }

    /**
     * Interface entry point called by Hilt for this activity type. It delegates to a helper and
     * drops the returned instance, since the caller already holds it.
     */
    @Override
    public void injectMyAccountPermissionsActivity(
        MyAccountPermissionsActivity myAccountPermissionsActivity) {
      injectMyAccountPermissionsActivity2(myAccountPermissionsActivity);
    }

    @Override
    public void injectInformationListActivity(InformationListActivity informationListActivity) {
      injectInformationList(informationListActivity);
    }

    @Override
    public void injectLocationListActivity(LocationListActivity locationListActivity) {
      injectLocationList(locationListActivity);
    }

    @Override
    public void injectTermsAndConditionsActivity(
        TermsAndConditionsActivity termsAndConditionsActivity) {
      injectTermsAndConditionsActivityMembers(termsAndConditionsActivity);
    }

    /**
     * Same eight-member set as the other com.jalvera.base activities. The setters run in a
     * different order than in the arch-layer methods, and each one only assigns its own field.
     */
    public final CameraActivity injectCameraActivity2(CameraActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) singletonCImpl.servicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      return activity;
    }

    /**
     * Base members are set first and the subclass member last, so the activity holds every field
     * once this returns.
     */
    public final ExpertiseDamageInternalReportActivity injectExpertiseDamageInternalReportActivity2(
        ExpertiseDamageInternalReportActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      // Subclass-specific member. It uses the activity's own injector because the base injector
      // has no setter for DevicePreferences.
      ExpertiseDamageInternalReportActivity_MembersInjector.injectDevicePreferences(activity,
          (DevicePreferences) singletonCImpl.devicePreferencesProvider.get());
      return activity;
    }

    /**
     * The parameter is named pro here, but the body is identical to the other arch-layer methods.
     */
    public final PermissionActivityPro injectPermissionActivityPro2(PermissionActivityPro pro) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(pro, (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(pro, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(pro,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(pro, (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(pro,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(pro,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(pro,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return pro;
    }

    /**
     * Like the internal report activity, this adds DevicePreferences through its own injector
     * after the base members are set.
     */
    public final SupplementaryHelpActivity injectSupplementaryHelpActivity2(
        SupplementaryHelpActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      // Comes after the base setters. Moving it earlier would not change the result, since each
      // call only writes the activity's own field.
      SupplementaryHelpActivity_MembersInjector.injectDevicePreferences(activity, (DevicePreferences) singletonCImpl.devicePreferencesProvider.get());
      return activity;
    }

    /**
     * Entry point delegating to a helper in this component; the returned instance is discarded.
     */
    @Override
    public void injectBrowsingCategorySelectionActivity(
        BrowsingCategorySelectionActivity browsingCategorySelectionActivity) {
      injectBrowsingCategorySelectionActivity2(browsingCategorySelectionActivity);
    }

    @Override
    public void injectDopingAppearancesActivity(
        DopingAppearancesActivity dopingAppearancesActivity) {
      injectDopingAppearancesActivity2(dopingAppearancesActivity);
    }

    @Override
    public void injectFavoriteListDetailActivity(
        FavoriteListDetailActivity favoriteListDetailActivity) {
      injectFavoriteListDetailActivityMembers(favoriteListDetailActivity);
    }

    @Override
    public void injectImageSliderActivity(ImageSliderActivity imageSliderActivity) {
      injectImageSliderActivity2(imageSliderActivity);
    }

    /**
     * Standard arch-layer member set with no subclass members.
     */
    public final CampaignInformationActivity injectCampaignInformationActivity2(
        CampaignInformationActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return activity;
    }

    public final FaqActivity injectFaqActivity2(FaqActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return activity;
    }

    /**
     * Standard com.jalvera.base member set; no members specific to the list screen.
     */
    public final PermissionListActivity injectPermissionListActivity2(PermissionListActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) singletonCImpl.servicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      return activity;
    }

    /**
     * Helper named with a Members suffix rather than 2, reached from
     * injectTermsAndConditionsActivity above. The body is the usual base-hierarchy set.
     */
    public final TermsAndConditionsActivity injectTermsAndConditionsActivityMembers(
        TermsAndConditionsActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) singletonCImpl.servicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      return activity;
    }

    /**
     * Builds the default view-model factory source for this activity. A new ViewModelCBuilder is
     * created on every call. It gets only the singleton and retained components, so view models
     * built through it cannot see activity-scoped bindings.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // getViewModelKeys() limits which view models Hilt will build for this activity. A key
      // missing from that set falls back to the non-Hilt factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectLocationPopulationActivity(
        LocationPopulationActivity locationPopulationActivity) {
      injectLocationPopulationActivityMembers(locationPopulationActivity);
    }

    @Override
    public void injectAccountMngMyClassifiedsActivity(
        AccountMngMyClassifiedsActivity accountMngMyClassifiedsActivity) {
      injectAccountMngMyClassifieds(accountMngMyClassifiedsActivity);
    }

    @Override
    public void injectTourSettingsActivityPro(TourSettingsActivityPro tourSettingsActivityPro) {
      injectTourSettingsActivityPro2(tourSettingsActivityPro);
    }

    @Override
    public void injectInAppBrowserActivity(InAppBrowserActivity inAppBrowserActivity) {
      injectInAppBrowserActivity2(inAppBrowserActivity);
    }

    /**
     * Standard arch-layer member set. The splash screen takes no extra members.
     */
    public final CampaignSplashActivity injectCampaignSplashActivity2(CampaignSplashActivity activity) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity,
          (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity,
          (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity,
          (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity,
          (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity,
          (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return activity;
    }

    /**
     * Reached from injectFavoriteListDetailActivity. It uses the base-hierarchy injector and so
     * also receives ServicesDataSource.
     */
    public final FavoriteListDetailActivity injectFavoriteListDetailActivityMembers(
        FavoriteListDetailActivity activity) {
      BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) singletonCImpl.servicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      return activity;
    }

    /**
     * Only LegacyAppNavigatorProvider is set, through the activity's own injector. None of the
     * base-activity members (feature flags, grants, lifecycle observers, config) are injected for
     * this type.
     */
    public final PhotoUploadNavigateActivity injectPhotoUploadNavigateActivity2(
        PhotoUploadNavigateActivity activity) {
      // The navigator is read from the singleton provider, the same source the base injectors use.
      // This activity therefore sees the same binding as the others.
      PhotoUploadNavigateActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity,
          (LegacyAppNavigatorProvider) singletonCImpl.legacyAppNavigatorProviderProvider.get());
      return activity;
    }
  }
}
