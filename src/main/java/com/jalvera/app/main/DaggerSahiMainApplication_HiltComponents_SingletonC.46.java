package com.jalvera.app.main;
import android.view.View;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListFragment;
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmFragment;
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessFragment;
import com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryFragment;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadFragment;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionBottomSheetFragment;
import com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionFragment;
import com.jalvera.arch.ui.classified.report.ClassifiedReportFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.NearbyClassifiedsMapFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.SimilarClassifiedsMapFragment;
import com.jalvera.arch.ui.corporate.usagereport.UsageReportsFragment;
import com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceFragment;
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionFragment;
import com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceFragment;
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardFragment;
import com.jalvera.arch.ui.digitalauthentication.selfie.SelfieFragment;
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionFragment;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageFragment;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersFragment;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersMapFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteFragmentPro;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteFragmentPro_MembersInjector;
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryFragment;
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailFragment;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageFragment;
import com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseFragment;
import com.jalvera.arch.ui.publishing.expertise.ExpertiseAllReportFragment;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoFragment;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.ui.accountmng.AccountMngSecureTradeBankAccountOperationsDialogFragment;
import com.jalvera.ui.accountmng.favorites.FavoriteListSuccessBottomSheet;
import com.jalvera.ui.accountmng.favorites.FavoriteListSuccessBottomSheet_MembersInjector;
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment;
import com.jalvera.ui.browsing.fragment.ImageSliderFullScreenFragment;
import com.jalvera.ui.publishing.fragment.AddressBasicFragment;
import com.jalvera.ui.publishing.fragment.CategoryTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.SaveClassifiedFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Component graph for the whole application. Nested components hold references to their parents
 * rather than copies, so every scope reads singleton bindings from the same SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component. Only its key holder is shown here.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {


    /**
     * The code shrinker treats each string in this class as a class name and rewrites it when that
     * class is renamed. Without this annotation the keys would keep the source names and stop
     * matching the shrunk ViewModel classes.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Each key is the fully qualified name of one ViewModel class. It must match that class's
       * package and name exactly. Moving or renaming the class without updating its key breaks the
       * lookup for that ViewModel.
       */
      public static String estateProjectsListViewModelKey = "com.jalvera.arch.ui.projects.list.EstateProjectsListViewModel";

        public static String selectCategoryViewModelKey = "com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryViewModel";

        public static String cityWideVehicleMarketViewModelKey = "com.jalvera.feature.provehicle.vehiclemarket.citywide.CityWideVehicleMarketViewModel";

        public static String vehicleMultiSelectFilterViewModelKey = "com.jalvera.feature.provehicle.competitoranalysis.filter.VehicleMultiSelectFilterViewModel";

        public static String campaignInformationViewModelKey = "com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationViewModel";

        public static String addNewCardViewModelKey = "com.jalvera.feature.masterpass.addnewcard.AddNewCardViewModel";

        public static String forceUpdateInfoViewModelKey = "com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoViewModel";

        public static String tourMyClassifiedPageViewModelKey = "com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageViewModel";

        public static String favoriteDialogViewModelKey = "com.jalvera.feature.mostfavorite.view.favoriteDialog.FavoriteDialogViewModel";

        public static String storeContentViewModelKey = "com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentViewModel";

        public static String priceHistoryViewModelKey = "com.jalvera.arch.ui.priceHistory.PriceHistoryViewModel";

        public static String reportPreviewViewModelKey = "com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewViewModel";

        public static String offeringAuctionViewModelKey = "com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionViewModel";

        public static String ssnVerificationSuccessViewModelKey = "com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessViewModel";

        public static String vehicleIndexHistoryViewModelKey = "com.jalvera.feature.provehicle.vehicleindexhistory.VehicleIndexHistoryViewModel";

        public static String sellerListViewModelKey = "com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel";

        public static String corporateRatingMyRatingsCompletedViewModelKey = "com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsCompletedViewModel";

        public static String classifiedClipPreviewViewModelKey = "com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreviewViewModel";

        public static String secureMoneyReturnViewModelKey = "com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel";

        public static String auctionListOfferingBiddingAgreementViewModelKey = "com.jalvera.feature.london.ui.offeringbidding.AuctionListOfferingBiddingAgreementViewModel";

        public static String vehicleExpertiseViewModelKey = "com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel";

        public static String checkUserAccountViewModelKey = "com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountViewModel";

        public static String customerFormViewModelKey = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormViewModel";

        public static String notificationPreferencesViewModelKey = "com.jalvera.feature.notificationpreferences.NotificationPreferencesViewModel";

        public static String demandListViewModelKey = "com.jalvera.arch.ui.pro.demand.list.DemandListViewModel";

        public static String digitalAuthenticationSuccessViewModelKey = "com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessViewModel";

        public static String vehicleValuationViewModelKey = "com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationViewModel";

        public static String lastIndexesViewModelKey = "com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesViewModel";

        public static String shoppingListViewModelKey = "com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel";

        public static String tourListViewModelKey = "com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel";

        public static String vehicleVirtualWebPreviewViewModelKey = "com.jalvera.feature.vehiclevirtualtourweb.preview.VehicleVirtualWebPreviewViewModel";

        public static String depositLandingPageViewModelKey = "com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageViewModel";

        public static String featuredCategoryResultViewModelKey = "com.jalvera.arch.ui.browsing.FeaturedCategoryResultViewModel";

        public static String digitalAuthCameraViewModelKey = "com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel";

        public static String personalInformationViewModelKey = "com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.PersonalInformationViewModel";

        public static String gimbalIntroVideoViewModelKey = "com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel";

        public static String estateProjectsClassifiedsPagerViewModelKey = "com.jalvera.arch.ui.projects.list.classifieds.pager.EstateProjectsClassifiedsPagerViewModel";

        public static String classifiedCountByCategoryReportViewModelKey = "com.jalvera.feature.provehicle.competitoranalysis.reports.category.ClassifiedCountByCategoryReportViewModel";

        public static String aboutViewModelKey = "com.jalvera.arch.ui.account.other.about.AboutViewModel";

        public static String gimbalIntroViewModelKey = "com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroViewModel";

        public static String mssFormViewModelKey = "com.jalvera.arch.ui.account.mssform.MssFormViewModel";

        public static String tourPictureTakingViewModelKey = "com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingViewModel";

    }
  }

    /**
     * View-scoped component. It is created per view, under an activity, under the retained
     * activity, under the singleton.
     */
    public static final class ViewCImpl extends SahiMainApplication_HiltComponents.ViewC {
      /**
       * Self-reference, so code inside this component can pass the current component like any
       * other field.
       */
      public final ViewCImpl viewCImpl = this;
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final ActivityCImpl activityCImpl;


      /**
       * The parent components are stored as given, so lookups resolve in the same scopes as the
       * parents. viewParam is accepted but not stored.
       */
      public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, View viewParam) {
        // The parents must be assigned before any binding is resolved. Every singleton lookup goes
        // through this field.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

    }

    /**
     * Fragment-scoped component. The public inject* overrides are the entry points the fragments
     * call. Each delegates to a helper that fills the fragment's fields.
     */
    public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
      /**
       * Self-reference, matching ViewCImpl.
       */
      public final FragmentCImpl fragmentCImpl = this;
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final ActivityCImpl activityCImpl;

      /**
       * Delegates to the member-injection helper. The fragment's fields are set once this returns.
       */
      @Override
      public void injectCustomerFragment(CustomerFragment customerFragment) {
        injectMembersCustomerFragment(customerFragment);
      }

      @Override
      public void injectSendFeedbackFragment(SendFeedbackFragment sendFeedbackFragment) {
        injectSendFeedback(sendFeedbackFragment);
      }

      @Override
      public void injectTourTermsOfUseFragment(TourTermsOfUseFragment tourTermsOfUseFragment) {
        // The returned instance is the same object that was passed in, so it is discarded here.
        injectAndReturnTourTermsOfUseFragment(tourTermsOfUseFragment);
      }

      @Override
      public void injectAccountMngBankAccountOperations(
          AccountMngSecureTradeBankAccountOperationsDialogFragment accountMngSecureTradeBankAccountOperationsDialogFragment) {
        injectAccountMngSecureTradeBankAccountOperationsDialogFragment(accountMngSecureTradeBankAccountOperationsDialogFragment);
      }

      @Override
      public void injectDemographicInfo(DemographicInfoFragment demographicInfoFragment) {
        injectDemographicInfoFragment(demographicInfoFragment);
      }

      /**
       * This override has an empty body. Calling it leaves the fragment's fields untouched.
       */
      @Override
      public void injectCompetitorAnalysisFilter(
          CompetitorAnalysisFilterBottomSheetFragment competitorAnalysisFilterBottomSheetFragment) {
      }

      @Override
      public void injectCategoryTypeSelection(
          CategoryTypeSelectionFragment categoryTypeSelectionFragment) {
      }

      /**
       * Fills the fields declared on the BaseFragment base class. Four singleton providers are
       * resolved, and each .get() runs at injection time, not lazily.
       */
      public final CommentManagementListFragment injectCommentManagementListFragment(
          CommentManagementListFragment instance) {
        // Each cast matches the type of the provider it wraps. A provider bound to a different
        // type would fail here with ClassCastException during injection.
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        // The calls run in a fixed order: SessionManager, FeatureFlagUseCase,
        // LegacyAppNavigatorProvider, then AppConfigProvider. A provider that throws stops the
        // sequence and leaves the later fields unset.
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * This bottom sheet receives only the LegacyAppNavigatorProvider, through its own injector.
       * It gets no BaseFragment fields.
       */
      public final FavoriteListSuccessBottomSheet injectFavoriteListSuccessBottomSheet(
          FavoriteListSuccessBottomSheet instance) {
        // The instance is returned to allow chaining. The caller's object is modified in place.
        FavoriteListSuccessBottomSheet_MembersInjector.a(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same four BaseFragment fields as the other base-fragment helpers. All of these bodies must
       * change together if BaseFragment gains or loses an injected field.
       */
      public final NearbyClassifiedsMapFragment injectNearbyClassifiedsMapFragment(
          NearbyClassifiedsMapFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      public final SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      public final UsageReportsFragment injectUsageReportsFragment(UsageReportsFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      @Override
      public void injectCategorySuggestion(CategorySuggestionFragment categorySuggestionFragment) {
        injectCategorySuggestionFragment(categorySuggestionFragment);
      }

      /**
       * This override has an empty body, so the fragment gets no members from this component.
       */
      @Override
      public void injectOtoBidLandingPage(OtoBidLandingPageFragment otoBidLandingPageFragment) {
      }

      @Override
      public void injectAddressChoice(AddressChoiceFragment addressChoiceFragment) {
        injectMembersAddressChoiceFragment(addressChoiceFragment);
      }

      @Override
      public void injectPhotoUploadToWeb(PhotoUploadToWebFragment photoUploadToWebFragment) {
        injectPhotoUploadToWebFragment(photoUploadToWebFragment);
      }

      @Override
      public void injectSelectBillOrResidence(
          SelectBillOrResidenceFragment selectBillOrResidenceFragment) {
        injectSelectBillOrResidenceFragment(selectBillOrResidenceFragment);
      }

      @Override
      public void injectEmailDelivery(EmailDeliveryFragment emailDeliveryFragment) {
        injectEmailDeliveryFragment(emailDeliveryFragment);
      }

      @Override
      public void injectImageSliderFullScreen(ImageSliderFullScreenFragment imageSliderFullScreenFragment) {
        injectImageSliderFullScreenFragment(imageSliderFullScreenFragment);
      }

      public final CommitmentConfirmFragment injectCommitmentConfirmFragment(
          CommitmentConfirmFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      @Override
      public void injectClassifiedLocationMap(ClassifiedLocationMapFragment classifiedLocationMapFragment) {
      }

      /**
       * Bottom-sheet fragments go through the BinderBottomSheetDialogFragment injector. It takes
       * three values and no FeatureFlagUseCase.
       */
      public final FavoriteSearchActionBottomSheetFragment injectFavoriteSearchActionBottomSheetFragment(
          FavoriteSearchActionBottomSheetFragment instance) {
        // The order here is SessionManager, then LegacyAppNavigatorProvider, then
        // AppConfigProvider. Each value is read from the singleton component at the moment of
        // injection.
        BinderBottomSheetDialogFragment_MembersInjector.c(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BinderBottomSheetDialogFragment_MembersInjector.b(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BinderBottomSheetDialogFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      public final NearestCouriersFragment injectNearestCouriersFragment(
          NearestCouriersFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      public final SelectIdentificationCardFragment injectSelectIdentificationCardFragment(
          SelectIdentificationCardFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      public final UserPhotoUploadFragment injectUserPhotoUploadFragment(UserPhotoUploadFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      @Override
      public void injectRealEstateAssistant(RealEstateAssistantFragment realEstateAssistantFragment) {
        // Delegates the member injection for this fragment. After the call the fragment's fields
        // are set.
        injectRealEstateAssistantFragmentMembers(realEstateAssistantFragment);
      }

      @Override
      public void injectExpertiseAllReport(ExpertiseAllReportFragment expertiseAllReportFragment) {
      }

      @Override
      public void injectAddBillOrResidence(AddBillOrResidenceFragment addBillOrResidenceFragment) {
        injectMembersAddBillOrResidenceFragment(addBillOrResidenceFragment);
      }

      @Override
      public void injectSimilarClassifiedsMap(
          SimilarClassifiedsMapFragment similarClassifiedsMapFragment) {
        injectSimilarClassifiedsMapFragment(similarClassifiedsMapFragment);
      }

      @Override
      public void injectAddressBasic(AddressBasicFragment addressBasicFragment) {
      }

      @Override
      public void injectSaveClassified(SaveClassifiedFragment saveClassifiedFragment) {
      }

      public final CommitmentSuccessFragment injectCommitmentSuccessFragment(
          CommitmentSuccessFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Base-fragment fields come first, then the subclass field. This matches injecting a
       * superclass's members before the subclass's members.
       */
      public final FavouriteFragmentPro injectFavouriteFragmentPro(FavouriteFragmentPro instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        // ServicesDataSource is the only field specific to FavouriteFragmentPro. It is resolved
        // from the singleton component like the base fields.
        FavouriteFragmentPro_MembersInjector.a(instance, (ServicesDataSource) SingletonCImpl.getServicesDataSource(singletonCImpl).get());
        return instance;
      }

      public final NearestCouriersMapFragment injectNearestCouriersMapFragment(
          NearestCouriersMapFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same four base-fragment values as the other helpers. The camera or selfie flow gets no
       * extra dependencies here.
       */
      public final SelfieFragment injectSelfieFragment(SelfieFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      public final UserReportDetailFragment injectUserReportDetailFragment(
          UserReportDetailFragment instance) {
        BaseFragment_MembersInjector.d(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
        BaseFragment_MembersInjector.b(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
        BaseFragment_MembersInjector.c(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.a(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Delegates to the member-injection helper for customer groups.
       */
      @Override
      public void injectCustomerGroup(CustomerGroupFragment customerGroupFragment) {
        injectMembersCustomerGroupFragment(customerGroupFragment);
      }

      @Override
      public void injectClassifiedReport(ClassifiedReportFragment classifiedReportFragment) {
        injectClassifiedReportFragment(classifiedReportFragment);
      }

      @Override
      public void injectTourMyClassifiedPage(
          TourMyClassifiedPageFragment tourMyClassifiedPageFragment) {
        injectTourMyClassifiedPageFragment(tourMyClassifiedPageFragment);
      }

      @Override
      public void injectStepIntroduction(StepIntroductionFragment stepIntroductionFragment) {
        injectStepIntroductionFragmentMembers(stepIntroductionFragment);
      }

      @Override
      public void injectDataPermission(DataPermissionFragment dataPermissionFragment) {
        injectDataPermissionFragmentMembers(dataPermissionFragment);
      }
    }
}
