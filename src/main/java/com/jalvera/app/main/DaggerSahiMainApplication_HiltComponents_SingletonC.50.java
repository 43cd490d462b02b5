package com.jalvera.app.main;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListFragment;
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryFragment;
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmFragment;
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractFragment;
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingFragment;
import com.jalvera.arch.ui.bottomsheet.contactinfo.ContactInfoBottomSheet;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionBottomSheetFragment;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashFragment;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings.CustomerShowingsFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.SimilarClassifiedsMapFragment;
import com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.pro.demand.filter.DemandFilterDialogFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionFragmentPro;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapFragment;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListFragment;
import com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchFragment;
import com.jalvera.arch.ui.pro.revt.tour.list.TourListFragment;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingFragment;
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog;
import com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentFragment;
import com.jalvera.arch.ui.projects.requestphonecall.fragment.ApprovementSuccessEPFragment;
import com.jalvera.arch.ui.projects.requestphonecall.fragment.MobileApprovementEPFragment;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionFragment;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationFragment;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepFragment;
import com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationFragment;
import com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet.LandRegistryExpertiseBottomSheetFragment;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesListFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListFragment;
import com.jalvera.arch.ui.shopping.shoppingverification.webview.VerificationWebViewFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationFragment;
import com.jalvera.arch.ui.whatsnew.WhatsNewFragment;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesFragment;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeMyAddressesFragment;
import com.jalvera.ui.browsing.ClassifiedOptionsFragment;
import com.jalvera.ui.browsing.fragment.ImageSliderFullScreenFragment;
import com.jalvera.ui.browsing.fragment.ImageSliderFullScreenFragment_MembersInjector;
import com.jalvera.ui.publishing.fragment.PaymentFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment_MembersInjector;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyClassifiedDetailsFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyClassifiedDetailsFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Component class that wires fields into fragment instances; every value it hands out is taken
 * from the providers held by singletonCImpl.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    // Fragment-scoped component: injects singleton-scoped dependencies into fragments.
    public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
        /**
         * Self-reference kept alongside the parent components, so code can reach this component
         * and its parents the same way through fields.
         */
        public final FragmentCImpl fragmentCImpl = this;
        /**
         * Source of every dependency set below; each get() call reads its provider at the moment a
         * fragment is injected, not when this component is built.
         */
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        /**
         * Fills the four BaseFragment members in a fixed order: session manager, feature flag use
         * case, navigator provider, app config provider. Returns the same instance it was given,
         * so callers can inject and keep using it in one expression.
         */
        public final AddressMapFragment injectAddressMapFragment(AddressMapFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final CustomerRequestFormFragment injectCustomerRequestFormFragment(CustomerRequestFormFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final ImageGalleryFragment injectImageGalleryFragment(ImageGalleryFragment fragment) {
            // Only the app config provider is set here, through the fragment's own injector.
            // Nothing in this method goes through BaseFragment_MembersInjector, so session,
            // feature flag and navigator fields are not set.
            ImageGalleryFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        /**
         * Same four-step BaseFragment wiring as the other fragment methods, with the parameter
         * named pro. Any member added to BaseFragment must be set in every one of these methods,
         * or fragments injected here keep it null.
         */
        public final PermissionFragmentPro injectPermissionFragmentPro(PermissionFragmentPro pro) {
            BaseFragment_MembersInjector.injectSessionManager(pro, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(pro, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(pro, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(pro, singletonCImpl.appConfigProviderProvider.get());
            return pro;
        }

        public final SicilyClassifiedDetailsFragment injectSicilyClassifiedDetailsFragment(SicilyClassifiedDetailsFragment fragment) {
            // The services data source is the only member this fragment receives here; it gets
            // none of the BaseFragment members.
            SicilyClassifiedDetailsFragment_MembersInjector.injectServicesDataSource(fragment, singletonCImpl.servicesDataSourceProvider.get());
            return fragment;
        }

        public final WaitingApprovalFragment injectWaitingApprovalFragment(WaitingApprovalFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        /**
         * Empty body: nothing is injected into this dialog, so any field it expects from injection
         * stays at its default value.
         */
        @Override
        public void inject(DemandFilterDialogFragment fragment) {}

        @Override
        public void inject(CommentManagementListFragment fragment) {
            // The fragment's own return value is ignored; the override only needs the fields to be
            // set on the instance passed in.
            injectCommentManagementListFragment(fragment);
        }

        @Override
        public void inject(VerificationWebViewFragment fragment) {
            injectMembersVerificationWebViewFragment(fragment);
        }

        @Override
        public void inject(TourLaunchFragment fragment) {
            injectTourLaunchFragment(fragment);
        }

        @Override
        public void inject(SecureMoneyTransactionTrackingFragment fragment) {
            // Uses a differently named helper than the plain inject methods, but the result is
            // likewise ignored and only the side effect on the fragment matters.
            injectAndReturnSecureMoneyTransactionTrackingFragment(fragment);
        }

        @Override
        public void inject(LocationListFragment fragment) {
            injectLocationListFragmentMembers(fragment);
        }

        /**
         * Four-step BaseFragment wiring. A later get() never sees a field set by an earlier step,
         * so the order only matters if one of the providers depends on the fragment's state.
         */
        public final ApartmentComplexByLocationFragment injectApartmentComplexByLocationFragment(ApartmentComplexByLocationFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final CustomerRequestSuccessFragment injectCustomerRequestSuccessFragment(CustomerRequestSuccessFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final ImageSliderFullScreenFragment injectImageSliderFullScreenFragment(ImageSliderFullScreenFragment fragment) {
            // Only the navigator provider is set, through this fragment's own injector. No session
            // manager, feature flag or app config value is placed here.
            ImageSliderFullScreenFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment,
                    singletonCImpl.legacyAppNavigatorProviderProvider.get());
            return fragment;
        }

        public final PhotoUploadToWebFragment injectPhotoUploadToWebFragment(PhotoUploadToWebFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final SimilarClassifiedsMapFragment injectSimilarClassifiedsMapFragment(SimilarClassifiedsMapFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        @Override
        public void inject(ApprovementSuccessEPFragment fragment) {
            injectApprovementSuccessEPFragment(fragment);
        }

        /**
         * Empty body: this fragment gets no injected members from this component.
         */
        @Override
        public void inject(ClassifiedOptionsFragment fragment) {}

        @Override
        public void inject(TourPictureTakingFragment fragment) {
            injectAndReturnTourPictureTakingFragment(fragment);
        }

        @Override
        public void inject(DepositFinalizationFragment fragment) {
            injectDepositFinalizationFragment(fragment);
        }

        @Override
        public void inject(ContactInfoBottomSheet sheet) {
            // Delegates to a populate helper rather than an inject helper; as with the others,
            // only its effect on the sheet is used.
            populateContactInfoBottomSheet(sheet);
        }

        @Override
        public void inject(CampaignSplashFragment fragment) {
            injectCampaignSplashFragment(fragment);
        }

        public final ApartmentComplexByLocationPreStepFragment injectApartmentComplexByLocationPreStepFragment(ApartmentComplexByLocationPreStepFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final CustomerRequestsFragment injectCustomerRequestsFragment(CustomerRequestsFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final ImportantPlacesListFragment injectImportantPlacesListFragment(ImportantPlacesListFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final PriceHistoryFragment injectPriceHistoryFragment(PriceHistoryFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final SmsDeliveryFragment injectSmsDeliveryFragment(SmsDeliveryFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        @Override
        public void inject(StoreContentFragment fragment) {
            injectStoreContentFragment(fragment);
        }

        /**
         * Empty body: injecting this fragment here changes none of its fields.
         */
        @Override
        public void inject(PaymentFragment fragment) {}

        @Override
        public void inject(MobileApprovementEPFragment fragment) {
            injectMobileApprovementEPFragment(fragment);
        }

        @Override
        public void inject(ClassifiedReportsFragment fragment) {
            injectAndReturnClassifiedReportsFragment(fragment);
        }

        @Override
        public void inject(CustomerShowingFormFragment fragment) {
            injectCustomerShowingFormFragment(fragment);
        }

        @Override
        public void inject(TourListFragment fragment) {
            injectTourListFragment(fragment);
        }

        public final ApartmentComplexSelectionFragment injectApartmentComplexSelectionFragment(ApartmentComplexSelectionFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        /**
         * Four-step BaseFragment wiring, reached from inject(CustomerShowingFormFragment). Any
         * change to the members set here changes what that override delivers.
         */
        public final CustomerShowingFormFragment injectCustomerShowingFormFragment(CustomerShowingFormFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final LandRegistryExpertiseBottomSheetFragment injectLandRegistryExpertiseBottomSheetFragment(LandRegistryExpertiseBottomSheetFragment fragment) {
            // A bottom sheet goes through BinderBottomSheetDialogFragment_MembersInjector, not
            // BaseFragment_MembersInjector. It receives three members in this order: session
            // manager, navigator provider, app config provider. No feature flag use case is set
            // here, unlike BaseFragment subclasses.
            BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment,
                    singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final ProductSalesContractFragment injectProductSalesContractFragment(ProductSalesContractFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final SocialRegisterConfirmFragment injectSocialRegisterConfirmFragment(SocialRegisterConfirmFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        /**
         * Empty body: no members are set on this fragment by this component.
         */
        @Override
        public void inject(AccountMngSecureTradeMyAddressesFragment fragment) {}

        @Override
        public void inject(FavoriteSearchActionBottomSheetFragment fragment) {
            injectFavoriteSearchActionBottomSheetFragment(fragment);
        }

        @Override
        public void inject(MobileApprovementCrossVerificationFragment fragment) {
            injectMobileApprovementCrossVerificationFragment(fragment);
        }

        @Override
        public void inject(TourClassifiedListFragment fragment) {
            injectTourClassifiedListFragment(fragment);
        }

        /**
         * Empty body: the dialog receives nothing here, so it has to work without injected fields.
         */
        @Override
        public void inject(TourBottomSheetBasicDialog dialog) {}

        @Override
        public void inject(RecurringInvoicesFragment fragment) {
            injectRecurringInvoicesFragment(fragment);
        }

        /**
         * Same four-step BaseFragment wiring. The inject(ApprovementSuccessEPFragment) override
         * calls this method and drops its return value.
         */
        public final ApprovementSuccessEPFragment injectApprovementSuccessEPFragment(ApprovementSuccessEPFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final CustomerShowingsFragment injectCustomerShowingsFragment(CustomerShowingsFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }

        public final LastIndexesListFragment injectLastIndexesListFragment(LastIndexesListFragment fragment) {
            BaseFragment_MembersInjector.injectSessionManager(fragment, singletonCImpl.sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagUseCase(fragment, singletonCImpl.featureFlagUseCaseProvider.get());
            BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(fragment, singletonCImpl.legacyAppNavigatorProviderProvider.get());
            BaseFragment_MembersInjector.injectAppConfigProvider(fragment, singletonCImpl.appConfigProviderProvider.get());
            return fragment;
        }
    }
}
