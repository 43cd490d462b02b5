package com.jalvera.app.main;

import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailFragment;
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryFragment;
import com.jalvera.arch.ui.account.myaccount.MyAccountFragment;
import com.jalvera.arch.ui.account.myaccount.MyAccountFragment_MembersInjector;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberProfileFragment;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberProfileFragment_MembersInjector;
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsFragment;
import com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerFragment;
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerFragment;
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingFragment;
import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormFragment;
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormFragment;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsFragment;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment;
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckFragment;
import com.jalvera.arch.ui.digitalauthentication.selfie.SelfieFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsFragmentPro;
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityFragmentPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionFragment;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListFragment;
import com.jalvera.arch.ui.pro.revt.tour.info.TourInfoFragment;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingFragment;
import com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseFragment;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingFragment;
import com.jalvera.arch.ui.projects.EstateProjectsFragment;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailFragment;
import com.jalvera.arch.ui.projects.list.classifieds.EstateProjectsClassifiedsFragment;
import com.jalvera.arch.ui.projects.list.classifieds.pager.EstateProjectsClassifiedsPagerFragment;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchFragment;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoFragment;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsFragment;
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesFragment;
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneFragment;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoFragment;
import com.jalvera.ui.accountmng.AccountMngFavoriteSearhesFragment;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradePurchaseOperationsFragment;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsFragment;
import com.jalvera.ui.browsing.ScrollableRowFragment;
import com.jalvera.ui.browsing.detail.VehicleDamageInquiryDialogFragment;
import com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryDialogFragment;
import com.jalvera.ui.publishing.fragment.map.AddressInfoMapFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyCategorySelectionFragment;
import dagger.internal.DaggerGenerated;

/**
 * Holds the component implementations that build and inject the app's objects. Every injection
 * here reads its values from the singleton-level component.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    /**
     * Self-reference kept so nested helpers can reach this component through one uniform field. It
     * always points at this same object.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Every dependency injected below comes from this singleton component, so it must be set
     * before any injectX method is called.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The activity-retained parent. It is kept so the scope chain stays available, though none of
     * the methods here read it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity parent whose lifetime bounds this fragment component. None of the methods here
     * read it.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Fills a MyAccountFragment in two phases. The BaseFragment members come first, then the
     * MyAccountFragment members, following the class hierarchy from superclass to subclass. The
     * same instance is returned so the call can be chained.
     */
    public final MyAccountFragment injectAndReturnMyAccountFragment(MyAccountFragment instance) {
      // These four BaseFragment members are the common base every injectAndReturn method below
      // sets. Each value comes from calling get() on a singleton provider at injection time, not
      // when this component is built.
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      // The subclass members start here. They are separate fields from the BaseFragment ones, so
      // reordering these calls does not change which value lands where.
      MyAccountFragment_MembersInjector.injectServicesDataSource(instance, SingletonCImpl.getServicesDataSource(singletonCImpl).get());
      // The feature-flag use case is set a second time here, into the subclass's own field rather
      // than the BaseFragment one. Both values come from the same singleton provider, but whether
      // they are the same object depends on how that provider is scoped.
      MyAccountFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      // Unlike the neighbouring members, this value is obtained through a direct method call
      // instead of a provider's get(), so it is produced each time this method runs.
      MyAccountFragment_MembersInjector.injectLoginFunnelEdrUseCase(instance, SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      MyAccountFragment_MembersInjector.injectBiddingEngineSocketUtil(instance, SingletonCImpl.getBiddingEngineSocketUtil(singletonCImpl).get());
      MyAccountFragment_MembersInjector.injectSellerDetailEdrHelper(instance, SingletonCImpl.getSellerDetailEdrHelper(singletonCImpl).get());
      // Returns the argument itself, not a copy, so the caller keeps working with the fragment it
      // passed in.
      return instance;
    }

    /**
     * Intentionally empty. This fragment receives no members from this component, so calling this
     * only satisfies the component interface.
     */
    @Override
    public void injectAccountMngFavoriteSearhesFragment(AccountMngFavoriteSearhesFragment fragment) {
    }

    /**
     * Each non-empty override simply delegates to the matching injectAndReturn method and discards
     * the returned instance. The fragment is changed in place.
     */
    @Override
    public void injectTourAreaChooserSubListFragment(TourAreaChooserSubListFragment fragment) {
      injectAndReturnTourAreaChooserSubListFragment(fragment);
    }

    @Override
    public void injectParisCentralOfficeAddressFragment(ParisCentralOfficeAddressFragment fragment) {
      injectAndReturnParisCentralOfficeAddressFragment(fragment);
    }

    @Override
    public void injectSelfieFragment(SelfieFragment fragment) {
      injectAndReturnSelfieFragment(fragment);
    }

    @Override
    public void injectDepositContactInfoFragment(DepositContactInfoFragment fragment) {
      injectAndReturnDepositContactInfoFragment(fragment);
    }

    @Override
    public void injectCustomerRequestFormFragment(CustomerRequestFormFragment fragment) {
      injectAndReturnCustomerRequestFormFragment(fragment);
    }

    /**
     * Empty like the other no-member overrides. Nothing on this fragment is set, so any field it
     * expects must come from elsewhere.
     */
    @Override
    public void injectAccountMngSecureTradePurchaseOperationsFragment(
        AccountMngSecureTradePurchaseOperationsFragment fragment) {
    }

    @Override
    public void injectCommentManagementDetailFragment(CommentManagementDetailFragment fragment) {
      injectAndReturnCommentManagementDetailFragment(fragment);
    }

    @Override
    public void injectGimbalDeviceSelectionFragment(GimbalDeviceSelectionFragment fragment) {
      injectAndReturnGimbalDeviceSelectionFragment(fragment);
    }

    /**
     * Empty body. No members of this map fragment are filled by this component.
     */
    @Override
    public void injectAddressInfoMapFragment(AddressInfoMapFragment fragment) {
    }

    @Override
    public void injectBankOfferFormFragment(BankOfferFormFragment fragment) {
      injectAndReturnBankOfferFormFragment(fragment);
    }

    @Override
    public void injectRealEstateIndexBottomSheetsFragment(RealEstateIndexBottomSheetsFragment fragment) {
      injectAndReturnRealEstateIndexBottomSheetsFragment(fragment);
    }

    /**
     * Empty body. This fragment gets no injected members here.
     */
    @Override
    public void injectScrollableRowFragment(ScrollableRowFragment fragment) {
    }

    @Override
    public void injectSellerOtherChoiceFragment(SellerOtherChoiceFragment fragment) {
      injectAndReturnSellerOtherChoiceFragment(fragment);
    }

    @Override
    public void injectShoppingUserVerificationFragment(ShoppingUserVerificationFragment fragment) {
      injectAndReturnShoppingUserVerificationFragment(fragment);
    }

    /**
     * Empty body. No injection happens for this category-selection fragment.
     */
    @Override
    public void injectSicilyCategorySelectionFragment(SicilyCategorySelectionFragment fragment) {
    }

    @Override
    public void injectClassifiedPanoramaPhotoFragment(ClassifiedPanoramaPhotoFragment fragment) {
      injectAndReturnClassifiedPanoramaPhotoFragment(fragment);
    }

    @Override
    public void injectVehicleDamageInquiryDialogFragment(VehicleDamageInquiryDialogFragment fragment) {
      injectAndReturnVehicleDamageInquiryDialogFragment(fragment);
    }

    @Override
    public void injectAddLocationBottomSheetDialogFragment(AddLocationBottomSheetDialogFragment fragment) {
      injectAndReturnAddLocationBottomSheetDialogFragment(fragment);
    }

    @Override
    public void injectSmsDeliveryFragment(SmsDeliveryFragment fragment) {
      injectAndReturnSmsDeliveryFragment(fragment);
    }

    /**
     * Empty body. No injection is performed for this dialog fragment.
     */
    @Override
    public void injectRealEstateDirectoryDialogFragment(RealEstateDirectoryDialogFragment fragment) {
    }

    /**
     * Empty body. This fragment's fields are left as they are.
     */
    @Override
    public void injectAccountMngMyClassifiedsFragment(AccountMngMyClassifiedsFragment fragment) {
    }

    @Override
    public void injectMobileApprovementChangePhoneFragment(MobileApprovementChangePhoneFragment fragment) {
      injectAndReturnMobileApprovementChangePhoneFragment(fragment);
    }

    @Override
    public void injectLocationValueChangeListFragment(LocationValueChangeListFragment fragment) {
      injectAndReturnLocationValueChangeListFragment(fragment);
    }

    @Override
    public void injectSecureMoneyCorporateSellerFragment(SecureMoneyCorporateSellerFragment fragment) {
      injectAndReturnSecureMoneyCorporateSellerFragment(fragment);
    }

    @Override
    public void injectProject360SubcategoriesFragment(Project360SubcategoriesFragment fragment) {
      injectAndReturnProject360SubcategoriesFragment(fragment);
    }

    @Override
    public void injectTourInfoFragment(TourInfoFragment fragment) {
      injectAndReturnTourInfoFragment(fragment);
    }

    @Override
    public void injectEstateProjectSearchFragment(EstateProjectSearchFragment fragment) {
      injectAndReturnEstateProjectSearchFragment(fragment);
    }

    public final CommentManagementDetailFragment injectAndReturnCommentManagementDetailFragment(CommentManagementDetailFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same base phase as the others, followed by one subclass member.
     */
    public final MyAccountMemberProfileFragment injectAndReturnMyAccountMemberProfileFragment(MyAccountMemberProfileFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      // The subclass has its own feature-flag field alongside the BaseFragment one. Both are
      // filled from the same singleton provider, once each.
      MyAccountMemberProfileFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only. The order of the four calls does not matter, because each one writes a
     * different field and reads only from the singleton component.
     */
    public final ClassifiedReportsFragment injectAndReturnClassifiedReportsFragment(ClassifiedReportsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final ClassifiedStatsFragment injectAndReturnClassifiedStatsFragment(ClassifiedStatsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final NameCheckFragment injectAndReturnNameCheckFragment(NameCheckFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneySellerFragment injectAndReturnSecureMoneySellerFragment(SecureMoneySellerFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneyTransactionsFragment injectAndReturnSecureMoneyTransactionsFragment(SecureMoneyTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureMoneyTransactionTrackingFragment injectAndReturnSecureMoneyTransactionTrackingFragment(SecureMoneyTransactionTrackingFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final SecureTradeServiceFormFragment injectAndReturnSecureTradeServiceFormFragment(SecureTradeServiceFormFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final TourNamingFragment injectAndReturnTourNamingFragment(TourNamingFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final TourPictureTakingFragment injectAndReturnTourPictureTakingFragment(TourPictureTakingFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final TourSettingsFragmentPro injectAndReturnTourSettingsFragmentPro(TourSettingsFragmentPro instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final TourTermsOfUseFragment injectAndReturnTourTermsOfUseFragment(TourTermsOfUseFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final ClassifiedViewCountReportFragment injectAndReturnClassifiedViewCountReportFragment(ClassifiedViewCountReportFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final MyPastQueriesFragment injectAndReturnMyPastQueriesFragment(MyPastQueriesFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final MyDepositTransactionFragment injectAndReturnMyDepositTransactionFragment(MyDepositTransactionFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final EstateProjectsDetailFragment injectAndReturnEstateProjectsDetailFragment(EstateProjectsDetailFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final EstateProjectsClassifiedsFragment injectAndReturnEstateProjectsClassifiedsFragment(EstateProjectsClassifiedsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final EstateProjectsClassifiedsPagerFragment injectAndReturnEstateProjectsClassifiedsPagerFragment(EstateProjectsClassifiedsPagerFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    public final EstateProjectsFragment injectAndReturnEstateProjectsFragment(EstateProjectsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Last of the base-only injectors. Like the rest, it changes the passed fragment in place and
     * returns that same reference.
     */
    public final SecurityFragmentPro injectAndReturnSecurityFragmentPro(SecurityFragmentPro instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManager(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCase(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProvider(singletonCImpl).get());
      return instance;
    }
  }
}
