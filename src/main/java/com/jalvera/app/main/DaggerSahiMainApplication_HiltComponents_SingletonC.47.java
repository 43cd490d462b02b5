package com.jalvera.app.main;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionFragment;
import com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileFragment;
import com.jalvera.arch.ui.account.frameagreement.FrameAgreementFragment;
import com.jalvera.arch.ui.account.membership.MembershipFragment;
import com.jalvera.arch.ui.account.myaccount.memberprofile.feedback.SellerFeedbackFragment;
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerFragment;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileFragment;
import com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheet;
import com.jalvera.arch.ui.bottomsheet.common.CommonBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.contactinfo.ContactInfoBottomSheet;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment_MembersInjector;
import com.jalvera.arch.ui.browsing.FeaturedCategoryResultFragment;
import com.jalvera.arch.ui.contact.ContactFragment;
import com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressFragment;
import com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionFragment;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersMapFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.NavigationDrawerFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteFragmentPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFragment;
import com.jalvera.arch.ui.pro.report.packages.fragment.detail.PackageReportDetailFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceFragment;
import com.jalvera.arch.ui.pro.report.subuser.list.UserReportListFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorFragment;
import com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroFragment;
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationFragment;
import com.jalvera.arch.ui.publishing.florence.FlorenceLandingFragment;
import com.jalvera.arch.ui.search.filter.townselection.MultipleMultiLocationSelectionFragment;
import com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetFragment;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoFragment;
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoFragment;
import com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets.VehicleCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleFragment;
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementBottomSheetFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.ui.accountmng.MessagesBottomSheetFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ClassifiedDescriptionFragment;
import com.jalvera.ui.browsing.showcase.ShowCaseScrollableRowFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingFragment;
import com.jalvera.ui.publishing.fragment.BaseCategorySelectionFragment;
import com.jalvera.ui.publishing.fragment.ContactInfoFragment;
import com.jalvera.ui.publishing.fragment.ContactInfoFragment_MembersInjector;
import com.jalvera.ui.publishing.fragment.DraftClassifiedFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPriceEvaluationDescriptionFragment;
import dagger.internal.DaggerGenerated;

/**
 * Component wiring for the application's singleton scope. Every member here is a fixed mapping
 * from a screen type to the dependencies it receives, so a change to a fragment's injected fields
 * must be matched by a change in the corresponding inject method, or the field stays unset.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. Each instance is tied to one activity, one retained activity scope
   * and the singleton scope, and resolves every dependency through those three references rather
   * than holding any of its own.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    /**
     * Self reference kept so nested wiring code can address this component uniformly. It is
     * assigned once at construction and never changes.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Source of every application-wide dependency used below. The providers are read on each
     * injection, so two fragments injected at different times receive whatever instance the
     * provider hands out at that moment.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Needed only where a dependency lives at activity scope, as with the seller rating sheet.
     * Fragments of different activities therefore never share such a dependency.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Intentionally empty: this fragment declares no injected members, so nothing is set. Adding
     * an injected field to it without adding wiring here leaves that field null at runtime.
     */
    @Override
    public void injectMessagesBottomSheetFragment(MessagesBottomSheetFragment fragment) {
    }

    /**
     * Public entry points delegate to the numbered helper so the same wiring can also be reused by
     * code that needs the fragment returned. The helper mutates and returns the same instance; no
     * copy is made.
     */
    @Override
    public void injectNearestCouriersMapFragment(NearestCouriersMapFragment fragment) {
      injectNearestCouriersMapFragment2(fragment);
    }

    /**
     * Bottom sheets built on the binder base receive three members: session, navigator and app
     * config. Unlike full fragments they get no feature flag use case, so a sheet that needs
     * feature flags must obtain them another way.
     */
    public final CommonBottomSheetFragment injectCommonBottomSheetFragment2(CommonBottomSheetFragment fragment) {
      // Each dependency is fetched from its provider at call time. Order among these setters does
      // not matter because none reads another during injection, but all must run before the sheet
      // is shown.
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Standard wiring for fragments on the shared base fragment: four members, session, feature
     * flags, navigator and app config. Every helper following this shape must stay in step with
     * the base class's injected fields; a new base field needs a line added to each of them.
     */
    public final FeaturedCategoryResultFragment injectFeaturedCategoryResultFragment2(FeaturedCategoryResultFragment fragment) {
      // The cast narrows the provider's generic result to the declared type. A provider bound to a
      // different type would fail here with a ClassCastException at injection time, not at build
      // time.
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      // Returning the argument lets callers chain or reuse the injected instance; it is always the
      // same object passed in.
      return fragment;
    }

    public final NewCarBottomSheetFragment injectNewCarBottomSheetFragment2(NewCarBottomSheetFragment fragment) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final SellerFeedbackFragment injectSellerFeedbackFragment2(SellerFeedbackFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final UserReportListFragment injectUserReportListFragment2(UserReportListFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Only delegates; the override must exist because the component interface declares one entry
     * point per fragment type.
     */
    @Override
    public void injectUserReportListFragment(UserReportListFragment fragment) {
      injectUserReportListFragment2(fragment);
    }

    /**
     * Empty on purpose, as with other sheets and fragments here that declare no injected members.
     * Calling it has no effect.
     */
    @Override
    public void injectMobileApprovementBottomSheetFragment(MobileApprovementBottomSheetFragment fragment) {
    }

    @Override
    public void injectVerifyWithMobileFragment(VerifyWithMobileFragment fragment) {
      injectVerifyWithMobileFragment2(fragment);
    }

    @Override
    public void injectSearchWithPhotoUploadPhotoFragment(SearchWithPhotoUploadPhotoFragment fragment) {
      injectSearchWithPhotoUploadPhotoFragment2(fragment);
    }

    /**
     * No members to inject. Any field later marked for injection on this fragment will stay null
     * until wiring is added here.
     */
    @Override
    public void injectXClassifiedResultFragment(XClassifiedResultFragment fragment) {
    }

    @Override
    public void injectPhoneDetailsFragment(PhoneDetailsFragment fragment) {
    }

    @Override
    public void injectSicilyPriceEvaluationDescriptionFragment(SicilyPriceEvaluationDescriptionFragment fragment) {
    }

    public final CompetitorAnalysisFragment injectCompetitorAnalysisFragment2(CompetitorAnalysisFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final FlorenceLandingFragment injectFlorenceLandingFragment2(FlorenceLandingFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final NewIndexBottomSheetDialogFragment injectNewIndexBottomSheetDialogFragment2(NewIndexBottomSheetDialogFragment fragment) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final SellerOtherChoiceFragment injectSellerOtherChoiceFragment2(SellerOtherChoiceFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final ValuationResultFragment injectValuationResultFragment2(ValuationResultFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectTourIntroFragment(TourIntroFragment fragment) {
      injectTourIntroFragment2(fragment);
    }

    @Override
    public void injectClassifiedDescriptionFragment(ClassifiedDescriptionFragment fragment) {
    }

    @Override
    public void injectMembershipFragment(MembershipFragment fragment) {
      injectMembershipFragment2(fragment);
    }

    @Override
    public void injectBaseCategorySelectionFragment(BaseCategorySelectionFragment fragment) {
    }

    @Override
    public void injectShowCaseScrollableRowFragment(ShowCaseScrollableRowFragment fragment) {
    }

    @Override
    public void injectEasyClassifiedEditShippingEcommerceRegulationInfoFragment(EasyClassifiedEditShippingEcommerceRegulationInfoFragment fragment) {
    }

    @Override
    public void injectTourVisualizationFragment(TourVisualizationFragment fragment) {
      injectTourVisualizationFragment2(fragment);
    }

    public final ContactFragment injectContactFragment2(ContactFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final FrameAgreementFragment injectFrameAgreementFragment2(FrameAgreementFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final NoticeChoiceFragment injectNoticeChoiceFragment2(NoticeChoiceFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same three-member binder wiring as the other bottom sheets; the parameter name differs but
     * the object is injected in place and returned.
     */
    public final SellerProfileBottomSheet injectSellerProfileBottomSheet2(SellerProfileBottomSheet sheet) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(sheet, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(sheet, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(sheet, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return sheet;
    }

    public final VehicleCreditOffersBottomSheetFragment injectVehicleCreditOffersBottomSheetFragment2(VehicleCreditOffersBottomSheetFragment fragment) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectSearchWithPhotoSelectPhotoFragment(SearchWithPhotoSelectPhotoFragment fragment) {
      injectSearchWithPhotoSelectPhotoFragment2(fragment);
    }

    @Override
    public void injectDraftClassifiedFragment(DraftClassifiedFragment fragment) {
    }

    @Override
    public void injectAddressMapFragment(AddressMapFragment fragment) {
      injectAddressMapFragment2(fragment);
    }

    @Override
    public void injectLastIndexesListFragment(LastIndexesListFragment fragment) {
      injectLastIndexesListFragment2(fragment);
    }

    @Override
    public void injectNoticeChoiceFragment(NoticeChoiceFragment fragment) {
      injectNoticeChoiceFragment2(fragment);
    }

    @Override
    public void injectEasyClassifiedEditShippingFragment(EasyClassifiedEditShippingFragment fragment) {
    }

    @Override
    public void injectVehicleCreditOffersBottomSheetFragment(VehicleCreditOffersBottomSheetFragment fragment) {
      injectVehicleCreditOffersBottomSheetFragment2(fragment);
    }

    /**
     * Contact info sheet follows the binder shape, not the base fragment shape, so it receives no
     * feature flag use case.
     */
    public final ContactInfoBottomSheet injectContactInfoBottomSheet2(ContactInfoBottomSheet sheet) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(sheet, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(sheet, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(sheet, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return sheet;
    }

    public final GimbalDeviceSelectionFragment injectGimbalDeviceSelectionFragment2(GimbalDeviceSelectionFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final OptionSelectionFragment injectOptionSelectionFragment2(OptionSelectionFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final SellerProfileFragment injectSellerProfileFragment2(SellerProfileFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final VehicleDamageBundleFragment injectVehicleDamageBundleFragment2(VehicleDamageBundleFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectFavouriteFragmentPro(FavouriteFragmentPro pro) {
      injectFavouriteFragmentPro2(pro);
    }

    @Override
    public void injectNavigationDrawerFragment(NavigationDrawerFragment fragment) {
      injectNavigationDrawerFragment2(fragment);
    }

    @Override
    public void injectDepositAmountFragment(DepositAmountFragment fragment) {
      injectDepositAmountFragment2(fragment);
    }

    @Override
    public void injectCheckProgressFragment(CheckProgressFragment fragment) {
      injectCheckProgressFragment2(fragment);
    }

    @Override
    public void injectStepDescriptionFragment(StepDescriptionFragment fragment) {
      injectStepDescriptionFragment2(fragment);
    }

    @Override
    public void injectMultipleMultiLocationSelectionFragment(MultipleMultiLocationSelectionFragment fragment) {
      injectMultipleMultiLocationSelectionFragment2(fragment);
    }

    @Override
    public void injectSecureMoneySellerFragment(SecureMoneySellerFragment fragment) {
      injectSecureMoneySellerFragment2(fragment);
    }

    /**
     * This fragment does not use the shared base wiring. It receives only the account data source;
     * session, navigator, config and feature flags are never set by this method.
     */
    public final ContactInfoFragment injectContactInfoFragment2(ContactInfoFragment fragment) {
      // The data source comes from the singleton scope, so every contact info fragment talks to
      // the provider's instance rather than one created per screen.
      ContactInfoFragment_MembersInjector.injectAccountDataSource(fragment, (AccountDataSource) SingletonCImpl.accountDataSourceProvider(singletonCImpl).get());
      return fragment;
    }

    public final GimbalErrorFragment injectGimbalErrorFragment2(GimbalErrorFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    public final PackageReportDetailFragment injectPackageReportDetailFragment2(PackageReportDetailFragment fragment) {
      BaseFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(fragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The only wiring shown here that draws from the activity component. The rating dependency is
     * therefore shared by all fragments of one activity and differs between activities.
     */
    public final SellerRatingBottomSheetFragment injectSellerRatingBottomSheetFragment2(SellerRatingBottomSheetFragment fragment) {
      // The seller rating dependency comes from the activity component.
      SellerRatingBottomSheetFragment_MembersInjector.injectSellerRatingDependency(fragment, ActivityCImpl.sellerRatingDependency(activityCImpl));
      // No base sheet members are set for this fragment; only the rating dependency is injected
      // before the instance is returned.
      return fragment;
    }
  }
}
