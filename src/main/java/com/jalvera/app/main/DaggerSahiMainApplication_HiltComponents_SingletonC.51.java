package com.jalvera.app.main;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterFragment;
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordFragment;
import com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordFragment;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberProfileFragment;
import com.jalvera.arch.ui.account.register.RegisterFragment;
import com.jalvera.arch.ui.bottomsheet.selectable.SelectableListWithActionButtonBottomSheetFragment;
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormFragment;
import com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess.BankOfferSuccessFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantFragment;
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionFragment;
import com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionFragment;
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionFragment;
import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoFragment;
import com.jalvera.arch.ui.pro.demand.detail.connectdate.DemandConnectDateFragment;
import com.jalvera.arch.ui.pro.demand.detail.customer.DemandCustomerFragment;
import com.jalvera.arch.ui.pro.demand.list.DemandListFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.bottomsheet.RealEstateAnalysisBottomSheetFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment;
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroFragment;
import com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateFragment;
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListFragment;
import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationFragment;
import com.jalvera.arch.ui.pro.summary.more.AvailableClassifiedFragment;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailFragment;
import com.jalvera.arch.ui.projects.requestphonecall.fragment.RequestInformationEPFragment;
import com.jalvera.arch.ui.publishing.florence.FlorenceLandingFragment;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationFragment;
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessFragment;
import com.jalvera.arch.ui.publishing.verification.success.VerificationSuccessBottomSheetFragment;
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesFragment;
import com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListFragment;
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListFragment;
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultFragment;
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.ui.accountmng.AccountMngInformationFragment;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoriteClassifiedsFragment;
import com.jalvera.ui.accountmng.permissions.readunread.ReadUnreadInfoFragment;
import com.jalvera.ui.browsing.CategorySelectionListFragment;
import com.jalvera.ui.browsing.detail.CustomChooserDialogFragment;
import com.jalvera.ui.publishing.fragment.AddressFragment;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment_MembersInjector;
import com.jalvera.ui.publishing.fragment.ClassifiedPublishTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.GetExistingClassifiedPostMetaDataFragment;
import com.jalvera.ui.publishing.fragment.PublishingDopingsFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultWebViewFragment;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /*
   * Fragment-scoped component: injects members into fragments using the
   * bindings held by the singleton component.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    /**
     * Self-reference kept alongside the parent component references, so helper code can reach this
     * component and its ancestors through fields in the same way.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Singleton-scoped bindings come from here. Every getXxxProvider call in this class goes
     * through it, so it must be set before any inject method runs.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Sets the four BaseFragment members and returns the same fragment object, so callers can
     * chain or ignore the result. The fragment must be non-null, because every setter writes into
     * it.
     */
    public final Project360SubcategoriesFragment injectProject360SubcategoriesFragmentMembers(
        Project360SubcategoriesFragment fragment) {
      // Each call reads the provider with get() at injection time, so the fragment receives
      // whatever instance the singleton component hands out at that moment. The four setters run
      // in a fixed order: session manager, feature flags, legacy navigator, app config. None reads
      // another, so the order carries no dependency.
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final SsnVerificationFragment injectSsnVerificationFragmentMembers(
        SsnVerificationFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectFlorenceLandingFragment(FlorenceLandingFragment fragment) {
      // Delegates to a separate population helper; what it sets depends on that helper, not on the
      // BaseFragment pattern used above.
      populateFlorenceLanding(fragment);
    }

    /**
     * This body is empty, so the framework sets no members on this fragment. Any injected field
     * added to it stays null until a call is added here.
     */
    @Override
    public void injectXClassifiedResultWebViewFragment(XClassifiedResultWebViewFragment fragment) {
    }

    @Override
    public void injectVerificationSuccessBottomSheetFragment(
        VerificationSuccessBottomSheetFragment fragment) {
    }

    @Override
    public void injectAccountMngFavoriteClassifiedsFragment(
        AccountMngFavoriteClassifiedsFragment fragment) {
    }

    @Override
    public void injectMobileApprovementTwoFactorAuthFragment(
        MobileApprovementTwoFactorAuthFragment fragment) {
      // Forwards to a helper with the same purpose, keeping the interface method as a thin void
      // wrapper. The helper's return value, if any, is dropped.
      injectMobileApprovementTwoFactorAuthFragment2(fragment);
    }

    @Override
    public void injectEstateProjectsDetailFragment(EstateProjectsDetailFragment fragment) {
      // Delegates to a helper that injects and returns the fragment; only the side effects are
      // kept here.
      injectAndReturnEstateProjectsDetailFragment(fragment);
    }

    public final AreaListFragment injectAreaListFragmentMembers(AreaListFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final DataPermissionFragment injectDataPermissionFragmentMembers(
        DataPermissionFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final LocationListFragment injectLocationListFragmentMembers(LocationListFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final RealEstateAnalysisBottomSheetFragment injectRealEstateAnalysisBottomSheetFragmentMembers(
        RealEstateAnalysisBottomSheetFragment fragment) {
      // Bottom-sheet fragments go through the BinderBottomSheetDialogFragment injector, which
      // takes only three members: session manager, legacy navigator and app config. No
      // FeatureFlagUseCase is set here, so code in these sheets must not rely on one being
      // present.
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment,
          (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final SsnVerificationSuccessFragment injectSsnVerificationSuccessFragmentMembers(
        SsnVerificationSuccessFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectGimbalIntroFragment(GimbalIntroFragment fragment) {
      injectGimbalIntro(fragment);
    }

    /**
     * No members are injected for this fragment; the body is deliberately empty, like the other
     * empty overrides in this class.
     */
    @Override
    public void injectAddressFragment(AddressFragment fragment) {
    }

    @Override
    public void injectShoppingCampaignFragment(ShoppingCampaignFragment fragment) {
      injectMembersShoppingCampaignFragment(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectReadUnreadInfoFragment(ReadUnreadInfoFragment fragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment fragment) {
      injectRegisterFragment2(fragment);
    }

    /**
     * Same four-member BaseFragment injection as the other Members helpers; the returned object is
     * the argument itself.
     */
    public final AvailableClassifiedFragment injectAvailableClassifiedFragmentMembers(
        AvailableClassifiedFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final DemandConnectDateFragment injectDemandConnectDateFragmentMembers(
        DemandConnectDateFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final LocationPopulationFragment injectLocationPopulationFragmentMembers(
        LocationPopulationFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final RealEstateAnalysisFragment injectRealEstateAnalysisFragmentMembers(
        RealEstateAnalysisFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final StepDescriptionFragment injectStepDescriptionFragmentMembers(
        StepDescriptionFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectAreaListFragment(AreaListFragment fragment) {
      // Reuses the members helper above, so this fragment gets exactly the four BaseFragment
      // members and nothing more.
      injectAreaListFragmentMembers(fragment);
    }

    @Override
    public void injectMyAccountMemberProfileFragment(MyAccountMemberProfileFragment fragment) {
      injectAndReturnMyAccountMemberProfileFragment(fragment);
    }

    @Override
    public void injectUserReportDetailFragment(UserReportDetailFragment fragment) {
      // Same delegation pattern as the Florence landing override: a named helper does the actual
      // member setting.
      populateUserReportDetail(fragment);
    }

    @Override
    public void injectTourAreaCreateFragment(TourAreaCreateFragment fragment) {
      injectTourAreaCreateFragment2(fragment);
    }

    @Override
    public void injectSellerReportFragment(SellerReportFragment fragment) {
      injectSellerReport(fragment);
    }

    @Override
    public void injectRequestInformationEPFragment(RequestInformationEPFragment fragment) {
      injectRequestInformationEPFragment2(fragment);
    }

    public final BankOfferFormFragment injectBankOfferFormFragmentMembers(
        BankOfferFormFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final DemandCustomerFragment injectDemandCustomerFragmentMembers(
        DemandCustomerFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final LocationValueChangeListFragment injectLocationValueChangeListFragmentMembers(
        LocationValueChangeListFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final RealEstateAssistantFragment injectRealEstateAssistantFragmentMembers(
        RealEstateAssistantFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final StepIntroductionFragment injectStepIntroductionFragmentMembers(
        StepIntroductionFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectAccountMngInformationFragment(AccountMngInformationFragment fragment) {
    }

    @Override
    public void injectCustomChooserDialogFragment(CustomChooserDialogFragment fragment) {
      injectCustomChooserDialog(fragment);
    }

    @Override
    public void injectCategorySelectionListFragment(CategorySelectionListFragment fragment) {
    }

    @Override
    public void injectStoreBusinessInformationFragment(StoreBusinessInformationFragment fragment) {
      injectStoreBusinessInformationFragment2(fragment);
    }

    @Override
    public void injectPublishingDopingsFragment(PublishingDopingsFragment fragment) {
    }

    @Override
    public void injectClassifiedPublishTypeSelectionFragment(
        ClassifiedPublishTypeSelectionFragment fragment) {
    }

    public final BankOfferSuccessFragment injectBankOfferSuccessFragmentMembers(
        BankOfferSuccessFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final DemandListFragment injectDemandListFragmentMembers(DemandListFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final LoginCreatePasswordFragment injectLoginCreatePasswordFragmentMembers(
        LoginCreatePasswordFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final RealEstateCreditOffersBottomSheetFragment injectRealEstateCreditOffersBottomSheetFragmentMembers(
        RealEstateCreditOffersBottomSheetFragment fragment) {
      // Like the analysis sheet above, this sets only the three BinderBottomSheetDialogFragment
      // members and no FeatureFlagUseCase.
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment,
          (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final StopAuthInfoFragment injectStopAuthInfoFragmentMembers(
        StopAuthInfoFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectDemandConnectDateFragment(DemandConnectDateFragment fragment) {
      // Reuses injectDemandConnectDateFragmentMembers; any change to that helper also changes what
      // this override injects.
      injectDemandConnectDateFragmentMembers(fragment);
    }

    @Override
    public void injectGetExistingClassifiedPostMetaDataFragment(
        GetExistingClassifiedPostMetaDataFragment fragment) {
    }

    @Override
    public void injectSuccessRegisterFragment(SuccessRegisterFragment fragment) {
      injectSuccessRegisterFragment2(fragment);
    }

    @Override
    public void injectValuationResultFragment(ValuationResultFragment fragment) {
      // Delegates to a population helper; the fragment is modified in place and nothing is
      // returned.
      populateValuationResult(fragment);
    }

    @Override
    public void injectSelectableListWithActionButtonBottomSheetFragment(
        SelectableListWithActionButtonBottomSheetFragment fragment) {
    }

    @Override
    public void injectMobilePhoneUpdateFragment(MobilePhoneUpdateFragment fragment) {
      injectMobilePhoneUpdateFragment2(fragment);
    }

    /**
     * Returns the argument after setting its two members.
     */
    public final BasicInfoFragment injectBasicInfoFragmentMembers(BasicInfoFragment fragment) {
      // BasicInfoFragment takes its own two members and none of the four BaseFragment members that
      // the other helpers set. Adding a BaseFragment-style field to it means adding the matching
      // call here.
      BasicInfoFragment_MembersInjector.injectServicesDataSource(fragment, (ServicesDataSource) SingletonCImpl.getServicesDataSourceProvider(singletonCImpl).get());
      BasicInfoFragment_MembersInjector.injectPriceWarningUseCase(fragment,
          (PublishingNewSecondHandVehiclePriceWarningUseCase) SingletonCImpl.getPriceWarningUseCaseProvider(singletonCImpl).get());
      return fragment;
    }
  }
}
