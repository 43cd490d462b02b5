package com.jalvera.app.main;

import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListFragment;
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterFragment;
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentFragment;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadFragment;
import com.jalvera.arch.ui.bottomsheet.BrandListBottomSheetFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.NearbyClassifiedsMapFragment;
import com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipFragmentPro;
import com.jalvera.arch.ui.pro.report.doping.BulkDopingReportFragment;
import com.jalvera.arch.ui.pro.report.market.MarketReportFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment;
import com.jalvera.arch.ui.pro.report.region.fragment.RegionFragment;
import com.jalvera.arch.ui.pro.store.StoreFragment;
import com.jalvera.arch.ui.pro.store.StoreFragment_MembersInjector;
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationFragment;
import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationFragment;
import com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentFragment;
import com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentFragment_MembersInjector;
import com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep.EidsUserConfirmationFirstStepFragment;
import com.jalvera.arch.ui.publishing.eids.webview.EidsWebViewFragment;
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment;
import com.jalvera.arch.ui.publishing.payment.three.MasterPassThreeSecureDialogFragment;
import com.jalvera.arch.ui.publishing.payment.three.MasterPassThreeSecureDialogFragment_MembersInjector;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationFragment;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountFragment;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoFragment;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailFragment;
import com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsFragment;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment_MembersInjector;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment_MembersInjector;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeFragment;
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetDialog;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesFragment;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesFragment_MembersInjector;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.classifiedmng.DopingAppearanceFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoIndexFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordGroupFragment;
import com.jalvera.ui.publishing.fragment.PreviewFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingCargoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPredictionDetailsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  // Fragment-scoped component: wires singleton dependencies into fragments.
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    /**
     * Self-reference kept so nested wiring code can address this component the same way it
     * addresses its parents.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent links run from narrowest to widest scope: activity, then retained activity, then
     * singleton. Every dependency injected below is fetched through singletonCImpl, so fragments
     * here only receive application-wide bindings.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Held so that any binding scoped to the retained activity resolves against the same instance
     * its siblings see.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Owning activity component; the view-model factory lookup is delegated to it.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Injects the four members declared on BaseFragment: session manager, feature flags, legacy
     * navigator and app config. Each value comes from a singleton Provider's get() at the moment
     * of injection, not lazily. Missing any of the four leaves that BaseFragment field unset for
     * the fragment's lifetime.
     */
    public final DemographicInfoFragment injectDemographicInfoFragment(DemographicInfoFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four BaseFragment members as the other BaseFragment subclasses; LoginRegisterFragment
     * adds no injected fields of its own.
     */
    public final LoginRegisterFragment injectLoginRegisterFragment(LoginRegisterFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base-class members are written first, then RealEstateFragment's own injector.
     * RealEstateFragment_MembersInjector sets a feature-flag member from the same provider that
     * BaseFragment already received. Reordering these calls changes which assignment runs last, so
     * keep the base injection ahead of the subclass one.
     */
    public final RealEstateFragment injectRealEstateFragment(RealEstateFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      RealEstateFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The trailing "2" only separates this method's name from another generated name. The body
     * injects just the BaseFragment members.
     */
    public final StoreBusinessInformationFragment injectStoreBusinessInformationFragment2(
        StoreBusinessInformationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Fragments take the activity's internal factory factory, so a view model requested from a
     * fragment is created with the same bindings the activity exposes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
      return activityCImpl.getInternalFactoryFactory();
    }

    /**
     * Each interface override here forwards to a concrete inject method that performs the field
     * writes. The fragment's generated base calls the override when the fragment attaches.
     */
    @Override
    public void injectEidsUserConfirmationFirstStep(
        EidsUserConfirmationFirstStepFragment eidsUserConfirmationFirstStepFragment) {
      injectEidsUserConfirmationFirstStepFragment(eidsUserConfirmationFirstStepFragment);
    }

    @Override
    public void injectDopingAppearance(DopingAppearanceFragment dopingAppearanceFragment) {
    }

    @Override
    public void injectVehicleDamageInquiryFragment(
        VehicleDamageInquiryFragment vehicleDamageInquiryFragment) {
      injectVehicleDamageInquiry(vehicleDamageInquiryFragment);
    }

    @Override
    public void injectEidsWebView(EidsWebViewFragment eidsWebViewFragment) {
      injectEidsWebViewFragment(eidsWebViewFragment);
    }

    @Override
    public void injectDepositDetail(DepositDetailFragment depositDetailFragment) {
      injectDepositDetailFragment(depositDetailFragment);
    }

    @Override
    public void injectCustomerRequestSuccess(
        CustomerRequestSuccessFragment customerRequestSuccessFragment) {
      injectCustomerRequestSuccessFragment(customerRequestSuccessFragment);
    }

    /**
     * BaseFragment members only.
     */
    public final BasicInformationFragment injectBasicInformationFragment(
        BasicInformationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    public final DepositAmountFragment injectDepositAmountFragment(DepositAmountFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    public final MarketReportFragment injectMarketReportFragment(MarketReportFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Bottom sheets inherit from BinderBottomSheetDialogFragment, not BaseFragment, and that base
     * takes three members with no feature-flag use case. Only those three are set here.
     */
    public final RealEstateIndexBottomSheetsFragment injectRealEstateIndexBottomSheetsFragment(
        RealEstateIndexBottomSheetsFragment instance) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The base members come first, then the subclass member. MyInfoUseCase is obtained through a
     * direct getter rather than a Provider's get(), so it is built per call instead of being read
     * from a provider field.
     */
    public final StoreContentFragment injectStoreContentFragment(StoreContentFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      StoreContentFragment_MembersInjector.injectMyInfoUseCase(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      return instance;
    }

    @Override
    public void injectRealEstate(RealEstateFragment realEstateFragment) {
      injectRealEstateFragment(realEstateFragment);
    }

    /**
     * Empty body: ParisShippingCargoFragment has nothing to inject.
     */
    @Override
    public void injectParisShippingCargo(ParisShippingCargoFragment parisShippingCargoFragment) {
    }

    @Override
    public void injectAddressInfoIndex(AddressInfoIndexFragment addressInfoIndexFragment) {
    }

    @Override
    public void injectMemberComment(MemberCommentFragment memberCommentFragment) {
      injectMemberCommentFragment(memberCommentFragment);
    }

    @Override
    public void injectShareFavoriteListFragment(
        ShareFavoriteListFragment shareFavoriteListFragment) {
      injectShareFavoriteList(shareFavoriteListFragment);
    }

    @Override
    public void injectVehicleDamageUsePackageFragment(
        VehicleDamageUsePackageFragment vehicleDamageUsePackageFragment) {
      injectVehicleDamageUsePackage(vehicleDamageUsePackageFragment);
    }

    @Override
    public void injectLocationPopulationFragment(
        LocationPopulationFragment locationPopulationFragment) {
      injectLocationPopulationFragmentMembers(locationPopulationFragment);
    }

    /**
     * BaseFragment members only; the report fragment has no own injected fields.
     */
    public final BulkDopingReportFragment injectBulkDopingReportFragment(
        BulkDopingReportFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    public final DepositContactInfoFragment injectDepositContactInfoFragment(
        DepositContactInfoFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The suffix "2" only keeps the generated name distinct; injection covers the BaseFragment
     * members alone.
     */
    public final MasterPassFragment injectMasterPassFragment2(MasterPassFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * AppConfigProvider is written twice: once into the BaseFragment field and once into
     * RealEstateIndexFragment's own field. Both values come from the same singleton provider, so
     * each field holds the instance the provider returns at that moment.
     */
    public final RealEstateIndexFragment injectRealEstateIndexFragment(RealEstateIndexFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      RealEstateIndexFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * After the base members, StoreFragment receives MyInfoUseCase, built per call through the
     * getter, and the feature-discovery showcase manager taken from its provider.
     */
    public final StoreFragment injectStoreFragment(StoreFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      StoreFragment_MembersInjector.injectMyInfoUseCase(instance, SingletonCImpl.getMyInfoUseCase(singletonCImpl));
      StoreFragment_MembersInjector.injectFeatureDiscoveryShowCaseManager(instance, SingletonCImpl.getFeatureDiscoveryShowCaseManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * No members to inject, so the body is empty.
     */
    @Override
    public void injectCategorySelectionByWordGroup(
        CategorySelectionByWordGroupFragment categorySelectionByWordGroupFragment) {
    }

    @Override
    public void injectCustomerDetailFragment(CustomerDetailFragment customerDetailFragment) {
      injectCustomerDetail(customerDetailFragment);
    }

    /**
     * Empty: BrandListBottomSheetFragment has no injected members, and the base-sheet injector is
     * not invoked for it.
     */
    @Override
    public void injectBrandListBottomSheet(
        BrandListBottomSheetFragment brandListBottomSheetFragment) {
    }

    @Override
    public void injectImageDetailFragment(ImageDetailFragment imageDetailFragment) {
      injectMembersImageDetailFragment(imageDetailFragment);
    }

    /**
     * Fully qualified parameter type, because this MobileNotificationPermissionsFragment is
     * referenced by package rather than through an import.
     */
    @Override
    public void injectMobileNotificationPermissions(
        com.jalvera.ui.accountmng.messages.MobileNotificationPermissionsFragment mobileNotificationPermissionsFragment) {
      injectMobileNotificationPermissionsFragment(mobileNotificationPermissionsFragment);
    }

    @Override
    public void injectSicilyPredictionDetails(
        SicilyPredictionDetailsFragment sicilyPredictionDetailsFragment) {
    }

    @Override
    public void injectMobileApprovementCrossVerificationCode(
        MobileApprovementCrossVerificationCodeFragment mobileApprovementCrossVerificationCodeFragment) {
      injectMobileApprovementCrossVerificationCodeFragment(mobileApprovementCrossVerificationCodeFragment);
    }

    public final BuyerChoicePhotoFragment injectBuyerChoicePhotoFragment(
        BuyerChoicePhotoFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    public final DepositDetailFragment injectDepositDetailFragment(DepositDetailFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This dialog does not extend either injected base class, so only its single
     * MasterPassServices member is set.
     */
    public final MasterPassThreeSecureDialogFragment injectMasterPassThreeSecureDialogFragment(
        MasterPassThreeSecureDialogFragment instance) {
      MasterPassThreeSecureDialogFragment_MembersInjector.injectMasterPassServices(instance,
          SingletonCImpl.getMasterPassServicesProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the fragment's own AppConfigProvider field is injected; no base-class injector runs for
     * RecurringInvoicesFragment.
     */
    public final RecurringInvoicesFragment injectRecurringInvoicesFragment(
        RecurringInvoicesFragment instance) {
      RecurringInvoicesFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    public final StoreInformationFragment injectStoreInformationFragment2(
        StoreInformationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectApartmentComplexByLocation(
        ApartmentComplexByLocationFragment apartmentComplexByLocationFragment) {
      injectApartmentComplexByLocationFragment(apartmentComplexByLocationFragment);
    }

    /**
     * PreviewFragment has nothing to inject.
     */
    @Override
    public void injectPreviewFragment(PreviewFragment previewFragment) {
    }

    @Override
    public void injectNearbyClassifiedsMap(
        NearbyClassifiedsMapFragment nearbyClassifiedsMapFragment) {
      injectNearbyClassifiedsMapFragment(nearbyClassifiedsMapFragment);
    }

    @Override
    public void injectUserPhotoUpload(UserPhotoUploadFragment userPhotoUploadFragment) {
      injectUserPhotoUploadFragment(userPhotoUploadFragment);
    }

    @Override
    public void injectSearchFilterBottomSheet(
        SearchFilterBottomSheetDialog searchFilterBottomSheetDialog) {
      injectSearchFilterBottomSheetDialog(searchFilterBottomSheetDialog);
    }

    @Override
    public void injectMembershipFragment(MembershipFragmentPro membershipFragmentPro) {
      injectMembershipFragmentPro(membershipFragmentPro);
    }

    @Override
    public void injectDigitalAuthCamera(DigitalAuthCameraFragment digitalAuthCameraFragment) {
      injectDigitalAuthCameraFragment(digitalAuthCameraFragment);
    }

    public final BuyerOtherChoiceFragment injectBuyerOtherChoiceFragment(
        BuyerOtherChoiceFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    public final DepositFinalizationFragment injectDepositFinalizationFragment(
        DepositFinalizationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Reached through the injectMemberComment override. Sets the BaseFragment members only.
     */
    public final MemberCommentFragment injectMemberCommentFragment(MemberCommentFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * BaseFragment members only.
     */
    public final RegionFragment injectRegionFragment(RegionFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return instance;
    }
  }
}
