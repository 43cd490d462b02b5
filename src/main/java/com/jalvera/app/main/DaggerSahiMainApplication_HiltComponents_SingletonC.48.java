package com.jalvera.app.main;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListFragment;
import com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordFragment;
import com.jalvera.arch.ui.account.forgetpassword.expired.PasswordTokenExpiredFragment;
import com.jalvera.arch.ui.account.frameagreement.FrameAgreementFragment;
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmFragment;
import com.jalvera.arch.ui.account.other.about.AboutFragment;
import com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepFragment;
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnFragment;
import com.jalvera.arch.ui.browsing.FeaturedCategoryResultFragment;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsFragment;
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementFragment;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsFragment;
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckFragment;
import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsFragmentPro;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsFragmentPro_MembersInjector;
import com.jalvera.arch.ui.pro.report.packages.fragment.report.PackageReportFragmentPro;
import com.jalvera.arch.ui.pro.report.packages.fragment.user.PackageReportUserFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportListFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment;
import com.jalvera.arch.ui.pro.report.region.fragment.RegionFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateFragment;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedListFragment;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingFragment;
import com.jalvera.arch.ui.projects.list.EstateProjectsListFragment;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.filter.RealEstateIndexFilterBottomSheetFragment;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackFragment;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackFragment_MembersInjector;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneFragment;
import com.jalvera.arch.ui.whatsnew.WhatsNewFragment;
import com.jalvera.ui.accountmng.dopingreports.DopingReportsFragment;
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesFragment;
import com.jalvera.ui.accountmng.permissions.notification.MobileNotificationPermissionsFragment;
import com.jalvera.ui.browsing.detail.CustomChooserDialogFragment;
import com.jalvera.ui.browsing.detail.CustomChooserDialogFragment_MembersInjector;
import com.jalvera.ui.browsing.detail.VehicleDamageInquiryDialogFragment;
import com.jalvera.ui.browsing.detail.VehicleDamageInquiryDialogFragment_MembersInjector;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment;
import com.jalvera.ui.publishing.fragment.SuccessFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisCentralOfficeAddressFragment_MembersInjector;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingFragment;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped Hilt component. It holds direct links to its enclosing singleton,
   * activity-retained and activity components, and every dependency below comes from
   * singletonCImpl through its static accessors, so one instance of this class serves a single
   * fragment scope.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    /**
     * Kept as a field so that nested providers can reach this component without capturing the
     * enclosing instance. It is always equal to this.
     */
    public final FragmentCImpl self = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public void injectFrameAgreement(FrameAgreementFragment frameAgreementFragment) {
      populateFrameAgreement(frameAgreementFragment);
    }

    @Override
    public void injectRegion(RegionFragment regionFragment) {
      injectRegionFragment(regionFragment);
    }

    @Override
    public void injectDepositLandingPage(DepositLandingPageFragment depositLandingPageFragment) {
      injectDepositLandingPageFragment(depositLandingPageFragment);
    }

    @Override
    public void injectPackageReportProFragment(
        PackageReportFragmentPro packageReportFragmentPro) {
      injectPackageReportProMembers(packageReportFragmentPro);
    }

    @Override
    public void injectEstateProjectsList(EstateProjectsListFragment estateProjectsListFragment) {
      injectEstateProjectsListFragment(estateProjectsListFragment);
    }

    @Override
    public void injectTourNaming(TourNamingFragment tourNamingFragment) {
      // The helper's return value is ignored. Injection works only through side effects on the
      // passed fragment.
      injectAndReturnTourNamingFragment(tourNamingFragment);
    }

    @Override
    public void injectBuyerOtherChoice(BuyerOtherChoiceFragment buyerOtherChoiceFragment) {
      injectBuyerOtherChoiceFragment(buyerOtherChoiceFragment);
    }

    @Override
    public void injectWhatsNew(WhatsNewFragment whatsNewFragment) {
      injectWhatsNewFragment(whatsNewFragment);
    }

    /**
     * Empty body: ParisShippingFragment receives no members from this component, and calling it
     * has no effect.
     */
    @Override
    public void injectParisShipping(ParisShippingFragment parisShippingFragment) {
    }

    /**
     * Empty body: no fields of this fragment are injected here.
     */
    @Override
    public void injectMobileNotificationPermissions(
        MobileNotificationPermissionsFragment mobileNotificationPermissionsFragment) {
    }

    @Override
    public void injectRealEstateAnalysis(RealEstateAnalysisFragment realEstateAnalysisFragment) {
      injectRealEstateAnalysisFragmentMembers(realEstateAnalysisFragment);
    }

    @Override
    public void injectStopAuthInfo(StopAuthInfoFragment stopAuthInfoFragment) {
      injectStopAuthInfoFragmentMembers(stopAuthInfoFragment);
    }

    /**
     * Empty body: DopingReportsFragment gets nothing injected by this component.
     */
    @Override
    public void injectDopingReports(DopingReportsFragment dopingReportsFragment) {
    }

    @Override
    public void injectSocialRegisterConfirm(
        SocialRegisterConfirmFragment socialRegisterConfirmFragment) {
      injectSocialRegisterConfirmFragment(socialRegisterConfirmFragment);
    }

    @Override
    public void injectCustomerRequests(CustomerRequestsFragment customerRequestsFragment) {
      injectCustomerRequestsFragment(customerRequestsFragment);
    }

    @Override
    public void injectNameCheck(NameCheckFragment nameCheckFragment) {
      injectAndReturnNameCheckFragment(nameCheckFragment);
    }

    @Override
    public void injectBasicInfo(BasicInfoFragment basicInfoFragment) {
      injectBasicInfoFragmentMembers(basicInfoFragment);
    }

    @Override
    public void injectBuyerReport(BuyerReportFragment buyerReportFragment) {
      injectBuyerReportFragment(buyerReportFragment);
    }

    @Override
    public void injectSuitableClassifiedsForRequest(
        SuitableClassifiedsForRequestFragment suitableClassifiedsForRequestFragment) {
      injectSuitableClassifiedsForRequestFragment(suitableClassifiedsForRequestFragment);
    }

    @Override
    public void injectPasswordTokenExpired(PasswordTokenExpiredFragment passwordTokenExpiredFragment) {
      injectMembersPasswordTokenExpiredFragment(passwordTokenExpiredFragment);
    }

    @Override
    public void injectFeaturedCategoryResult(
        FeaturedCategoryResultFragment featuredCategoryResultFragment) {
      populateFeaturedCategoryResult(featuredCategoryResultFragment);
    }

    @Override
    public void injectSuccess(SuccessFragment successFragment) {
      injectSuccessFragment(successFragment);
    }

    @Override
    public void injectRegisterLastStep(RegisterLastStepFragment registerLastStepFragment) {
      injectRegisterLastStepFragment(registerLastStepFragment);
    }

    @Override
    public void injectSecureMoneyReturn(SecureMoneyReturnFragment secureMoneyReturnFragment) {
      injectSecureMoneyReturnFragment(secureMoneyReturnFragment);
    }

    @Override
    public void injectTourMyClassifiedList(
        TourMyClassifiedListFragment tourMyClassifiedListFragment) {
      injectTourMyClassifiedListFragment(tourMyClassifiedListFragment);
    }

    @Override
    public void injectMobileApprovementEnterPhone(
        MobileApprovementEnterPhoneFragment mobileApprovementEnterPhoneFragment) {
      injectMobileApprovementEnterPhoneFragment(mobileApprovementEnterPhoneFragment);
    }

    @Override
    public void injectClassifiedStats(ClassifiedStatsFragment classifiedStatsFragment) {
      injectAndReturnClassifiedStatsFragment(classifiedStatsFragment);
    }

    @Override
    public void injectDopingAgreement(DopingAgreementFragment dopingAgreementFragment) {
      injectDopingAgreementFragment(dopingAgreementFragment);
    }

    /**
     * Empty body: this bottom-sheet fragment receives no injected members, not even the
     * bottom-sheet base ones.
     */
    @Override
    public void injectRealEstateIndexFilter(
        RealEstateIndexFilterBottomSheetFragment realEstateIndexFilterBottomSheetFragment) {
    }

    /**
     * Base-fragment members go in first and the SendFeedbackFragment-specific members after them.
     * The feature-flag use case is read again for the subclass field, so the base field and the
     * subclass field each take their own get() result. The login funnel use case is passed as
     * built by singletonCImpl, not through a provider's get().
     */
    public final SendFeedbackFragment injectSendFeedback(SendFeedbackFragment instance) {
      // BaseFragment_MembersInjector setters are called in the order d, b, c, a, each with a value
      // pulled from a singleton provider at the time of injection. If a provider throws, the
      // fragment stays partly injected, because nothing before it is undone.
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      SendFeedbackFragment_MembersInjector.a(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      SendFeedbackFragment_MembersInjector.b(instance, SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      return instance;
    }

    /**
     * The bottom-sheet base takes three members, security repository, client and dependency
     * provider 60, with no feature-flag use case. The subclass then takes dependency provider 60
     * once more, from a second get() call.
     */
    public final VehicleDamageInquiryDialogFragment injectVehicleDamageInquiryDialog(
        VehicleDamageInquiryDialogFragment instance) {
      BinderBottomSheetDialogFragment_MembersInjector.c(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.b(instance, SingletonCImpl.client(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      VehicleDamageInquiryDialogFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * Only its own injector is called here, with no base-class injector, so this dialog receives a
     * single member from dependency provider 60.
     */
    public final CustomChooserDialogFragment injectCustomChooserDialog(
        CustomChooserDialogFragment instance) {
      CustomChooserDialogFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final CustomerDetailFragment injectCustomerDetail(CustomerDetailFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final GimbalSearchListFragment injectGimbalSearchList(GimbalSearchListFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final GimbalIntroFragment injectGimbalIntro(GimbalIntroFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final GimbalUpdateFragment injectGimbalUpdate(GimbalUpdateFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final GimbalIntroVideoFragment injectGimbalIntroVideo(GimbalIntroVideoFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final AccountMngAllMessagesFragment injectAccountMngAllMessages(
        AccountMngAllMessagesFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final AboutFragment injectAbout(AboutFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final VehicleDamageInquiryFragment injectVehicleDamageInquiry(
        VehicleDamageInquiryFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final VehicleInquiryResultDisplayFragment injectVehicleInquiryResultDisplay(
        VehicleInquiryResultDisplayFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final PackageReportUserFragment injectPackageReportUser(PackageReportUserFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final CreatePasswordFragment injectCreatePassword(CreatePasswordFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final VehicleDamageUsePackageFragment injectVehicleDamageUsePackage(
        VehicleDamageUsePackageFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * After the base members, SettingsFragmentPro gets a second feature-flag reference from its
     * own injector plus the my-info use case. The my-info use case is built by singletonCImpl and
     * not fetched through a provider.
     */
    public final SettingsFragmentPro injectSettingsPro(SettingsFragmentPro instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      SettingsFragmentPro_MembersInjector.a(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      SettingsFragmentPro_MembersInjector.b(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      return instance;
    }

    public final CreatedReportListFragment injectCreatedReportList(CreatedReportListFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * Called from injectPackageReportProFragment. It sets only the four BaseFragment members and
     * returns the same instance it was given.
     */
    public final PackageReportFragmentPro injectPackageReportProMembers(
        PackageReportFragmentPro instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final PackageReportFragment injectPackageReport(PackageReportFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final SellerReportFragment injectSellerReport(SellerReportFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * Uses dependency provider 3, not 60, and calls no base-class injector, so no security
     * repository, client or feature flag is set on this fragment.
     */
    public final ParisCentralOfficeAddressFragment injectParisCentralOfficeAddress(
        ParisCentralOfficeAddressFragment instance) {
      ParisCentralOfficeAddressFragment_MembersInjector.a(instance, SingletonCImpl.dependencyProvider3(singletonCImpl).get());
      return instance;
    }

    public final ShareFavoriteListFragment injectShareFavoriteList(ShareFavoriteListFragment instance) {
      BaseFragment_MembersInjector.d(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.b(instance, SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.c(instance, SingletonCImpl.client(singletonCImpl).get());
      BaseFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * Same three bottom-sheet base members as the vehicle damage inquiry dialog. No subclass
     * injector follows here.
     */
    public final VehicleExpertiseFragment injectVehicleExpertise(VehicleExpertiseFragment instance) {
      BinderBottomSheetDialogFragment_MembersInjector.c(instance, SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.b(instance, SingletonCImpl.client(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.a(instance, SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }
  }
}
