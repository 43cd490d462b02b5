package com.jalvera.app.main;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementFragment;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterFragment;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterFragment_MembersInjector;
import com.jalvera.arch.ui.account.membership.MembershipFragment;
import com.jalvera.arch.ui.account.other.about.AboutFragment;
import com.jalvera.arch.ui.account.register.RegisterFragment;
import com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepFragment;
import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormFragment;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileFragment;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashFragment;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailFragment;
import com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalFragment;
import com.jalvera.arch.ui.london.ui.offeringbidding.OfferingAuctionFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipFragmentPro;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipFragmentPro_MembersInjector;
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityFragmentPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportFragment;
import com.jalvera.arch.ui.pro.report.packages.fragment.detail.PackageReportDetailFragment;
import com.jalvera.arch.ui.pro.report.packages.fragment.user.PackageReportUserFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorFragment;
import com.jalvera.arch.ui.pro.store.information.fragment.users.StoreUsersFragment;
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsFragment;
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsFragment_MembersInjector;
import com.jalvera.arch.ui.pro.summary.SummaryFragment;
import com.jalvera.arch.ui.pro.summary.SummaryFragment_MembersInjector;
import com.jalvera.arch.ui.projects.list.pager.EstateProjectListPagerFragment;
import com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationFragment;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoFragment;
import com.jalvera.arch.ui.publishing.payment.three.MasterPassThreeSecureDialogFragment;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonFragment;
import com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetFragment;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksFragment;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageFragment;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageFragment_MembersInjector;
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositLastVisitFragment;
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositLastVisitFragment_MembersInjector;
import com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionFragment;
import com.jalvera.arch.ui.services.deposit.success.DepositSuccessFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseFragment;
import com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneFragment;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.common.feedback.LanraliaFeedback;
import com.jalvera.ui.getmng.GetMngMessagesFragment;
import com.jalvera.ui.publishing.fragment.SuccessFragment;
import com.jalvera.ui.publishing.fragment.SuccessFragment_MembersInjector;
import com.jalvera.ui.publishing.fragment.TermsAndConditionsFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedCheckFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingEcommerceRegulationInfoFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component: it holds the singleton, activity-retained and activity components
   * it was created under, and each inject method copies bindings from those parents into the
   * fields of one fragment instance.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {

    /**
     * Every dependency injected below is read from this singleton component, so all fragments
     * under the same application share these instances whenever the singleton bindings are scoped.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept as a field so it can be passed to child component builders the same way
     * as the parent components.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * The four BaseFragment fields (session manager, feature flags, legacy navigator, app config)
     * are set first in every fragment that extends BaseFragment. Subclass-specific fields follow,
     * so a subclass injector can overwrite a field that the base already set.
     */
    public final StoreUsersFragment injectStoreUsersFragment(StoreUsersFragment instance) {
      // Each provider is resolved with get() when injection runs, not when the component is
      // created. A binding that fails to build fails here, before the fragment receives any later
      // fields.
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final SuitableClassifiedsForRequestFragment injectSuitableClassifiedsForRequestFragment(SuitableClassifiedsForRequestFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * Same base fields as the other fragments, plus the MyInfo use case.
     */
    public final ReportsFragment injectReportsFragment(ReportsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      // Unlike the other bindings, the MyInfo use case comes from a direct factory call rather
      // than a provider's get(). If the binding is unscoped, each injection receives a new
      // instance.
      ReportsFragment_MembersInjector.injectMyInfoUseCase(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      return instance;
    }
    public final ReportPreviewFragment injectReportPreviewFragment(ReportPreviewFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * Adds the consent manager and the feature-discovery showcase manager after the base fields.
     */
    public final SummaryFragment injectSummaryFragment(SummaryFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      SummaryFragment_MembersInjector.injectOneTrustManager(instance, (OneTrustManager) SingletonCImpl.getOneTrustManager(singletonCImpl).get());
      // The field is of type FeatureDiscoveryShowCaseManager, but it is filled from the
      // singleton's feature discovery manager accessor. Renaming either side must keep the two
      // paired.
      SummaryFragment_MembersInjector.injectFeatureDiscoveryShowCaseManager(instance, (FeatureDiscoveryShowCaseManager) SingletonCImpl.getFeatureDiscoveryManager(singletonCImpl).get());
      return instance;
    }
    public final CalculateAdditionalPriceInfoFragment injectCalculateAdditionalPriceInfoFragment(
        CalculateAdditionalPriceInfoFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final MessagingMarketReportFragment injectMessagingMarketReportFragment(
        MessagingMarketReportFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final BuyerReportFragment injectBuyerReportFragment(BuyerReportFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final RegisterLastStepFragment injectRegisterLastStepFragment(RegisterLastStepFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * The feature-flag use case is injected twice here: once through the BaseFragment injector and
     * once through this fragment's own injector. Both calls read the same singleton provider, and
     * each may set a separate field.
     */
    public final SuccessRegisterFragment injectSuccessRegisterFragment(SuccessRegisterFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      // ServicesDataSource is injected after all the base fields. This order only matters if an
      // injector method reads another field.
      SuccessRegisterFragment_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.getServicesDataSource(singletonCImpl).get());
      SuccessRegisterFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      return instance;
    }
    public final MobileApprovementChangePhoneFragment injectMobileApprovementChangePhoneFragment(
        MobileApprovementChangePhoneFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * Like the other deposit fragments below, this one re-injects the feature-flag use case
     * through its own injector after the base injector has set it.
     */
    public final DepositLandingPageFragment injectDepositLandingPageFragment(
        DepositLandingPageFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      DepositLandingPageFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      return instance;
    }
    public final DepositLastVisitFragment injectDepositLastVisitFragment(DepositLastVisitFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      DepositLastVisitFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      return instance;
    }
    public final DepositSuccessFragment injectDepositSuccessFragment(DepositSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final CampaignSplashFragment injectCampaignSplashFragment(CampaignSplashFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * Only three fields are set here, none of them through BaseFragment_MembersInjector. The
     * session manager, feature flags and navigator are therefore never assigned to this fragment
     * by this component.
     */
    public final SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      // The price-warning provider is cast to the publishing second-hand vehicle use case type.
      // Changing the binding type requires updating this cast.
      SuccessFragment_MembersInjector.injectPriceWarningUseCase(instance,
          (PublishingNewSecondHandVehiclePriceWarningUseCase) SingletonCImpl.getPriceWarningUseCase(singletonCImpl).get());
      SuccessFragment_MembersInjector.injectLanraliaFeedback(instance, (LanraliaFeedback) SingletonCImpl.getLanraliaFeedback(singletonCImpl).get());
      // App config is injected through this fragment's own injector instead of the base one.
      SuccessFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * The pro membership screen adds ServicesDataSource; the plain MembershipFragment below gets
     * only the base fields.
     */
    public final MembershipFragmentPro injectMembershipFragmentPro(MembershipFragmentPro instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      MembershipFragmentPro_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.getServicesDataSource(singletonCImpl).get());
      return instance;
    }
    public final MembershipFragment injectMembershipFragment(MembershipFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final CampaignInformationFragment injectCampaignInformationFragment(
        CampaignInformationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
    public final DepositProcessCompletionFragment injectDepositProcessCompletionFragment(
        DepositProcessCompletionFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The inject(...) overrides below are the entry points the fragment calls during attachment.
     * Each one forwards to a member-injection helper and discards the returned instance.
     */
    @Override
    public void inject(MasterPassThreeSecureDialogFragment masterPassThreeSecureDialogFragment) {
      injectMasterPassThreeSecureDialogFragment(masterPassThreeSecureDialogFragment);
    }

    @Override
    public void inject(PackageReportUserFragment packageReportUserFragment) {
      injectPackageReportUser(packageReportUserFragment);
    }

    @Override
    public void inject(VehicleExpertiseFragment vehicleExpertiseFragment) {
      injectVehicleExpertise(vehicleExpertiseFragment);
    }

    @Override
    public void inject(CustomerFormFragment customerFormFragment) {
      injectMembersCustomerFormFragment(customerFormFragment);
    }

    @Override
    public void inject(SecurityFragmentPro securityFragmentPro) {
      injectAndReturnSecurityFragmentPro(securityFragmentPro);
    }

    @Override
    public void inject(
        RealEstateCreditOffersBottomSheetFragment realEstateCreditOffersBottomSheetFragment) {
      injectRealEstateCreditOffersBottomSheetFragmentMembers(realEstateCreditOffersBottomSheetFragment);
    }

    /**
     * This override delegates to the helper defined above in this class, which sets only the base
     * fields.
     */
    @Override
    public void inject(DepositProcessCompletionFragment depositProcessCompletionFragment) {
      injectDepositProcessCompletionFragment(depositProcessCompletionFragment);
    }

    /**
     * The body is empty: this fragment has no injected members, so calling inject leaves every
     * field untouched.
     */
    @Override
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
    }

    /**
     * The body is empty, so no fields are assigned. The fragment must not rely on injection for
     * any dependency.
     */
    @Override
    public void inject(
        ParisShippingEcommerceRegulationInfoFragment parisShippingEcommerceRegulationInfoFragment) {
    }

    @Override
    public void inject(EstateProjectListPagerFragment estateProjectListPagerFragment) {
      injectEstateProjectListPagerFragment(estateProjectListPagerFragment);
    }

    @Override
    public void inject(WaitingApprovalFragment waitingApprovalFragment) {
      injectWaitingApprovalFragment(waitingApprovalFragment);
    }

    /**
     * This override delegates to injectDepositSuccessFragment above, which sets base fields only.
     */
    @Override
    public void inject(DepositSuccessFragment depositSuccessFragment) {
      injectDepositSuccessFragment(depositSuccessFragment);
    }

    @Override
    public void inject(CommentManagementFragment commentManagementFragment) {
      injectCommentManagementFragment(commentManagementFragment);
    }

    /**
     * The body is empty, so injection is a no-op for this fragment.
     */
    @Override
    public void inject(OfferingAuctionFragment offeringAuctionFragment) {
    }

    /**
     * Child builders for view-with-fragment components receive every ancestor component. This lets
     * views inside this fragment reach singleton, retained, activity and fragment bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The trailing null fills the builder's last constructor parameter; no value is supplied for
      // it here.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, null);
    }

    @Override
    public void inject(ImageGalleryFragment imageGalleryFragment) {
      injectImageGalleryFragment(imageGalleryFragment);
    }

    @Override
    public void inject(MultipleDopingFragment multipleDopingFragment) {
      injectMultipleDopingFragment(multipleDopingFragment);
    }

    @Override
    public void inject(ClassifiedComparisonFragment classifiedComparisonFragment) {
      injectClassifiedComparisonFragment(classifiedComparisonFragment);
    }

    /**
     * This override forwards to injectStoreUsersFragment above, so the fragment receives exactly
     * the four base fields.
     */
    @Override
    public void inject(StoreUsersFragment storeUsersFragment) {
      injectStoreUsersFragment(storeUsersFragment);
    }

    @Override
    public void inject(BasicInformationFragment basicInformationFragment) {
      injectBasicInformationFragment(basicInformationFragment);
    }

    @Override
    public void inject(HowDepositWorksFragment howDepositWorksFragment) {
      injectMembersHowDepositWorksFragment(howDepositWorksFragment);
    }

    /**
     * Some helpers use populate or injectAndReturn names instead of the inject prefix. They are
     * still member-injection helpers called with the fragment instance.
     */
    @Override
    public void inject(SellerProfileFragment sellerProfileFragment) {
      populateSellerProfile(sellerProfileFragment);
    }

    @Override
    public void inject(PackageReportDetailFragment packageReportDetailFragment) {
      populatePackageReportDetail(packageReportDetailFragment);
    }

    /**
     * The body is empty, so nothing is injected into this fragment.
     */
    @Override
    public void inject(XClassifiedCheckFragment xClassifiedCheckFragment) {
    }

    @Override
    public void inject(NewCarBottomSheetFragment newCarBottomSheetFragment) {
      populateNewCarBottomSheet(newCarBottomSheetFragment);
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAbout(aboutFragment);
    }

    /**
     * The body is empty, so the messages fragment gets no fields from this component.
     */
    @Override
    public void inject(GetMngMessagesFragment getMngMessagesFragment) {
    }

    @Override
    public void inject(GimbalErrorFragment gimbalErrorFragment) {
      populateGimbalError(gimbalErrorFragment);
    }

    @Override
    public void inject(SecureTradeServiceFormFragment secureTradeServiceFormFragment) {
      injectAndReturnSecureTradeServiceFormFragment(secureTradeServiceFormFragment);
    }

    @Override
    public void inject(CustomerGroupDetailFragment customerGroupDetailFragment) {
      injectMembersCustomerGroupDetailFragment(customerGroupDetailFragment);
    }
  }
}
