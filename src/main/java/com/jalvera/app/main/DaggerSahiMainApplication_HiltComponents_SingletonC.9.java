package com.jalvera.app.main;

import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.remote.ProDataSource;
import com.jalvera.arch.di.DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory;
import com.jalvera.arch.di.ImageDownloaderModule;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;
import com.jalvera.arch.domain.account.impl.CheckBlockedSellerUseCaseImp;
import com.jalvera.arch.domain.account.impl.CheckFavoriteSellerUseCaseImp;
import com.jalvera.arch.domain.classified.impl.ParisPurchaseFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.ChangeToBillStateUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.ChangeToInitializeStateUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.SelectVerificationBranchUseCaseImpl;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCaseImpl;
import com.jalvera.arch.domain.london.otobidlandingpage.OtoBidLandingPageUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCaseImp;
import com.jalvera.arch.domain.pro.impl.SellerReportUseCaseImp;
import com.jalvera.arch.domain.pro.tour.camerainfo.CameraInfoUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removefailedrooms.RemoveFailedRoomsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateareaname.UpdateTourAreaNameUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateroomstate.UpdateRoomStateUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateroomstates.UpdateRoomStatesUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updatetourareatype.UpdateTourAreaTypeUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateuserareatype.UpdateUserTourAreaTypeUseCaseImpl;
import com.jalvera.arch.domain.search.SellerClassifiedsUseCaseImp;
import com.jalvera.arch.domain.search.filter.impl.GetDistrictsWithQuartersUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.SellerProfileTraceUseCaseImpl;
import com.jalvera.arch.domain.services.creditoffers.impl.GetCreditOffersInitialValuesUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteProcessByBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteProcessBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteProcessWithReasonByBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositConfirmBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositDetailUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositEvaluateOptionsForBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositInformationUseCaseImpl;
import com.jalvera.arch.domain.services.getdeleteinvoice.impl.GetDeleteInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.getmoney.impl.GetDownloadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetClientRouteUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SelectedLocationsUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SendCampaignClickedUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SendCampaignShownUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerDetailUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerShowingsUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SearchTaxOfficeUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisCorporateTransactionsListUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisDeleteInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisDownloadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisExtendCargoDurationUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelFormUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisReturnUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisTransactionDetailUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.CheckEligibilityUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.CanUserChangeMobilePhoneUseCaseImpl;
import com.jalvera.arch.domain.user.impl.DashboardUseCaseImpl;
import com.jalvera.arch.domain.user.impl.DashboardUseCaseImpl_MembersInjector;
import com.jalvera.arch.domain.user.impl.SearchWithPhotoSelectPhotoUseCaseImpl;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.ui.london.ui.offeringbidding.useCase.OfferingBiddingUseCaseImpl;
import com.jalvera.common.session.domain.SessionRepository;
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase;
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * Root singleton component. Each binding is held as a Provider field, and the constructor
     * assigns those fields before any accessor below can read them.
     */
    public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
        // Providers without a known binding type are named by their SwitchingProvider id;
        // the "raw" ones hold the undecorated SwitchingProvider.
        public Provider provider112;

        public Provider provider116;

        public Provider userDataSourceProvider;

        public Provider provider115;

        public Provider provider117;

        public Provider provider118;

        public Provider provider114;

        public Provider provider119;

        public Provider provider121;

        public Provider provider122;

        public Provider provider120;

        public Provider userRepositoryProvider;

        public Provider provider123;

        public Provider provider113;

        public Provider rawProvider124;

        public Provider provider124;

        public Provider rawProvider125;

        public Provider provider125;

        public Provider provider127;

        public Provider provider128;

        public Provider provider126;

        public Provider singletonProvider;

        public Provider rawProvider130;

        public Provider provider130;

        public Provider provider129;

        public Provider provider133;

        public Provider sessionRepositoryProvider;

        public Provider provider132;

        public Provider provider131;

        public Provider rawProvider134;

        public Provider provider134;

        public Provider servicesDataSourceProvider;

        public Provider rawProvider135;

        public Provider provider135;

        public Provider rawProvider136;

        public Provider provider136;

        public Provider provider137;

        public Provider rawProvider138;

        public Provider provider138;

        public Provider rawGalleryDataSourceProvider;

        public Provider galleryDataSourceProvider;

        public Provider provider140;

        public Provider coroutineDispatcherProvider;

        public Provider provider141;

        public Provider provider142;

        public Provider provider143;

        public Provider rawProvider144;

        public Provider provider144;

        public Provider provider145;

        public Provider provider146;

        public Provider provider148;

        public Provider rawProvider147;

        public Provider proDataSourceProvider;

        public Provider provider147;

        public Provider rawProviderFromPreviousInit;

        public Provider providerFromPreviousInit;

        public Provider provider111;

        /**
         * This field initializer runs before the constructor body, so the init methods can already
         * pass singletonCImpl to each SwitchingProvider.
         */
        public final SingletonCImpl singletonCImpl = this;

        public final ApplicationContextModule applicationContextModule;

        public final ImageDownloaderModule imageDownloaderModule;

        /**
         * Both modules are stored first and then the providers are wired in a fixed order.
         * initProviders1 reads rawProviderFromPreviousInit, so one of the earlier initialize calls
         * must assign it. Moving initProviders1 ahead of them would wrap a null in DoubleCheck.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                ImageDownloaderModule imageDownloaderModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.imageDownloaderModule = imageDownloaderModuleParam;
            initializeCoreProviders(applicationContextModuleParam, imageDownloaderModuleParam);
            initializeServiceProviders(applicationContextModuleParam, imageDownloaderModuleParam);
            initializeSessionProviders(applicationContextModuleParam, imageDownloaderModuleParam);
            initializeUserProviders(applicationContextModuleParam, imageDownloaderModuleParam);
            initializeProProviders(applicationContextModuleParam, imageDownloaderModuleParam);
            // Runs after the initialize* calls for the reason above. Every provider field must be
            // assigned before the first get() on any provider, because resolving one binding may
            // read other fields.
            initProviders1(applicationContextModuleParam, imageDownloaderModuleParam);
            initProviders2(applicationContextModuleParam, imageDownloaderModuleParam);
        }

        // Wraps each SwitchingProvider in DoubleCheck so its binding is created only once.
        public final void initProviders1(ApplicationContextModule applicationContextModuleParam,
                                         ImageDownloaderModule imageDownloaderModuleParam) {
            // This wraps a raw provider assigned by an earlier init step instead of creating a new
            // SwitchingProvider. It depends on the constructor calling that step first.
            providerFromPreviousInit = DoubleCheck.provider(rawProviderFromPreviousInit);
            provider111 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
            provider112 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
            provider116 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
            provider115 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
            provider117 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
            provider118 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
            provider114 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
            provider119 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
            provider121 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
            provider122 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
            provider120 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
            provider123 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
            provider113 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
            // The assignment inside the argument keeps the undecorated SwitchingProvider in
            // rawProvider124 while provider124 holds the cached wrapper. Both point at switch id
            // 124. Other raw/cached pairs below follow the same pattern.
            provider124 = DoubleCheck.provider(rawProvider124 = new SwitchingProvider<>(singletonCImpl, 124));
            provider125 = DoubleCheck.provider(rawProvider125 = new SwitchingProvider<>(singletonCImpl, 125));
            provider127 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
            provider128 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
            provider126 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
            provider130 = DoubleCheck.provider(rawProvider130 = new SwitchingProvider<>(singletonCImpl, 130));
            provider129 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
            provider133 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
        }

        /**
         * Each call returns a new use-case instance. The ServicesDataSource it receives comes from
         * a provider field, so its sharing follows that provider.
         */
        public final ParisCorporateTransactionsListUseCaseImpl parisCorporateTransactionsListUseCaseImpl() {
            return new ParisCorporateTransactionsListUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SearchTaxOfficeUseCaseImpl searchTaxOfficeUseCaseImpl() {
            // applicationRemoteDataSource() is called once per use case built here, so each new
            // instance gets the value that method returns at that moment.
            return new SearchTaxOfficeUseCaseImpl(applicationRemoteDataSource());
        }

        public final UpdatePrettyNameUseCase updatePrettyNameUseCase() {
            // Arguments are evaluated left to right, so the session repository is resolved before
            // the dispatcher. Both fields must already be assigned by the constructor.
            return new UpdatePrettyNameUseCase((SessionRepository) sessionRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final BuyerReportUseCaseImp buyerReportUseCaseImp() {
            return new BuyerReportUseCaseImp((ProDataSource) proDataSourceProvider.get());
        }

        public final DepositCompleteProcessByBuyerUseCaseImpl depositCompleteProcessByBuyerUseCaseImpl() {
            return new DepositCompleteProcessByBuyerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetClientRouteUseCaseImpl getClientRouteUseCaseImpl() {
            return new GetClientRouteUseCaseImpl(applicationRemoteDataSource());
        }

        /**
         * This continues the DoubleCheck wiring from initProviders1 and must run after it in the
         * constructor. The split only divides the assignments; every field still has to be set
         * before the first get().
         */
        public final void initProviders2(ApplicationContextModule applicationContextModuleParam,
                                         ImageDownloaderModule imageDownloaderModuleParam) {
            provider132 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
            provider131 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
            provider134 = DoubleCheck.provider(rawProvider134 = new SwitchingProvider<>(singletonCImpl, 134));
            provider135 = DoubleCheck.provider(rawProvider135 = new SwitchingProvider<>(singletonCImpl, 135));
            provider136 = DoubleCheck.provider(rawProvider136 = new SwitchingProvider<>(singletonCImpl, 136));
            provider137 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
            provider138 = DoubleCheck.provider(rawProvider138 = new SwitchingProvider<>(singletonCImpl, 138));
            // Switch id 139 backs galleryDataSourceProvider. rawGalleryDataSourceProvider keeps
            // the unwrapped form of the same id.
            galleryDataSourceProvider = DoubleCheck.provider(rawGalleryDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 139));
            provider140 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
            provider141 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
            provider142 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
            provider143 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
            provider144 = DoubleCheck.provider(rawProvider144 = new SwitchingProvider<>(singletonCImpl, 144));
            provider145 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
            provider146 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
            // provider148 is assigned before provider147. Since both are lazy DoubleCheck
            // wrappers, this order does not decide which binding is built first.
            provider148 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
            provider147 = DoubleCheck.provider(rawProvider147 = new SwitchingProvider<>(singletonCImpl, 147));
        }

        public final ParisDeleteInvoiceUseCaseImpl parisDeleteInvoiceUseCaseImpl() {
            return new ParisDeleteInvoiceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SearchWithPhotoSelectPhotoUseCaseImpl searchWithPhotoSelectPhotoUseCaseImpl() {
            // The GalleryDataSource comes from the DoubleCheck-wrapped id 139, so every use case
            // built here receives the one instance cached by galleryDataSourceProvider.
            return new SearchWithPhotoSelectPhotoUseCaseImpl((GalleryDataSource) galleryDataSourceProvider.get());
        }

        public final UpdateProfileNameUseCase updateProfileNameUseCase() {
            return new UpdateProfileNameUseCase((SessionRepository) sessionRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final CameraInfoUseCaseImpl cameraInfoUseCaseImpl() {
            // The local and remote tour sources are fetched by separate calls, left argument
            // first.
            return new CameraInfoUseCaseImpl(tourLocalDataSource(), tourRemoteDataSource());
        }

        public final DepositCompleteProcessBySellerUseCaseImpl depositCompleteProcessBySellerUseCaseImpl() {
            return new DepositCompleteProcessBySellerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetCreditOffersInitialValuesUseCaseImpl getCreditOffersInitialValuesUseCaseImpl() {
            return new GetCreditOffersInitialValuesUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Member injection into an instance the caller already built. It sets the dispatcher field
         * and returns the same object so the call can be chained.
         */
        public final CheckGimbalUpdateUseCaseImpl injectCheckGimbalUpdateUseCaseImpl(
                CheckGimbalUpdateUseCaseImpl instance) {
            // The IO dispatcher comes from a static factory call on every injection, not from a
            // cached provider field.
            BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance,
                    DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
            return instance;
        }

        public final ParisDownloadInvoiceUseCaseImpl parisDownloadInvoiceUseCaseImpl() {
            return new ParisDownloadInvoiceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SelectVerificationBranchUseCaseImpl selectVerificationBranchUseCaseImpl() {
            return new SelectVerificationBranchUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final UpdateRoomStateUseCaseImpl updateRoomStateUseCaseImpl() {
            return new UpdateRoomStateUseCaseImpl(tourLocalDataSource());
        }

        public final CanUserChangeMobilePhoneUseCaseImpl canUserChangeMobilePhoneUseCaseImpl() {
            return new CanUserChangeMobilePhoneUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final DepositCompleteProcessWithReasonByBuyerUseCaseImpl depositCompleteProcessWithReasonByBuyerUseCaseImpl() {
            return new DepositCompleteProcessWithReasonByBuyerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetCustomerDetailUseCaseImpl getCustomerDetailUseCaseImpl() {
            return new GetCustomerDetailUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final DashboardUseCaseImpl injectDashboardUseCaseImpl(DashboardUseCaseImpl instance) {
            // Only the user repository is injected here. The instance must already exist, and it
            // is returned unchanged apart from that field.
            DashboardUseCaseImpl_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
            return instance;
        }

        public final ParisExtendCargoDurationUseCaseImpl parisExtendCargoDurationUseCaseImpl() {
            return new ParisExtendCargoDurationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SelectedLocationsUseCaseImpl selectedLocationsUseCaseImpl() {
            return new SelectedLocationsUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final UpdateRoomStatesUseCaseImpl updateRoomStatesUseCaseImpl() {
            return new UpdateRoomStatesUseCaseImpl(tourLocalDataSource());
        }

        public final ChangeToBillStateUseCaseImpl changeToBillStateUseCaseImpl() {
            return new ChangeToBillStateUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final DepositConfirmBySellerUseCaseImpl depositConfirmBySellerUseCaseImpl() {
            return new DepositConfirmBySellerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetCustomerRequestUseCaseImpl getCustomerRequestUseCaseImpl() {
            return new GetCustomerRequestUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Same dispatcher injection as the other BaseCoroutineUseCase members. The passed instance
         * is mutated and returned.
         */
        public final LondonEdrUseCaseImpl injectLondonEdrUseCaseImpl(LondonEdrUseCaseImpl instance) {
            BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance,
                    DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
            return instance;
        }

        public final ParisFunnelFormUseCaseImpl parisFunnelFormUseCaseImpl() {
            return new ParisFunnelFormUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SellerClassifiedsUseCaseImp sellerClassifiedsUseCaseImp() {
            return new SellerClassifiedsUseCaseImp((UserDataSource) userDataSourceProvider.get());
        }

        public final UpdateShowMessageTemplatesUseCase updateShowMessageTemplatesUseCase() {
            return new UpdateShowMessageTemplatesUseCase((SessionRepository) sessionRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final ChangeToInitializeStateUseCaseImpl changeToInitializeStateUseCaseImpl() {
            return new ChangeToInitializeStateUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final DepositDetailUseCaseImpl depositDetailUseCaseImpl() {
            return new DepositDetailUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetCustomerShowingsUseCaseImpl getCustomerShowingsUseCaseImpl() {
            return new GetCustomerShowingsUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Same dispatcher injection as the other BaseCoroutineUseCase members. The passed instance
         * is mutated and returned.
         */
        public final OfferingBiddingUseCaseImpl injectOfferingBiddingUseCaseImpl(OfferingBiddingUseCaseImpl instance) {
            BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance,
                    DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
            return instance;
        }

        public final ParisFunnelTriggerFormUseCaseImpl parisFunnelTriggerFormUseCaseImpl() {
            return new ParisFunnelTriggerFormUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SellerProfileTraceUseCaseImpl sellerProfileTraceUseCaseImpl() {
            return new SellerProfileTraceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final UpdateTourAreaNameUseCaseImpl updateTourAreaNameUseCaseImpl() {
            return new UpdateTourAreaNameUseCaseImpl(tourRemoteDataSource());
        }

        public final CheckBlockedSellerUseCaseImp checkBlockedSellerUseCaseImp() {
            return new CheckBlockedSellerUseCaseImp((UserDataSource) userDataSourceProvider.get());
        }

        public final DepositEvaluateOptionsForBuyerUseCaseImpl depositEvaluateOptionsForBuyerUseCaseImpl() {
            return new DepositEvaluateOptionsForBuyerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetDeleteInvoiceUseCaseImpl getDeleteInvoiceUseCaseImpl() {
            return new GetDeleteInvoiceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Same dispatcher injection as the other BaseCoroutineUseCase members. The passed instance
         * is mutated and returned.
         */
        public final OtoBidLandingPageUseCaseImpl injectOtoBidLandingPageUseCaseImpl(OtoBidLandingPageUseCaseImpl instance) {
            BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance,
                    DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
            return instance;
        }

        public final ParisPurchaseFunnelEdrUseCaseImpl parisPurchaseFunnelEdrUseCaseImpl() {
            // classifiedRepository() is called once per use case built here, so each new instance
            // gets the value that method returns at that moment.
            return new ParisPurchaseFunnelEdrUseCaseImpl(classifiedRepository());
        }

        public final SellerReportUseCaseImp sellerReportUseCaseImp() {
            return new SellerReportUseCaseImp((ProDataSource) proDataSourceProvider.get());
        }

        public final UpdateTourAreaTypeUseCaseImpl updateTourAreaTypeUseCaseImpl() {
            return new UpdateTourAreaTypeUseCaseImpl(tourRemoteDataSource());
        }

        public final CheckEligibilityUseCaseImpl checkEligibilityUseCaseImpl() {
            return new CheckEligibilityUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final DepositFunnelUseCaseImpl depositFunnelUseCaseImpl() {
            return new DepositFunnelUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetDistrictsWithQuartersUseCaseImpl getDistrictsWithQuartersUseCaseImpl() {
            return new GetDistrictsWithQuartersUseCaseImpl(applicationRemoteDataSource());
        }

        /**
         * Same dispatcher injection as the other BaseCoroutineUseCase members. The passed instance
         * is mutated and returned.
         */
        public final ReProcessImagesUseCaseImpl injectReProcessImagesUseCaseImpl(
                ReProcessImagesUseCaseImpl instance) {
            BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance,
                    DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
            return instance;
        }

        public final ParisReturnUseCaseImpl parisReturnUseCaseImpl() {
            return new ParisReturnUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SendCampaignClickedUseCaseImpl sendCampaignClickedUseCaseImpl() {
            return new SendCampaignClickedUseCaseImpl((UserDataSource) userDataSourceProvider.get());
        }

        public final UpdateUserImageUrlUseCase updateUserImageUrlUseCase() {
            return new UpdateUserImageUrlUseCase((SessionRepository) sessionRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final CheckFavoriteSellerUseCaseImp checkFavoriteSellerUseCaseImp() {
            return new CheckFavoriteSellerUseCaseImp((UserDataSource) userDataSourceProvider.get());
        }

        public final DepositInformationUseCaseImpl depositInformationUseCaseImpl() {
            return new DepositInformationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetDownloadInvoiceUseCaseImpl getDownloadInvoiceUseCaseImpl() {
            return new GetDownloadInvoiceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        /**
         * Same dispatcher injection as the other BaseCoroutineUseCase members. The passed instance
         * is mutated and returned.
         */
        public final RemoveFailedRoomsUseCaseImpl injectRemoveFailedRoomsUseCaseImpl(
                RemoveFailedRoomsUseCaseImpl instance) {
            BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance,
                    DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
            return instance;
        }

        public final ParisTransactionDetailUseCaseImpl parisTransactionDetailUseCaseImpl() {
            return new ParisTransactionDetailUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final SendCampaignShownUseCaseImpl sendCampaignShownUseCaseImpl() {
            return new SendCampaignShownUseCaseImpl((UserDataSource) userDataSourceProvider.get());
        }

        public final UpdateUserTourAreaTypeUseCaseImpl updateUserTourAreaTypeUseCaseImpl() {
            return new UpdateUserTourAreaTypeUseCaseImpl(tourRemoteDataSource());
        }

        /**
         * A single Provider class whose switchId picks which binding it stands for. Each id is
         * used once in the init methods above. Reusing an id would make two fields resolve the
         * same binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            /**
             * Fixed at construction and never reassigned, so a SwitchingProvider always stands for
             * one binding.
             */
            public final int switchId;

            /**
             * The component reference lets the provider reach the other provider fields when it
             * resolves its binding. Those fields must be assigned by then.
             */
            public SwitchingProvider(SingletonCImpl singletonCImplParam, int switchIdParam) {
                this.singletonCImpl = singletonCImplParam;
                this.switchId = switchIdParam;
            }

            /**
             * A static accessor for the owning component, usable wherever only the provider is at
             * hand.
             */
            public static SingletonCImpl singletonCImplOf(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }
        }
    }

}
