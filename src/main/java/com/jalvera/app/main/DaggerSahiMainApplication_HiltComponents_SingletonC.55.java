package com.jalvera.app.main;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementFragment;
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmFragment;
import com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountFragment;
import com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryFragment;
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterFragment;
import com.jalvera.arch.ui.account.mssform.MssFormFragment;
import com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerFragment;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailBottomSheet;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailFragment;
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnFragment;
import com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheet;
import com.jalvera.arch.ui.bottomsheet.common.CommonBottomSheetFragment;
import com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess.BankOfferSuccessFragment;
import com.jalvera.arch.ui.classified.report.ClassifiedReportFragment;
import com.jalvera.arch.ui.contact.ContactFragment;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingFragment;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingFragment_MembersInjector;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings.CustomerShowingsFragment;
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionFragment;
import com.jalvera.arch.ui.pro.myaccount.MyClassifiedsFilterBottomSheetFragment;
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFragment;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportListFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListFragment;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedListFragment;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageFragment;
import com.jalvera.arch.ui.pro.revt.tour.list.TourListFragment;
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageFragment;
import com.jalvera.arch.ui.projects.list.classifieds.EstateProjectsClassifiedsFragment;
import com.jalvera.arch.ui.projects.list.pager.EstateProjectListPagerFragment;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchFragment;
import com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationFragment;
import com.jalvera.arch.ui.publishing.eids.validation.EidsValidationFragment;
import com.jalvera.arch.ui.publishing.eids.webview.EidsWebViewFragment;
import com.jalvera.arch.ui.publishing.expertise.ExpertiseSuggestedReportFragment;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepFragment;
import com.jalvera.arch.ui.search.filter.townselection.MultipleMultiLocationSelectionFragment;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesListFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayFragment;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationFragment;
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateFragment_MembersInjector;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoFragment;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.ui.browsing.brandselection.BrandSelectionFragment;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Holds the fragment-level injection code. Each inject method fills the fields of one fragment
 * type from the singleton and activity parts of the graph.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * One instance serves the fragments of a single activity. It reaches application-wide objects
   * through singletonCImpl and activity-wide objects through activityCImpl.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * This points at the object itself, so code that takes a FragmentCImpl can be handed this
     * component directly.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * The public inject methods only forward to private helpers. Keep each override mapped to the
     * helper for the same fragment type, or a fragment will be left with unset fields.
     */
    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
      populateContact(contactFragment);
    }

    @Override
    public void injectCheckUserAccountFragment(CheckUserAccountFragment checkUserAccountFragment) {
      injectCheckUserAccountFragment2(checkUserAccountFragment);
    }

    @Override
    public void injectCreatedReportList(CreatedReportListFragment createdReportListFragment) {
      injectCreatedReportList2(createdReportListFragment);
    }

    @Override
    public void injectReportPreviewFragment(ReportPreviewFragment reportPreviewFragment) {
      injectReportPreviewFragment2(reportPreviewFragment);
    }

    @Override
    public void injectCommitmentConfirmFragment(CommitmentConfirmFragment commitmentConfirmFragment) {
      injectCommitmentConfirmFragment2(commitmentConfirmFragment);
    }

    @Override
    public void injectBankOfferSuccessFragment(BankOfferSuccessFragment bankOfferSuccessFragment) {
      injectBankOfferSuccessFragment2(bankOfferSuccessFragment);
    }

    @Override
    public void injectSellerProfileBottomSheet(SellerProfileBottomSheet sellerProfileBottomSheet) {
      injectSellerProfileBottomSheet2(sellerProfileBottomSheet);
    }

    @Override
    public void injectCardDetectionFragment(CardDetectionFragment cardDetectionFragment) {
      injectCardDetectionFragment2(cardDetectionFragment);
    }

    @Override
    public void injectVehicleInquiryResultDisplay(
        VehicleInquiryResultDisplayFragment vehicleInquiryResultDisplayFragment) {
      injectVehicleInquiryResultDisplay2(vehicleInquiryResultDisplayFragment);
    }

    @Override
    public void injectVehicleDamageBundle(VehicleDamageBundleFragment vehicleDamageBundleFragment) {
      injectVehicleDamageBundle2(vehicleDamageBundleFragment);
    }

    @Override
    public void injectVehicleValuationFragment(VehicleValuationFragment vehicleValuationFragment) {
      injectVehicleValuationFragment2(vehicleValuationFragment);
    }

    @Override
    public void injectImportantPlacesList(ImportantPlacesListFragment importantPlacesListFragment) {
      injectImportantPlacesList2(importantPlacesListFragment);
    }

    /**
     * Nothing is set here, so this fragment gets no field from the graph. A field added to it will
     * stay null until this body injects it.
     */
    @Override
    public void injectBrandSelectionFragment(BrandSelectionFragment brandSelectionFragment) {
    }

    @Override
    public void injectMyDepositTransactionFragment(
        MyDepositTransactionFragment myDepositTransactionFragment) {
      injectMyDepositTransactionFragment2(myDepositTransactionFragment);
    }

    @Override
    public void injectApartmentComplexByLocationPreStepFragment(
        ApartmentComplexByLocationPreStepFragment apartmentComplexByLocationPreStepFragment) {
      injectApartmentComplexByLocationPreStepFragment2(apartmentComplexByLocationPreStepFragment);
    }

    @Override
    public void injectCommonBottomSheetFragment(
        CommonBottomSheetFragment commonBottomSheetFragment) {
      populateCommonBottomSheet(commonBottomSheetFragment);
    }

    @Override
    public void injectLoginRegisterFragment(LoginRegisterFragment loginRegisterFragment) {
      injectLoginRegisterFragment2(loginRegisterFragment);
    }

    @Override
    public void injectCampaignInformationFragment(
        CampaignInformationFragment campaignInformationFragment) {
      injectCampaignInformationFragment2(campaignInformationFragment);
    }

    @Override
    public void injectCargoAgreementFragment(CargoAgreementFragment cargoAgreementFragment) {
      injectCargoAgreementFragment2(cargoAgreementFragment);
    }

    @Override
    public void injectCustomerShowingsFragment(CustomerShowingsFragment customerShowingsFragment) {
      injectCustomerShowingsFragment2(customerShowingsFragment);
    }

    @Override
    public void injectShoppingListFragment(ShoppingListFragment shoppingListFragment) {
      injectShoppingListFragment2(shoppingListFragment);
    }

    @Override
    public void injectCompetitorAnalysisFragment(
        CompetitorAnalysisFragment competitorAnalysisFragment) {
      injectCompetitorAnalysisFragment2(competitorAnalysisFragment);
    }

    /**
     * Empty on purpose for the same reason: this fragment takes no injected field.
     */
    @Override
    public void injectMyClassifiedsFilterBottomSheetFragment(
        MyClassifiedsFilterBottomSheetFragment myClassifiedsFilterBottomSheetFragment) {
    }

    /**
     * Empty, so PagedListFragment receives no injected members from this component.
     */
    @Override
    public void injectPagedListFragment(PagedListFragment pagedListFragment) {
    }

    /**
     * Empty, so this fragment receives no injected members from this component.
     */
    @Override
    public void injectExpertiseSuggestedReportFragment(
        ExpertiseSuggestedReportFragment expertiseSuggestedReportFragment) {
    }

    @Override
    public void injectEstateProjectsClassifiedsFragment(
        EstateProjectsClassifiedsFragment estateProjectsClassifiedsFragment) {
      injectEstateProjectsClassifiedsFragment2(estateProjectsClassifiedsFragment);
    }

    @Override
    public void injectEidsValidationFragment(EidsValidationFragment eidsValidationFragment) {
      injectEidsValidationFragment2(eidsValidationFragment);
    }

    @Override
    public void injectGimbalSearchList(GimbalSearchListFragment gimbalSearchListFragment) {
      injectGimbalSearchList2(gimbalSearchListFragment);
    }

    /**
     * Fills only the four BaseFragment fields. The base injector runs for each one, and the
     * instance is returned so a caller can chain the call.
     */
    public final ClassifiedLifeCycleMarketReportFragment injectClassifiedLifeCycleMarketReportFragment2(
        ClassifiedLifeCycleMarketReportFragment instance) {
      // Each provider is read with get() on every injection, so the provider decides whether
      // fragments share one object. The cast is needed because the provider accessor does not
      // carry the element type.
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      // All four base fields are set before the method returns. A fragment that reads any of them
      // in a lifecycle callback depends on this call running first.
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields; this fragment declares no field of its own for the graph to fill.
     */
    public final SecureMoneyCorporateSellerFragment injectSecureMoneyCorporateSellerFragment2(
        SecureMoneyCorporateSellerFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final MssFormFragment injectMssFormFragment2(MssFormFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final ClassifiedReportFragment injectClassifiedReportFragment2(
        ClassifiedReportFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final TourListFragment injectTourListFragment2(TourListFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The page fragment gets the same base fields as the list that holds it, but through its own
     * call. Each instance is injected on its own.
     */
    public final TourListPageFragment injectTourListPageFragment2(TourListPageFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final TourMyClassifiedListFragment injectTourMyClassifiedListFragment2(
        TourMyClassifiedListFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final TourMyClassifiedPageFragment injectTourMyClassifiedPageFragment2(
        TourMyClassifiedPageFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base fields come first and the subclass field last. This keeps the order of the class
     * hierarchy, so the subclass step can rely on the base fields already being set.
     */
    public final MultipleDopingFragment injectMultipleDopingFragment2(
        MultipleDopingFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      // ServicesDataSource is the only field MultipleDopingFragment adds on top of BaseFragment.
      MultipleDopingFragment_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final ClassifiedPanoramaPhotoFragment injectClassifiedPanoramaPhotoFragment2(
        ClassifiedPanoramaPhotoFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * No BaseFragment_MembersInjector call is made here. Only the fields
     * ClassifiedDetailFragment_MembersInjector knows about are set, and the four base fields are
     * not set by this method.
     */
    public final ClassifiedDetailFragment injectClassifiedDetailFragment2(
        ClassifiedDetailFragment instance) {
      ClassifiedDetailFragment_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      // This value comes from a factory method, not from a provider's get(). Each injection asks
      // singletonCImpl to build or return it at call time.
      ClassifiedDetailFragment_MembersInjector.injectLoginFunnelEdrUseCase(instance, SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      ClassifiedDetailFragment_MembersInjector.injectOneTrustManager(instance, (OneTrustManager) SingletonCImpl.oneTrustManagerProvider(singletonCImpl).get());
      // The cast is split over two lines only for length; it works the same way as the other
      // provider reads.
      ClassifiedDetailFragment_MembersInjector.injectFeatureDiscoveryShowCaseManager(instance,
          (FeatureDiscoveryShowCaseManager) SingletonCImpl.featureDiscoveryShowCaseManagerProvider(singletonCImpl).get());
      // The repository is taken from the activity component, not the singleton one. Fragments
      // under the same activityCImpl therefore draw it from that activity's scope.
      ClassifiedDetailFragment_MembersInjector.injectClassifiedRepository(instance, ActivityCImpl.getClassifiedRepository(activityCImpl));
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final MultipleMultiLocationSelectionFragment injectMultipleMultiLocationSelectionFragment2(
        MultipleMultiLocationSelectionFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base fields first, then the two fields MobilePhoneUpdateFragment declares. The order between
     * the two subclass fields does not matter, because neither call reads the other field.
     */
    public final MobilePhoneUpdateFragment injectMobilePhoneUpdateFragment2(
        MobilePhoneUpdateFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      // UserPreferences and ServicesDataSource are both read from the singleton graph, so they are
      // not tied to this fragment's activity.
      MobilePhoneUpdateFragment_MembersInjector.injectUserPreferences(instance, (UserPreferences) SingletonCImpl.userPreferencesProvider(singletonCImpl).get());
      MobilePhoneUpdateFragment_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final EmailDeliveryFragment injectEmailDeliveryFragment2(EmailDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final SecureMoneyReturnFragment injectSecureMoneyReturnFragment2(
        SecureMoneyReturnFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final SecureMoneyDetailFragment injectSecureMoneyDetailFragment2(
        SecureMoneyDetailFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The bottom sheet base takes three fields through its own injector. It gets no
     * FeatureFlagUseCase, so code in this sheet must not expect one from the graph.
     */
    public final SecureMoneyDetailBottomSheet injectSecureMoneyDetailBottomSheet2(
        SecureMoneyDetailBottomSheet instance) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final EstateProjectSearchFragment injectEstateProjectSearchFragment2(
        EstateProjectSearchFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final EstateProjectListPagerFragment injectEstateProjectListPagerFragment2(
        EstateProjectListPagerFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only.
     */
    public final EidsWebViewFragment injectEidsWebViewFragment2(EidsWebViewFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base fields only. The public injectEidsValidationFragment forwards here.
     */
    public final EidsValidationFragment injectEidsValidationFragment2(EidsValidationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      return instance;
    }
  }
}
