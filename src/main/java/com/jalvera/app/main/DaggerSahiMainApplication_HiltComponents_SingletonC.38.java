package com.jalvera.app.main;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.commitment.UserCommitmentActivity;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadActivity;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity;
import com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionActivity;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingActivity;
import com.jalvera.arch.ui.corporate.usagereport.UsageReportsActivity;
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.ReadUnreadInfoActivityPro;
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity;
import com.jalvera.arch.ui.pro.store.report.ReportsActivity;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationActivity;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksActivity;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleActivity;
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultActivity;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngPersonalInformationActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.accountmng.dopingreports.DopingReportsActivity;
import com.jalvera.ui.accountmng.get.CentralAddressMgnActivity;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedsActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngRejectDetailActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity_MembersInjector;
import com.jalvera.ui.publishing.ImageCropActivity;
import com.jalvera.ui.publishing.PublishClassifiedLocationActivity;
import com.jalvera.ui.supplementary.MobileApprovementGetCodeActivity;
import com.jalvera.ui.supplementary.SupplementaryHelpActivity;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.DaggerGenerated;

/**
 * Holds the Hilt component implementations for this application. Each injectX method sets an
 * activity's fields from the singleton graph, and the matching inject override sends the
 * framework's call to it.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. It resolves dependencies through singletonCImpl and
   * activityRetainedCImpl, so it only works while those two parent components are set.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * A reference to this component under a fixed name, so nested helpers can reach it.
     */
    public final ActivityCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each inject override below only delegates to its injectX helper. To add an activity, write
     * both the override and the helper, or the activity's fields stay unset.
     */
    @Override
    public void inject(AccountMngSecureTradeSaleOperationsActivity activity) {
      injectAccountMngSecureTradeSaleOperationsActivity(activity);
    }

    @Override
    public void inject(ClassifiedPanoramaPhotoActivity activity) {
      injectClassifiedPanoramaPhoto(activity);
    }

    @Override
    public void inject(CategorySuggestionActivity activity) {
      injectCategorySuggestionActivity(activity);
    }

    @Override
    public void inject(MultipleDopingActivity activity) {
      injectMultipleDopingActivity(activity);
    }

    /**
     * The builder is handed both parent components, so view models made through it see the
     * singleton and activity-retained bindings. The third argument is passed as null here.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, null);
    }

    @Override
    public void inject(DopingReportsActivity activity) {
      injectDopingReportsActivity(activity);
    }

    @Override
    public void inject(DigitalAuthenticationActivity activity) {
      injectDigitalAuthenticationActivity(activity);
    }

    @Override
    public void inject(ReportsActivity activity) {
      injectReportsActivity(activity);
    }

    @Override
    public void inject(RealEstateIndexActivity activity) {
      injectRealEstateIndex(activity);
    }

    @Override
    public void inject(SecureMoneyDetailActivity activity) {
      injectSecureMoneyDetailActivity(activity);
    }

    @Override
    public void inject(SupplementaryHelpActivity activity) {
      injectSupplementaryHelpActivity(activity);
    }

    @Override
    public void inject(AccountMngSecureTradePurchaseOperationsActivity activity) {
      injectAccountMngSecureTradePurchaseOperationsActivity(activity);
    }

    @Override
    public void inject(UsageReportsActivity activity) {
      injectUsageReportsActivity(activity);
    }

    @Override
    public void inject(SellerReportContainerActivity activity) {
      injectSellerReportContainerActivity(activity);
    }

    @Override
    public void inject(AccountMngPersonalInformationActivity activity) {
      injectAccountMngPersonalInformation(activity);
    }

    @Override
    public void inject(CentralAddressMgnActivity activity) {
      injectCentralAddressMgnActivity(activity);
    }

    @Override
    public void inject(ApartmentComplexByLocationActivity activity) {
      injectApartmentComplexByLocationActivity(activity);
    }

    @Override
    public void inject(MobileApprovementGetCodeActivity activity) {
      injectMobileApprovementGetCodeActivity(activity);
    }

    /**
     * This activity extends the com.jalvera.arch.ui base, so it gets the seven fields that base
     * declares and no ServicesDataSource. Every value comes from a singleton-level provider, so
     * all injected activities share the instances those providers return.
     */
    public final UserCommitmentActivity injectUserCommitmentActivity(UserCommitmentActivity instance) {
      // Most fields are read through a provider's get() and cast to the declared type. A provider
      // that hands out the wrong type fails here with a ClassCastException, during injection, not
      // later.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      // This is the only dependency taken from a direct call and not from a provider's get().
      // Whether each activity gets a fresh instance depends on that method, so keep it this way
      // when refactoring.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      // The same instance is returned so a caller can chain on the injected object.
      return instance;
    }

    /**
     * The body matches injectUserCommitmentActivity. Both activities use the arch.ui base
     * injector, so a new field on that base must be added to every helper of this kind.
     */
    public final UserPhotoUploadActivity injectUserPhotoUploadActivity(UserPhotoUploadActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      return instance;
    }

    /**
     * The unqualified BaseActivity_MembersInjector here is the imported com.jalvera.base one,
     * not the arch.ui one used above. It has an extra setter, setServicesDataSource, so activities
     * on this base receive eight fields.
     */
    public final PublishClassifiedLocationActivity injectPublishClassifiedLocationActivity(
        PublishClassifiedLocationActivity instance) {
      // ServicesDataSource comes first in this group, but each setter writes an independent field.
      // The order only matters if one of these setters starts reading another field.
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * This activity is on the com.jalvera.base base, so it gets the same eight fields, in the
     * same order, as PublishClassifiedLocationActivity.
     */
    public final ImageCropActivity injectImageCropActivity(ImageCropActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * Same eight base fields as the other com.jalvera.base activities. The name carries a Pro
     * suffix, but the bindings match the non-Pro helpers.
     */
    public final ReadUnreadInfoActivityPro injectReadUnreadInfoActivityPro(ReadUnreadInfoActivityPro instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * The 2 suffix only keeps this helper name apart from others in the component. The method
     * injects exactly the eight base fields.
     */
    public final ClassifiedMngMyClassifiedsActivity injectClassifiedMngMyClassifiedsActivity2(
        ClassifiedMngMyClassifiedsActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * Same eight base fields. The 2 suffix only keeps the name apart, as in
     * injectClassifiedMngMyClassifiedsActivity2.
     */
    public final ClassifiedMngMyClassifiedDetailActivity injectClassifiedMngMyClassifiedDetailActivity2(
        ClassifiedMngMyClassifiedDetailActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * This is the only helper shown that sets a field beyond the base class. It runs the eight
     * base setters first, then the activity's own injector.
     */
    public final ClassifiedMngMessageDetailActivity injectClassifiedMngMessageDetailActivity2(
        ClassifiedMngMessageDetailActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      // The repository comes from this component's provideClassifiedRepository(), not from
      // singletonCImpl. It is therefore resolved at activity scope on each injection, and it is
      // set last, after all base fields are in place.
      ClassifiedMngMessageDetailActivity_MembersInjector.injectClassifiedRepository(instance, provideClassifiedRepository());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector. The result is the eight shared base fields and
     * nothing activity-specific.
     */
    public final ImageSliderActivity injectImageSliderActivity2(ImageSliderActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * Same eight base fields as the other com.jalvera.base activities.
     */
    public final ClassifiedMngRejectDetailActivity injectClassifiedMngRejectDetailActivity(
        ClassifiedMngRejectDetailActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * Back on the arch.ui base: seven fields, and no ServicesDataSource. Moving this activity to
     * the other base class means switching its helper to the eight-setter form.
     */
    public final RealEstateActivity injectRealEstateActivity(RealEstateActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      return instance;
    }

    /**
     * The arch.ui base injector with the seven shared fields. The 2 suffix only keeps the method
     * name apart.
     */
    public final HowDepositWorksActivity injectHowDepositWorksActivity2(HowDepositWorksActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      return instance;
    }

    /**
     * The arch.ui base injector with the seven shared fields and nothing activity-specific.
     */
    public final ValuationResultActivity injectValuationResultActivity(ValuationResultActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      return instance;
    }

    /**
     * The arch.ui base injector with the seven shared fields. The order of setters matches the
     * other arch.ui helpers.
     */
    public final VehicleDamageBundleActivity injectVehicleDamageBundleActivity(
        VehicleDamageBundleActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getDependencyProvider44(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getProvider11(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getProvider13(singletonCImpl).get());
      return instance;
    }
  }
}
