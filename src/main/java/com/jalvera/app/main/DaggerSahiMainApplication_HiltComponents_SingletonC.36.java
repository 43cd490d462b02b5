package com.jalvera.app.main;
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementActivity;
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity;
import com.jalvera.arch.ui.account.frameagreement.FrameAgreementActivity;
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsActivity;
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnActivity;
import com.jalvera.arch.ui.browsing.FeaturedCategoryResultActivity;
import com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionActivity;
import com.jalvera.arch.ui.browsing.pro.ProAppOtherCategoriesActivity;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.ReadUnreadInfoActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteActivityPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisActivity;
import com.jalvera.arch.ui.pro.revt.tour.TourActivity;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingActivity;
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationActivity;
import com.jalvera.arch.ui.publishing.florence.FlorenceLandingActivity;
import com.jalvera.arch.ui.publishing.payment.otp.MasterPassOtpActivity;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonActivity;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonActivity_MembersInjector;
import com.jalvera.arch.ui.services.deposit.success.DepositSuccessActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListActivity;
import com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoActivity;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationActivity;
import com.jalvera.arch.ui.shopping.ShoppingListActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesActivity;
import com.jalvera.ui.accountmng.get.CentralAddressMgnActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity;
import dagger.internal.DaggerGenerated;

/**
 * Dagger component root for the application's singleton graph; the nested components below read
 * their shared bindings from it.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. Each inject method fills one activity's fields from the singleton
   * graph and returns the same instance it was given, so calls can be chained.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Self reference kept so nested members can reach this component under the same name they use
     * for the other components.
     */
    public final ActivityCImpl activityCImpl = this;
    /**
     * Source of every binding these inject methods read; all values come from singleton-level
     * providers or factory methods.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Fills the fields declared on com.jalvera.arch.ui.BaseActivity. The order of these seven
     * calls is the same in every method that uses that injector, so a new binding there has to be
     * added to each copy.
     */
    public final TourActivity injectTourActivity(TourActivity instance) {
      // Most values come through a provider's get(), but the grants use case comes from a direct
      // method call on the singleton component. Keep that distinction when adding a binding of the
      // same kind.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      // The legacy navigator field is filled from clientProvider, not from a provider named after
      // the navigator. Renaming either side must keep this pairing.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final CargoAgreementActivity injectCargoAgreementActivity(CargoAgreementActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final FavouriteActivityPro injectFavouriteActivityPro2(FavouriteActivityPro instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final PhotoUploadToWebActivity injectPhotoUploadToWebActivity(PhotoUploadToWebActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final TourPictureTakingActivity injectTourPictureTakingActivity(TourPictureTakingActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final FeaturedCategoryResultActivity injectFeaturedCategoryResultActivity(
        FeaturedCategoryResultActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final PriceHistoryActivity injectPriceHistoryActivity(PriceHistoryActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final TourSettingsActivityPro injectTourSettingsActivityPro2(TourSettingsActivityPro instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * This activity uses the other BaseActivity_MembersInjector, the imported one from
     * com.jalvera.base. That injector also sets a services data source and applies the fields
     * in a different order.
     */
    public final CategorySuggestionActivity injectCategorySuggestionActivity(
        CategorySuggestionActivity instance) {
      // This binding exists only on the com.jalvera.base hierarchy. Activities built on
      // com.jalvera.arch.ui.BaseActivity never receive it.
      BaseActivity_MembersInjector.injectServicesDataSource(instance, singletonCImpl.getServicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      // The same app config and navigator bindings are set here as in the arch injector, but after
      // the observers. Nothing in this method reads a field while it is being filled, so the order
      // only needs to stay consistent with the injector's own setters.
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      return instance;
    }

    public final ProAppOtherCategoriesActivity injectProAppOtherCategoriesActivity(
        ProAppOtherCategoriesActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * This is the second activity on the com.jalvera.base injector. It receives the same eight
     * bindings in the same order as CategorySuggestionActivity.
     */
    public final CentralAddressMgnActivity injectCentralAddressMgnActivity(
        CentralAddressMgnActivity instance) {
      BaseActivity_MembersInjector.injectServicesDataSource(instance, singletonCImpl.getServicesDataSourceProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      return instance;
    }

    public final FlorenceLandingActivity injectFlorenceLandingActivity(FlorenceLandingActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    public final TourVisualizationActivity injectTourVisualizationActivity(
        TourVisualizationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * The app config is set twice: first on the base class field, then on the field declared by
     * ClassifiedComparisonActivity itself. Both fields receive the value from the same provider.
     */
    public final ClassifiedComparisonActivity injectClassifiedComparisonActivity2(
        ClassifiedComparisonActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.getFeatureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, singletonCImpl.postMyGrantsUseCase());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.clientProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      // The subclass injector runs after the base injector. Any subclass field sharing a name with
      // a base field is therefore set last.
      ClassifiedComparisonActivity_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProviderProvider.get());
      return instance;
    }

    /**
     * Each dispatch method overrides the entry point declared on ActivityC and only forwards to
     * the matching inject method. The activity gets its fields when it calls this entry point, and
     * reads them only after that call.
     */
    @Override
    public void dispatchMyAccountActivity(MyAccountActivity instance) {
      injectMyAccountActivity(instance);
    }

    @Override
    public void dispatchSecureMoneyTransactionsActivity(SecureMoneyTransactionsActivity instance) {
      injectSecureMoneyTransactionsActivity(instance);
    }

    @Override
    public void dispatchDepositSuccessActivity(DepositSuccessActivity instance) {
      injectDepositSuccessActivity(instance);
    }

    @Override
    public void dispatchShoppingListActivity(ShoppingListActivity instance) {
      injectShoppingListActivity(instance);
    }

    @Override
    public void dispatchSecureMoneyReturnActivity(SecureMoneyReturnActivity instance) {
      injectSecureMoneyReturnActivity(instance);
    }

    @Override
    public void dispatchCompetitorAnalysisActivity(CompetitorAnalysisActivity instance) {
      // The inject method name here drops the Activity suffix. The dispatch name still follows the
      // activity type, so look up the target by this call, not by pattern.
      injectCompetitorAnalysis(instance);
    }

    @Override
    public void dispatchRealEstateAssistantActivity(RealEstateAssistantActivity instance) {
      injectRealEstateAssistantActivity(instance);
    }

    @Override
    public void dispatchPackageReportActivity(PackageReportActivity instance) {
      // This forwards to a method named with a Members suffix instead of the usual
      // inject-plus-type name.
      injectPackageReportActivityMembers(instance);
    }

    @Override
    public void dispatchFragmentContainerActivity(FragmentContainerActivity instance) {
      injectFragmentContainerActivity(instance);
    }

    @Override
    public void dispatchLastIndexesListActivity(LastIndexesListActivity instance) {
      injectLastIndexesList(instance);
    }

    @Override
    public void dispatchSearchWithPhotoSelectPhotoActivity(SearchWithPhotoSelectPhotoActivity instance) {
      injectSearchWithPhotoSelectPhoto(instance);
    }

    @Override
    public void dispatchReadUnreadInfoActivityPro(ReadUnreadInfoActivityPro instance) {
      injectReadUnreadInfoActivityPro(instance);
    }

    @Override
    public void dispatchPhotoUploadNavigateActivity(PhotoUploadNavigateActivity instance) {
      injectPhotoUploadNavigateActivity(instance);
    }

    @Override
    public void dispatchMasterPassOtpActivity(MasterPassOtpActivity instance) {
      injectMasterPassOtp(instance);
    }

    @Override
    public void dispatchRecurringInvoicesActivity(RecurringInvoicesActivity instance) {
      injectRecurringInvoices(instance);
    }

    @Override
    public void dispatchVehicleValuationActivity(VehicleValuationActivity instance) {
      injectVehicleValuationActivity(instance);
    }

    @Override
    public void dispatchLoginRegisterRootActivity(LoginRegisterRootActivity instance) {
      injectLoginRegisterRootActivity(instance);
    }

    @Override
    public void dispatchFrameAgreementActivity(FrameAgreementActivity instance) {
      injectFrameAgreementActivity(instance);
    }

    @Override
    public void dispatchUrlForwardingActivity(UrlForwardingActivity instance) {
      injectUrlForwardingActivity(instance);
    }

    @Override
    public void dispatchCommentManagementActivity(CommentManagementActivity instance) {
      injectCommentManagement(instance);
    }
  }
}
