package com.jalvera.app.main;

import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementFragment;
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessFragment;
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordFragment;
import com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordFragment;
import com.jalvera.arch.ui.account.mssform.MssFormFragment;
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractFragment;
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerFragment;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment;
import com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionFragment;
import com.jalvera.arch.ui.corporate.usagereport.UsageReportsFragment;
import com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraFragment;
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionFragment;
import com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressFragment;
import com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorFragment;
import com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorFragment;
import com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessFragment;
import com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessFragment_MembersInjector;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersFragment;
import com.jalvera.arch.ui.pro.demand.list.DemandListFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsFragmentPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateFragment;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserFragment;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListFragment;
import com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateFragment;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListFragment;
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageFragment;
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.TourTutorialsAndSettingsFragment;
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListDialog;
import com.jalvera.arch.ui.pro.store.StoreFragment;
import com.jalvera.arch.ui.projects.requestphonecall.fragment.MobileApprovementEPFragment;
import com.jalvera.arch.ui.projects.requestphonecall.fragment.RequestInformationEPFragment;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoFragment;
import com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet.LandRegistryExpertiseBottomSheetFragment;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneFragment_MembersInjector;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseFragment;
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetDialog;
import com.jalvera.ui.accountmng.AccountMngFavoriteSellersFragment;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeCommentManagementFragment;
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesFragment;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditBaseInfoFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordFragment;
import dagger.internal.DaggerGenerated;

/**
 * Holder for the singleton-level Hilt component; only its fragment-scoped nested component is
 * shown here.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  // Fragment-scoped component: hands each fragment to its members injector.
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    /**
     * Self reference kept so nested factories and providers can be handed this component without
     * capturing the outer instance implicitly.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent component that owns the application-wide bindings; every provider lookup in this
     * class goes through it.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Parent component tied to the retained activity scope; held so child bindings can reach it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Parent component for the hosting activity; a fragment component is always nested under one
     * activity component.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Each dispatch method is the entry point the fragment's injection hook calls with itself. It
     * forwards to the matching inject or populate method, so the fields are set by the time that
     * hook returns.
     */
    @Override
    public void dispatchTourListPageFragment(TourListPageFragment fragment) {
      injectTourListPageFragment(fragment);
    }

    @Override
    public void dispatchRealEstateIndexFragment(RealEstateIndexFragment fragment) {
      injectRealEstateIndexFragment(fragment);
    }

    @Override
    public void dispatchClassifiedDetailFragment(ClassifiedDetailFragment fragment) {
      injectClassifiedDetailFragment(fragment);
    }

    @Override
    public void dispatchCalculateAdditionalPriceInfoFragment(
        CalculateAdditionalPriceInfoFragment fragment) {
      injectCalculateAdditionalPriceInfoFragment(fragment);
    }

    @Override
    public void dispatchGimbalUpdateFragment(GimbalUpdateFragment fragment) {
      // The target method name differs from the fragment type name, so a search for
      // "injectGimbalUpdateFragment" will not find it.
      injectGimbalUpdate(fragment);
    }

    /**
     * All fragments extending BaseFragment receive the same four members, in the same order:
     * session manager, feature flag use case, legacy navigator provider, then app config provider.
     * Subclass-specific members are set only after these, so a subclass injector may rely on the
     * base members already being present.
     */
    public final CardDetectionFragment injectCardDetectionFragment(CardDetectionFragment instance) {
      // get() is called on every injection rather than cached in a field. Whether two fragments
      // share one session manager therefore depends on how its binding is scoped, not on this
      // method.
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      // The app config provider comes from the provider named getDependencyProvider60. That getter
      // name does not reflect the type it supplies, so match bindings by the target setter, not by
      // the getter name.
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      // The same instance is returned so callers can inject and use the fragment in one
      // expression. No copy is made.
      return instance;
    }

    public final DigitalAuthCameraFragment injectDigitalAuthCameraFragment(
        DigitalAuthCameraFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final MobileApprovementCrossVerificationCodeFragment injectMobileApprovementCrossVerificationCodeFragment(
        MobileApprovementCrossVerificationCodeFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * The trailing "2" is part of the method name. Callers must use it exactly as written.
     */
    public final RequestInformationEPFragment injectRequestInformationEPFragment2(
        RequestInformationEPFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final TourAreaChooserFragment injectTourAreaChooserFragment(
        TourAreaChooserFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    @Override
    public void dispatchProductSalesContractFragment(ProductSalesContractFragment fragment) {
      injectProductSalesContractFragment(fragment);
    }

    @Override
    public void dispatchClassifiedCountByCategoryFragment(ClassifiedCountByCategoryFragment fragment) {
      injectClassifiedCountByCategoryFragment(fragment);
    }

    @Override
    public void dispatchBuyerChoicePhotoFragment(BuyerChoicePhotoFragment fragment) {
      injectBuyerChoicePhotoFragment(fragment);
    }

    @Override
    public void dispatchTourAreaChooserFragment(TourAreaChooserFragment fragment) {
      injectTourAreaChooserFragment(fragment);
    }

    @Override
    public void dispatchSellerRatingBottomSheetFragment(SellerRatingBottomSheetFragment fragment) {
      // Routed to a populate method rather than an inject method. The member list for this bottom
      // sheet is set there, not in a BaseFragment-style inject method.
      populateSellerRatingBottomSheet(fragment);
    }

    @Override
    public void dispatchGimbalIntroVideoFragment(GimbalIntroVideoFragment fragment) {
      injectGimbalIntroVideo(fragment);
    }

    @Override
    public void dispatchEasyClassifiedEditBaseInfoFragment(
        EasyClassifiedEditBaseInfoFragment fragment) {
    }

    public final CargoAgreementFragment injectCargoAgreementFragment(CargoAgreementFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final DigitalAuthenticationErrorFragment injectDigitalAuthenticationErrorFragment(
        DigitalAuthenticationErrorFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final MobileApprovementCrossVerificationFragment injectMobileApprovementCrossVerificationFragment(
        MobileApprovementCrossVerificationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * The trailing "2" is part of the method name. The members set are the standard four
     * BaseFragment members.
     */
    public final ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final TourAreaChooserSubListFragment injectTourAreaChooserSubListFragment(
        TourAreaChooserSubListFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    @Override
    public void dispatchAccountMngSecureTradeCommentManagementFragment(
        AccountMngSecureTradeCommentManagementFragment fragment) {
    }

    @Override
    public void dispatchTourSettingsFragmentPro(TourSettingsFragmentPro fragment) {
      // Uses an inject-and-return variant. The dispatch ignores the return value, so the only
      // effect that matters here is the member assignment.
      injectAndReturnTourSettingsFragmentPro(fragment);
    }

    @Override
    public void dispatchLandRegistryExpertiseBottomSheetFragment(
        LandRegistryExpertiseBottomSheetFragment fragment) {
      injectLandRegistryExpertiseBottomSheetFragment(fragment);
    }

    @Override
    public void dispatchStoreFragment(StoreFragment fragment) {
      injectStoreFragment(fragment);
    }

    @Override
    public void dispatchNearestCouriersFragment(NearestCouriersFragment fragment) {
      injectNearestCouriersFragment(fragment);
    }

    @Override
    public void dispatchNewIndexBottomSheetDialogFragment(NewIndexBottomSheetDialogFragment fragment) {
      // Like the seller rating sheet, this bottom sheet goes through a populate method rather than
      // a BaseFragment inject method.
      populateNewIndexBottomSheet(fragment);
    }

    @Override
    public void dispatchTourBottomSheetListDialog(TourBottomSheetListDialog dialog) {
    }

    public final CategorySuggestionFragment injectCategorySuggestionFragment(
        CategorySuggestionFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final DigitalAuthenticationFirstErrorFragment injectDigitalAuthenticationFirstErrorFragment(
        DigitalAuthenticationFirstErrorFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final MobileApprovementEPFragment injectMobileApprovementEPFragment(
        MobileApprovementEPFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * This dialog derives from the binder bottom-sheet base, not BaseFragment. It gets only three
     * members, with no feature flag use case. Code in that base must not expect a feature flag
     * value from this injector.
     */
    public final SearchFilterBottomSheetDialog injectSearchFilterBottomSheetDialog(
        SearchFilterBottomSheetDialog instance) {
      // The setters come from BinderBottomSheetDialogFragment_MembersInjector. Calling
      // BaseFragment_MembersInjector on this type would not apply.
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * The trailing "2" is part of the method name. The body matches the other BaseFragment inject
     * methods.
     */
    public final TourAreaCreateFragment injectTourAreaCreateFragment2(TourAreaCreateFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    @Override
    public void dispatchSecureMoneyBuyerFragment(SecureMoneyBuyerFragment fragment) {
      injectSecureMoneyBuyerFragment(fragment);
    }

    @Override
    public void dispatchMssFormFragment(MssFormFragment fragment) {
      injectMssFormFragment(fragment);
    }

    @Override
    public void dispatchCommitmentSuccessFragment(CommitmentSuccessFragment fragment) {
      injectCommitmentSuccessFragment(fragment);
    }

    @Override
    public void dispatchMobileApprovementMsisdnInUseFragment(
        MobileApprovementMsisdnInUseFragment fragment) {
      injectMobileApprovementMsisdnInUseFragment(fragment);
    }

    @Override
    public void dispatchEasyClassifiedEditCentralOfficeAddressFragment(
        EasyClassifiedEditCentralOfficeAddressFragment fragment) {
      injectEasyClassifiedEditCentralOfficeAddressFragment(fragment);
    }

    @Override
    public void dispatchCategorySelectionByWordFragment(CategorySelectionByWordFragment fragment) {
    }

    @Override
    public void dispatchMyPastQueriesFragment(MyPastQueriesFragment fragment) {
      // The inject-and-return variant is used here as well. The returned fragment is discarded by
      // this dispatch.
      injectAndReturnMyPastQueriesFragment(fragment);
    }

    public final CheckProgressFragment injectCheckProgressFragment(CheckProgressFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    /**
     * This fragment takes one extra member beyond the base four.
     */
    public final DigitalAuthenticationSuccessFragment injectDigitalAuthenticationSuccessFragment(
        DigitalAuthenticationSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      // The model is set after the base members. A field initializer or setter that reads base
      // members during this call will find them already assigned.
      DigitalAuthenticationSuccessFragment_MembersInjector.injectModel(instance,
          SingletonCImpl.getModelProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This fragment adds two members on top of the base four: user preferences, then the services
     * data source.
     */
    public final MobileApprovementEnterPhoneFragment injectMobileApprovementEnterPhoneFragment(
        MobileApprovementEnterPhoneFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      // Both extra members are fetched from singleton-component providers, the same as the base
      // members. A new dependency here must also be bound at that level or be reachable from it.
      MobileApprovementEnterPhoneFragment_MembersInjector.injectUserPreferences(instance,
          SingletonCImpl.getUserPreferencesProvider(singletonCImpl).get());
      MobileApprovementEnterPhoneFragment_MembersInjector.injectServicesDataSource(instance,
          SingletonCImpl.getServicesDataSourceProvider(singletonCImpl).get());
      return instance;
    }

    public final SearchNotFoundFragment injectSearchNotFoundFragment(SearchNotFoundFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    public final TourClassifiedListFragment injectTourClassifiedListFragment(
        TourClassifiedListFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance,
          SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance,
          SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance,
          SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance,
          SingletonCImpl.getDependencyProvider60(singletonCImpl).get());
      return instance;
    }

    @Override
    public void dispatchDemandListFragment(DemandListFragment fragment) {
      injectDemandListFragment(fragment);
    }

    @Override
    public void dispatchUsageReportsFragment(UsageReportsFragment fragment) {
      injectUsageReportsFragment(fragment);
    }

    @Override
    public void dispatchTourTutorialsAndSettingsFragment(TourTutorialsAndSettingsFragment fragment) {
      injectTourTutorialsAndSettingsFragment(fragment);
    }

    @Override
    public void dispatchAccountMngFavoriteSellersFragment(AccountMngFavoriteSellersFragment fragment) {
    }

    @Override
    public void dispatchAccountMngAllMessagesFragment(AccountMngAllMessagesFragment fragment) {
      injectAccountMngAllMessagesFragment(fragment);
    }

    @Override
    public void dispatchLoginCreatePasswordFragment(LoginCreatePasswordFragment fragment) {
      injectLoginCreatePasswordFragment(fragment);
    }

    /**
     * This dispatch forwards to the inject method defined above in this class. It sets only the
     * four base members, with nothing fragment-specific.
     */
    @Override
    public void dispatchDigitalAuthenticationFirstErrorFragment(
        DigitalAuthenticationFirstErrorFragment fragment) {
      injectDigitalAuthenticationFirstErrorFragment(fragment);
    }
  }
}
