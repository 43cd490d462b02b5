package com.jalvera.app.main;
import androidx.lifecycle.SavedStateHandle;

import cardtek.masterpass.MasterPassServices;
import com.jalvera.arch.domain.search.filter.impl.ApartmentComplexBOUseCaseImpl;
import com.jalvera.arch.ui.account.other.about.AboutViewModel;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashViewModel;
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormViewModel;
import com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess.BankOfferSuccessViewModel;
import com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceViewModel;
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionViewModel;
import com.jalvera.arch.ui.pro.report.doping.BulkDopingReportViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListViewModel;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionViewModel_Factory;
import com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationViewModel;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewModel;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationViewModel;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepViewModel_Factory;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.data.di.LoginModule_Companion_ProvideApiServiceFactory;
import com.jalvera.common.data.di.UsersModule_Companion_ProvideUsersApiServicesFactory;
import com.jalvera.common.data.repo.LoginApiService;
import com.jalvera.common.data.repo.LoginRepositoryImpl;
import com.jalvera.common.data.repo.UsersApiServices;
import com.jalvera.common.data.repo.UsersRepositoryImpl;
import com.jalvera.common.data.repo.datasource.LoginRemoteDataSource;
import com.jalvera.common.data.repo.datasource.LoginRemoteDataSourceImpl;
import com.jalvera.common.data.repo.datasource.UsersRemoteDataSource;
import com.jalvera.common.data.repo.datasource.UsersRemoteDataSourceImpl;
import com.jalvera.common.session.SahiSession;
import com.jalvera.data.accountinformation.AccountInformationRemoteDataSource;
import com.jalvera.data.accountinformation.AccountInformationRemoteDataSourceImpl;
import com.jalvera.data.accountinformation.AccountInformationRepository;
import com.jalvera.data.accountinformation.AccountInformationRepositoryImpl;
import com.jalvera.data.accountinformation.di.AccountInformationDataModule_Companion_ProvideAccountInformationApiServiceFactory;
import com.jalvera.data.accountinformation.repo.AccountInformationApiService;
import com.jalvera.data.london.di.LondonDataModule_Companion_ProvideLondonApiServiceFactory;
import com.jalvera.data.london.di.LondonDataModule_Companion_ProvideLondonDaoFactory;
import com.jalvera.data.london.di.LondonDataModule_Companion_ProvideLondonDatabaseFactory;
import com.jalvera.data.london.local.LondonDao;
import com.jalvera.data.london.local.LondonDatabase;
import com.jalvera.data.london.repo.LondonApiService;
import com.jalvera.data.london.repo.LondonRepository;
import com.jalvera.data.london.repo.LondonRepositoryImpl;
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSource;
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl;
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSource;
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl;
import com.jalvera.data.masterpass.di.MasterpassDataModule_Companion_ProvideMasterpassApiServiceFactory;
import com.jalvera.data.masterpass.repo.MasterpassApiService;
import com.jalvera.data.masterpass.repo.MasterpassRepositoryImpl;
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSource;
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSourceImpl;
import com.jalvera.data.offer.di.OfferDataModule_Companion_ProvideOfferApiServiceFactory;
import com.jalvera.data.offer.repo.OfferApiService;
import com.jalvera.data.offer.repo.OfferRepositoryImpl;
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSource;
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSourceImpl;
import com.jalvera.data.otobid.OtobidDataModule_Companion_ProvideOtobidApiServiceFactory;
import com.jalvera.data.otobid.repo.OtobidApiService;
import com.jalvera.data.otobid.repo.OtobidRepository;
import com.jalvera.data.otobid.repo.OtobidRepositoryImpl;
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSource;
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSourceImpl;
import com.jalvera.data.payment.di.PaymentDataModule_Companion_ProvidePaymentApiServiceFactory;
import com.jalvera.data.payment.repo.PaymentApiService;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.payment.repo.PaymentRepositoryImpl;
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSource;
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSourceImpl;
import com.jalvera.domain.accountinformation.usecase.blockeduser.DeleteBlockedUserUseCase;
import com.jalvera.domain.accountinformation.usecase.blockeduser.FetchBlockedUserUseCase;
import com.jalvera.domain.london.usecase.auctionhistory.GetAuctionHistoryUseCase;
import com.jalvera.domain.london.usecase.buyer.BuyerDetailUseCase;
import com.jalvera.domain.london.usecase.buyer.BuyerSearchUseCase;
import com.jalvera.domain.london.usecase.buyer.BuyerSelectStepUseCase;
import com.jalvera.domain.london.usecase.detail.AuctionDetailBuyUseCase;
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase;
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase;
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase;
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase;
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase;
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase;
import com.jalvera.domain.london.usecase.note.DeleteNoteUseCase;
import com.jalvera.domain.london.usecase.note.GetNoteUseCase;
import com.jalvera.domain.london.usecase.note.SetNoteUseCase;
import com.jalvera.domain.london.usecase.note.UpdateNoteUseCase;
import com.jalvera.domain.london.usecase.offer.GetAuctionBidListUseCase;
import com.jalvera.domain.london.usecase.socket.AutoOfferBidUseCase;
import com.jalvera.domain.london.usecase.socket.CancelAutoOfferBidUseCase;
import com.jalvera.domain.london.usecase.socket.CheckAutoOfferActiveUseCase;
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase;
import com.jalvera.domain.otobid.usecase.GetVehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.SupplementaryInfoUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.payment.usecase.payment.InitializeKVKKInfoUseCase;
import com.jalvera.feature.accountinformation.blockeduser.BlockedUserViewModel_Factory;
import com.jalvera.feature.london.ui.agreement.AuctionAgreementViewModel_Factory;
import com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryViewModel_Factory;
import com.jalvera.feature.london.ui.blacklist.BlackListMessageViewModel_Factory;
import com.jalvera.feature.london.ui.buyer.detail.BuyerDetailViewModel_Factory;
import com.jalvera.feature.london.ui.buyer.list.BuyerSearchViewModel_Factory;
import com.jalvera.feature.london.ui.buynow.detail.BuyNowDetailViewModel_Factory;
import com.jalvera.feature.london.ui.buynow.list.BuyNowListViewModel_Factory;
import com.jalvera.feature.london.ui.offer.AuctionOfferViewModel_Factory;
import com.jalvera.feature.london.ui.offeringbidding.AuctionListOfferingBiddingAgreementViewModel_Factory;
import com.jalvera.feature.london.ui.regular.detail.AuctionDetailViewModel_Factory;
import com.jalvera.feature.london.ui.regular.list.AuctionListViewModel_Factory;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;
import com.jalvera.feature.london.ui.session.AuctionSessionViewModel_Factory;
import com.jalvera.feature.london.util.StoreValidationManager;
import com.jalvera.feature.masterpass.accountnotexits.AccountNotExitsViewModel_Factory;
import com.jalvera.feature.masterpass.addnewcard.AddNewCardViewModel_Factory;
import com.jalvera.feature.offer.autoreject.AutoRejectOffersViewModel_Factory;
import com.jalvera.feature.offer.list.flow.subscreen.buyer.BuyerListViewModel_Factory;
import com.jalvera.feature.otobid.ui.basicinfo.BasicInfoViewModel_Factory;
import com.jalvera.feature.payment.address.AddressViewModel_Factory;
import com.jalvera.feature.payment.basket.BasketViewModel_Factory;
import com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailViewModel;
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;

/**
 * Dependency container for the application singleton scope. The nested classes hold the narrower
 * scopes, and each one reaches its parent scope through a stored reference.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * Component for one ViewModel scope. Every field below is a raw Provider, so each get() result
     * is cast to the expected type where it is used. A cast to the wrong type fails only at run
     * time, with a ClassCastException.
     */
    public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
        /**
         * Provider fields for bindings of this scope. The create methods below reach them through
         * static getters on ViewModelCImpl. Bindings held by the application scope come from
         * SingletonCImpl getters instead.
         */
        public Provider deleteBlockedUserUseCaseProvider;
        public Provider buyerOfferActionUseCaseProvider;
        public Provider deleteNoteUseCaseProvider;
        public Provider basketItemsUseCaseProvider;
        public Provider paymentRemoteDataSourceProvider;
        public Provider buyerOfferEdrUseCaseProvider;
        public Provider basketSummaryUseCaseProvider;
        public Provider paymentRepositoryProvider;
        public Provider usersRemoteDataSourceProvider;
        public Provider citiesUseCaseProvider;
        public Provider corporateUseCaseProvider;
        public Provider buyerOffersUseCaseProvider;
        public Provider accountInformationApiServiceProvider;
        public Provider vehicleValuationListUseCaseProvider;
        public Provider fetchBlockedUserUseCaseProvider;
        public Provider loginApiServiceProvider;
        public Provider apartmentComplexByLocationUseCaseProvider;
        public Provider getRequirementsUseCaseProvider;
        public Provider proEdrUseCaseProvider;
        public Provider apartmentComplexSelectionUseCaseProvider;
        public Provider agreementApproveUseCaseProvider;
        public Provider deleteRoomUseCaseProvider;
        public Provider processImagesUseCaseProvider;
        public Provider vehicleAnalyticsHelperProvider;
        public Provider finalizationMessageUseCaseProvider;
        public Provider storeValidationStatusUseCaseProvider;
        public Provider tourEdrUseCaseProvider;
        public Provider getAuctionBidListUseCaseProvider;
        public Provider taxOfficeInformationUseCaseProvider;
        public Provider tourAreasUseCaseProvider;
        public Provider getAuctionDetailUseCaseProvider;
        public Provider bankOfferUseCaseProvider;
        public Provider formDataUseCaseProvider;
        public Provider agreementContentUseCaseProvider;
        public Provider bulkDopingReportUseCaseProvider;
        public Provider getAuctionHistoryUseCaseProvider;
        public Provider gdprViewedV2UseCaseProvider;
        public Provider getAuctionListUseCaseProvider;
        public Provider buyerReportUseCaseProvider;
        public Provider registerCardUseCaseProvider;
        public Provider addSocketListenerUseCaseProvider;
        public Provider addressDetailUseCaseProvider;
        public Provider secureTradeEdrUseCaseProvider;
        public Provider getDependedSubItemsUseCaseProvider;
        public Provider messagesUseCaseProvider;
        public Provider viewModelBindingProvider;
        public Provider secureTradeOperationsUseCaseProvider;
        public Provider coroutineDispatcherProvider;
        public Provider agreementUseCaseProvider;
        public Provider updateTourAreaUseCaseProvider;
        public Provider auctionSessionUseCaseProvider;
        public Provider getFilterSortUseCaseProvider;
        public Provider londonApiServiceProvider;
        public Provider cardTypeUseCaseProvider;
        public Provider getImageDataUseCaseProvider;
        public Provider londonDaoProvider;
        public Provider londonDatabaseProvider;
        public Provider autoRejectMoreUseCaseProvider;
        public Provider removeSocketListenerUseCaseProvider;
        public Provider getNoteUseCaseProvider;
        public Provider masterpassApiServiceProvider;
        public Provider autoRejectUseCaseProvider;
        public Provider myInfoUseCaseProvider;
        public Provider accountNotExitsViewModelProvider;
        public Provider addNewCardViewModelProvider;
        public Provider offerApiServiceProvider;
        public Provider addressViewModelProvider;
        public Provider reverseGeocodingUseCaseProvider;
        public Provider auctionAgreementViewModelProvider;
        public Provider addFavoriteUseCaseProvider;
        public Provider otobidApiServiceProvider;
        public Provider auctionDetailViewModelProvider;
        public Provider saveOrUpdateAddressUseCaseProvider;
        public Provider paymentApiServiceProvider;
        public Provider districtsUseCaseProvider;
        public Provider auctionHistoryViewModelProvider;
        public Provider auctionDetailBuyUseCaseProvider;
        public Provider auctionListOfferingBiddingAgreementViewModelProvider;
        public Provider sealedAuctionEdrHelperProvider;
        public Provider autoOfferBidUseCaseProvider;
        public Provider auctionListViewModelProvider;
        public Provider dopingsUseCaseProvider;
        public Provider auctionOfferViewModelProvider;
        public Provider applicationContextModuleProvider;
        public Provider getVehicleValuationListUseCaseProvider;
        public Provider auctionSessionViewModelProvider;
        public Provider googleAnalyticScreenViewEventUseCaseProvider;
        public Provider usersApiServicesProvider;
        public Provider autoRejectOffersViewModelProvider;
        public Provider initializeKVKKInfoUseCaseProvider;
        public Provider basicInfoViewModelProvider;
        public Provider buyerAnalyticsHelperProvider;
        public Provider sellerDetailEdrHelperProvider;
        public Provider basketViewModelProvider;
        public Provider sendLondonSearchEdrLogUseCaseProvider;
        public Provider isFavoriteUseCaseProvider;
        public Provider blackListMessageViewModelProvider;
        public Provider buyerDetailUseCaseProvider;
        public Provider loginRemoteDataSourceProvider;
        public Provider removeFavoriteUseCaseProvider;
        public Provider createSecureTradeTransactionUseCaseProvider;
        public Provider blockedUserViewModelProvider;
        public Provider buyerSearchUseCaseProvider;
        public Provider londonLocalDataSourceProvider;
        public Provider buyNowDetailViewModelProvider;
        public Provider buyerSelectStepUseCaseProvider;
        public Provider londonRemoteDataSourceProvider;
        public Provider buyNowListViewModelProvider;
        public Provider sendSellAutoBidEdrLogUseCaseProvider;
        public Provider cancelAutoOfferBidUseCaseProvider;
        public Provider londonRepositoryProvider;
        public Provider saveNearRealTimeStatsUseCaseProvider;
        public Provider buyerDetailViewModelProvider;
        public Provider masterpassRemoteDataSourceProvider;
        public Provider buyerListViewModelProvider;
        public Provider checkAutoOfferActiveUseCaseProvider;
        public Provider masterPassServicesProvider;
        public Provider buyerSearchViewModelProvider;
        public Provider isSocketConnectedUseCaseProvider;
        public Provider savedStateHandleProvider;
        public Provider campaignSplashEdrUseCaseProvider;
        public Provider campaignSplashUseCaseProvider;
        public Provider offerBidUseCaseProvider;
        public Provider setNoteUseCaseProvider;
        public Provider offerRemoteDataSourceProvider;
        public Provider storeValidationManagerProvider;
        public Provider londonAnalyticsHelperProvider;
        public Provider otobidRemoteDataSourceProvider;
        public Provider supplementaryInfoUseCaseProvider;
        public Provider neighborhoodUseCaseProvider;
        public Provider uploadInvoiceUseCaseProvider;
        public Provider socketRetryConnectUseCaseProvider;
        public Provider otobidRepositoryProvider;
        public Provider updateNoteUseCaseProvider;
        public Provider masterpassFunnelEDRUseCaseProvider;

        /**
         * Self reference. The nested SwitchingProvider receives it so it can call the static
         * ViewModelCImpl getters with this component.
         */
        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * Parent application scope. Retrofit, SahiSession, the coroutine dispatcher, the
         * application context module and the legacy bridge and navigator providers are all read
         * from it.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Enclosing activity-retained scope that this ViewModel scope sits under.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Handle for the single ViewModel this component serves. Every create method that needs a
         * SavedStateHandle reads it through getSavedStateHandle, so all of them receive this same
         * instance.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * One Provider class serves every binding of this scope, and the int id picks the binding.
         * The create methods are arranged in layers. A ViewModel depends on use cases, a use case
         * depends on a repository, a repository on a data source, and a data source on an API
         * service built from the shared Retrofit. Each layer is fetched through its own provider,
         * so the order of the switch cases carries no meaning. The mapping from id to binding
         * does: a provider field built with a given id must expect the type that case returns.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            /**
             * Selects the case in inject. Only 0 through 99 are handled. Any other value throws
             * AssertionError carrying the id, so a provider built with an unknown id fails on its
             * first get(), not when it is constructed.
             */
            public final int id;

            /**
             * Built with the Application instance and the corporate use case, both taken from the
             * application scope.
             */
            private final Object createAboutViewModel() {
                return new AboutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.isCorporateUseCase(singletonCImpl));
            }

            private final Object createAccountMngAllMessagesViewModel() {
                return new AccountMngAllMessagesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.getMessagesUseCase(singletonCImpl));
            }

            private final Object createAccountMngSecureTradeOperationsDetailViewModel() {
                return new AccountMngSecureTradeOperationsDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.getSecureTradeOperationsUseCase(singletonCImpl), SingletonCImpl.getGetUploadInvoiceUseCase(singletonCImpl), SingletonCImpl.getSecureTradeEdrUseCase(singletonCImpl), SingletonCImpl.getSecureTradeUseCase(singletonCImpl));
            }

            /**
             * Built through the factory, then passed to injectAccountNotExitsViewModel for member
             * injection. The returned object must be the injected instance. Returning the bare
             * factory result would skip that step.
             */
            private final Object createAccountNotExitsViewModel() {
                return ViewModelCImpl.injectAccountNotExitsViewModel(viewModelCImpl,
                        AccountNotExitsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getMasterpassFunnelEDRUseCase(viewModelCImpl)));
            }

            /**
             * First link of the login chain: LoginRepositoryImpl, then the login remote data
             * source (id 5), then LoginApiService (id 6).
             */
            private final Object createLoginRepositoryImpl() {
                return new LoginRepositoryImpl((LoginRemoteDataSource) ViewModelCImpl.getLoginRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createLoginRemoteDataSourceImpl() {
                return new LoginRemoteDataSourceImpl((LoginApiService) ViewModelCImpl.getLoginApiServiceProvider(viewModelCImpl).get());
            }

            /**
             * Creates the API service from the application-scope Retrofit. Each login, Masterpass,
             * payment, London, users, offer, Otobid and account-information service below uses
             * that same Retrofit.
             */
            private final Object createLoginApiService() {
                return LoginModule_Companion_ProvideApiServiceFactory.provideApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            private final Object createAddBillOrResidenceViewModel() {
                return new AddBillOrResidenceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            /**
             * Takes eight dependencies in a fixed order: handle, session, Application, card type,
             * register card, form data, agreement, and funnel EDR. The result then goes through
             * member injection.
             */
            private final Object createAddNewCardViewModel() {
                return ViewModelCImpl.injectAddNewCardViewModel(viewModelCImpl,
                        AddNewCardViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), ViewModelCImpl.getCardTypeUseCase(viewModelCImpl), ViewModelCImpl.getRegisterCardUseCase(viewModelCImpl), ViewModelCImpl.getFormDataUseCase(viewModelCImpl), ViewModelCImpl.getAgreementUseCase(viewModelCImpl), ViewModelCImpl.getMasterpassFunnelEDRUseCase(viewModelCImpl)));
            }

            /**
             * Joins the MasterPassServices instance from the application scope with the Masterpass
             * data source of this scope (id 10).
             */
            private final Object createMasterpassRepositoryImpl() {
                return new MasterpassRepositoryImpl((MasterPassServices) SingletonCImpl.getMasterPassServicesProvider(singletonCImpl).get(), (MasterpassRemoteDataSource) ViewModelCImpl.getMasterpassRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createMasterpassRemoteDataSourceImpl() {
                return new MasterpassRemoteDataSourceImpl((MasterpassApiService) ViewModelCImpl.getMasterpassApiServiceProvider(viewModelCImpl).get());
            }

            private final Object createMasterpassApiService() {
                return MasterpassDataModule_Companion_ProvideMasterpassApiServiceFactory.provideMasterpassApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            private final Object createAddressChoiceViewModel() {
                return new AddressChoiceViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            private final Object createAddressMapViewModel() {
                return new AddressMapViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            /**
             * InitializeKVKKInfoUseCase comes from its provider, which builds it through id 15 on
             * the payment chain. Districts and save-or-update come from provide* methods, and the
             * EDR log use case comes from the application scope.
             */
            private final Object createAddressViewModel() {
                return ViewModelCImpl.injectAddressViewModel(viewModelCImpl,
                        AddressViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (InitializeKVKKInfoUseCase) ViewModelCImpl.getInitializeKVKKInfoUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getGetAddressDetailUseCase(viewModelCImpl), ViewModelCImpl.getCitiesUseCase(viewModelCImpl), ViewModelCImpl.provideGetDistrictsUseCase(viewModelCImpl), ViewModelCImpl.getNeighborhoodUseCase(viewModelCImpl), ViewModelCImpl.getGetTaxOfficeInformationUseCase(viewModelCImpl), ViewModelCImpl.provideSaveOrUpdateAddressUseCase(viewModelCImpl), SingletonCImpl.getSendEdrLogUseCase(singletonCImpl)));
            }

            /**
             * Runs on the application-scope coroutine dispatcher. All use cases built in this
             * class receive that same dispatcher.
             */
            private final Object createInitializeKVKKInfoUseCase() {
                return new InitializeKVKKInfoUseCase((PaymentRepository) ViewModelCImpl.getPaymentRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * Payment chain: repository, then data source (id 17), then API service (id 18).
             */
            private final Object createPaymentRepositoryImpl() {
                return new PaymentRepositoryImpl((PaymentRemoteDataSource) ViewModelCImpl.getPaymentRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createPaymentRemoteDataSourceImpl() {
                return new PaymentRemoteDataSourceImpl((PaymentApiService) ViewModelCImpl.getPaymentApiServiceProvider(viewModelCImpl).get());
            }

            private final Object createPaymentApiService() {
                return PaymentDataModule_Companion_ProvidePaymentApiServiceFactory.providePaymentApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            private final Object createApartmentComplexByLocationPreStepViewModel() {
                return ApartmentComplexByLocationPreStepViewModel_Factory.newInstance(SingletonCImpl.getReverseGeocodingUseCase(singletonCImpl));
            }

            private final Object createApartmentComplexByLocationViewModel() {
                // A new ApartmentComplexBOUseCaseImpl is created on every call. It does not come
                // from a provider.
                return new ApartmentComplexByLocationViewModel(SingletonCImpl.apartmentComplexByLocationUseCase(singletonCImpl), new ApartmentComplexBOUseCaseImpl());
            }

            private final Object createApartmentComplexSelectionViewModel() {
                return ApartmentComplexSelectionViewModel_Factory.newInstance(SingletonCImpl.apartmentComplexSelectionUseCase(singletonCImpl));
            }

            /**
             * The SavedStateHandle is passed last here, while most other ViewModels take it first.
             * The order follows the constructor signature, so it must not be rearranged.
             */
            private final Object createAreaListViewModel() {
                return new AreaListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.getTourInfoUseCase(singletonCImpl), SingletonCImpl.processImagesUseCase(singletonCImpl), SingletonCImpl.deleteRoomUseCase(singletonCImpl), SingletonCImpl.getTourDetailWithStatusUseCase(singletonCImpl),
                        SingletonCImpl.getTourAreasUseCase(singletonCImpl), SingletonCImpl.updateTourAreaUseCase(singletonCImpl), SingletonCImpl.getTourEdrUseCase(singletonCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));
            }

            /**
             * Agreement content and approve use cases come from ViewModelCImpl getters, not from
             * provider fields. The result goes through member injection.
             */
            private final Object createAuctionAgreementViewModel() {
                return ViewModelCImpl.injectAuctionAgreementViewModel(viewModelCImpl,
                        AuctionAgreementViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getAgreementContentUseCase(viewModelCImpl), ViewModelCImpl.getAgreementApproveUseCase(viewModelCImpl)));
            }

            /**
             * The London repository combines a local source (id 25, backed by the DAO and the
             * database) and a remote source (id 28, backed by the API service). Most London use
             * cases below depend on this one repository provider.
             */
            private final Object createLondonRepositoryImpl() {
                return new LondonRepositoryImpl((LondonLocalDataSource) ViewModelCImpl.getLondonLocalDataSourceProvider(viewModelCImpl).get(), (LondonRemoteDataSource) ViewModelCImpl.getLondonRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createLondonLocalDataSourceImpl() {
                return new LondonLocalDataSourceImpl((LondonDao) ViewModelCImpl.getLondonDaoProvider(viewModelCImpl).get());
            }

            /**
             * The DAO is taken from the database provider, so the database must be available
             * before any London local access.
             */
            private final Object createLondonDao() {
                return LondonDataModule_Companion_ProvideLondonDaoFactory.provideLondonDao((LondonDatabase) ViewModelCImpl.getLondonDatabaseProvider(viewModelCImpl).get());
            }

            /**
             * The London database is opened with the application Context, not the Application type
             * used by the ViewModels.
             */
            private final Object createLondonDatabase() {
                return LondonDataModule_Companion_ProvideLondonDatabaseFactory.provideLondonDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            private final Object createLondonRemoteDataSourceImpl() {
                return new LondonRemoteDataSourceImpl((LondonApiService) ViewModelCImpl.getLondonApiServiceProvider(viewModelCImpl).get());
            }

            private final Object createLondonApiService() {
                return LondonDataModule_Companion_ProvideLondonApiServiceFactory.provideLondonApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            /**
             * Takes twenty arguments, and their order must match the factory signature. Several
             * come from the application scope: the session, the seller detail EDR helper and the
             * legacy bridge provider. The socket listener add and remove use cases are passed as a
             * pair.
             */
            private final Object createAuctionDetailViewModel() {
                return ViewModelCImpl.injectAuctionDetailViewModel(viewModelCImpl,
                        AuctionDetailViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (GetAuctionDetailUseCase) ViewModelCImpl.getGetAuctionDetailUseCaseProvider(viewModelCImpl).get(), (IsFavoriteUseCase) ViewModelCImpl.getIsFavoriteUseCaseProvider(viewModelCImpl).get(), (AddFavoriteUseCase) ViewModelCImpl.getAddFavoriteUseCaseProvider(viewModelCImpl).get(), (RemoveFavoriteUseCase) ViewModelCImpl.getRemoveFavoriteUseCaseProvider(viewModelCImpl).get(), (GetNoteUseCase) ViewModelCImpl.getGetNoteUseCaseProvider(viewModelCImpl).get(), (SetNoteUseCase) ViewModelCImpl.getSetNoteUseCaseProvider(viewModelCImpl).get(), (UpdateNoteUseCase) ViewModelCImpl.getUpdateNoteUseCaseProvider(viewModelCImpl).get(), (DeleteNoteUseCase) ViewModelCImpl.getDeleteNoteUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl), (FinalizationMessageUseCase) ViewModelCImpl.getFinalizationMessageUseCaseProvider(viewModelCImpl).get(), (GetImageDataUseCase) ViewModelCImpl.getGetImageDataUseCaseProvider(viewModelCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.getRemoveSocketListenerUseCase(viewModelCImpl), (SellerDetailEdrHelper) SingletonCImpl.getSellerDetailEdrHelperProvider(singletonCImpl).get(), ViewModelCImpl.getLondonAnalyticsHelper(viewModelCImpl), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get(), (SaveNearRealTimeStatsUseCase) ViewModelCImpl.getSaveNearRealTimeStatsUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideGetRequirementsUseCase(viewModelCImpl)));
            }

            /**
             * Each London use case from here to id 57 follows one pattern. It takes the shared
             * London repository provider and the dispatcher, and differs only in its type.
             */
            private final Object createGetAuctionDetailUseCase() {
                return new GetAuctionDetailUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createIsFavoriteUseCase() {
                return new IsFavoriteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createAddFavoriteUseCase() {
                return new AddFavoriteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createRemoveFavoriteUseCase() {
                return new RemoveFavoriteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createGetNoteUseCase() {
                return new GetNoteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createSetNoteUseCase() {
                return new SetNoteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createUpdateNoteUseCase() {
                return new UpdateNoteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createDeleteNoteUseCase() {
                return new DeleteNoteUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createFinalizationMessageUseCase() {
                return new FinalizationMessageUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createGetImageDataUseCase() {
                return new GetImageDataUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createSaveNearRealTimeStatsUseCase() {
                return new SaveNearRealTimeStatsUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * Takes the sealed-auction EDR helper and the GDPR-viewed use case along with the
             * history use case and the socket listener pair.
             */
            private final Object createAuctionHistoryViewModel() {
                return ViewModelCImpl.injectAuctionHistoryViewModel(viewModelCImpl,
                        AuctionHistoryViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (GetAuctionHistoryUseCase) ViewModelCImpl.getGetAuctionHistoryUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.getRemoveSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.getGDPRViewedV2UseCase(viewModelCImpl), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get(), ViewModelCImpl.provideSealedAuctionEdrHelper(viewModelCImpl)));
            }

            private final Object createGetAuctionHistoryUseCase() {
                return new GetAuctionHistoryUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * Users chain: repository, then data source (id 45), then API service (id 46).
             */
            private final Object createUsersRepositoryImpl() {
                return new UsersRepositoryImpl((UsersRemoteDataSource) ViewModelCImpl.getUsersRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createUsersRemoteDataSourceImpl() {
                return new UsersRemoteDataSourceImpl((UsersApiServices) ViewModelCImpl.getUsersApiServicesProvider(viewModelCImpl).get());
            }

            private final Object createUsersApiServices() {
                return UsersModule_Companion_ProvideUsersApiServicesFactory.provideUsersApiServices((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            /**
             * The only dependency is the SavedStateHandle. Member injection still runs afterwards.
             */
            private final Object createAuctionListOfferingBiddingAgreementViewModel() {
                return ViewModelCImpl.injectAuctionListOfferingBiddingAgreementViewModel(viewModelCImpl, AuctionListOfferingBiddingAgreementViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));
            }

            /**
             * The favorite use cases are passed as add, remove, is-favorite. The detail ViewModel
             * passes them as is-favorite, add, remove. Each order follows its own factory, so the
             * two must not be made to match.
             */
            private final Object createAuctionListViewModel() {
                return ViewModelCImpl.injectAuctionListViewModel(viewModelCImpl,
                        AuctionListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (GetAuctionListUseCase) ViewModelCImpl.getGetAuctionListUseCaseProvider(viewModelCImpl).get(), (GetFilterSortUseCase) ViewModelCImpl.getGetFilterSortUseCaseProvider(viewModelCImpl).get(), (GetDependedSubItemsUseCase) ViewModelCImpl.getGetDependedSubItemsUseCaseProvider(viewModelCImpl).get(), (AddFavoriteUseCase) ViewModelCImpl.getAddFavoriteUseCaseProvider(viewModelCImpl).get(), (RemoveFavoriteUseCase) ViewModelCImpl.getRemoveFavoriteUseCaseProvider(viewModelCImpl).get(), (IsFavoriteUseCase) ViewModelCImpl.getIsFavoriteUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getGetStoreValidationStatusUseCase(viewModelCImpl), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.getRemoveSocketListenerUseCase(viewModelCImpl), (GetAuctionDetailUseCase) ViewModelCImpl.getGetAuctionDetailUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl), ViewModelCImpl.getLondonAnalyticsHelper(viewModelCImpl), (SaveNearRealTimeStatsUseCase) ViewModelCImpl.getSaveNearRealTimeStatsUseCaseProvider(viewModelCImpl).get()));
            }

            private final Object createGetAuctionListUseCase() {
                return new GetAuctionListUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createGetFilterSortUseCase() {
                return new GetFilterSortUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createGetDependedSubItemsUseCase() {
                return new GetDependedSubItemsUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * On top of the listener pair, this needs the socket connected check and the retry
             * connect use case. Offering and auto-bid actions depend on live socket state.
             */
            private final Object createAuctionOfferViewModel() {
                return ViewModelCImpl.injectAuctionOfferViewModel(viewModelCImpl,
                        AuctionOfferViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (GetAuctionBidListUseCase) ViewModelCImpl.getGetAuctionBidListUseCaseProvider(viewModelCImpl).get(), (AutoOfferBidUseCase) ViewModelCImpl.getAutoOfferBidUseCaseProvider(viewModelCImpl).get(), (CancelAutoOfferBidUseCase) ViewModelCImpl.getCancelAutoOfferBidUseCaseProvider(viewModelCImpl).get(), (CheckAutoOfferActiveUseCase) ViewModelCImpl.getCheckAutoOfferActiveUseCaseProvider(viewModelCImpl).get(), (OfferBidUseCase) ViewModelCImpl.getOfferBidUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.getRemoveSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.getIsSocketConnectedUseCase(viewModelCImpl), ViewModelCImpl.getSocketRetryConnectSocketUseCase(viewModelCImpl), (IsFavoriteUseCase) ViewModelCImpl.getIsFavoriteUseCaseProvider(viewModelCImpl).get(), (AddFavoriteUseCase) ViewModelCImpl.getAddFavoriteUseCaseProvider(viewModelCImpl).get(), (RemoveFavoriteUseCase) ViewModelCImpl.getRemoveFavoriteUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideGetRequirementsUseCase(viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl), (FinalizationMessageUseCase) ViewModelCImpl.getFinalizationMessageUseCaseProvider(viewModelCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), (SaveNearRealTimeStatsUseCase) ViewModelCImpl.getSaveNearRealTimeStatsUseCaseProvider(viewModelCImpl).get()));
            }

            private final Object createGetAuctionBidListUseCase() {
                return new GetAuctionBidListUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createAutoOfferBidUseCase() {
                return new AutoOfferBidUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createCancelAutoOfferBidUseCase() {
                return new CancelAutoOfferBidUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createCheckAutoOfferActiveUseCase() {
                return new CheckAutoOfferActiveUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createOfferBidUseCase() {
                return new OfferBidUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * Only the add-listener use case is passed here. There is no remove counterpart,
             * unlike the detail, history and offer ViewModels.
             */
            private final Object createAuctionSessionViewModel() {
                return ViewModelCImpl.injectAuctionSessionViewModel(viewModelCImpl,
                        AuctionSessionViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getAuctionSessionUseCase(viewModelCImpl), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl), ViewModelCImpl.getGDPRViewedV2UseCase(viewModelCImpl), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get(), (SaveNearRealTimeStatsUseCase) ViewModelCImpl.getSaveNearRealTimeStatsUseCaseProvider(viewModelCImpl).get()));
            }

            /**
             * The SavedStateHandle comes after the two auto-reject use cases, following the
             * factory order.
             */
            private final Object createAutoRejectOffersViewModel() {
                return ViewModelCImpl.injectAutoRejectOffersViewModel(viewModelCImpl,
                        AutoRejectOffersViewModel_Factory.newInstance(ViewModelCImpl.getAutoRejectUseCase(viewModelCImpl), ViewModelCImpl.getAutoRejectMoreUseCase(viewModelCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));
            }

            /**
             * Offer chain: repository, then data source (id 61), then API service (id 62).
             */
            private final Object createOfferRepositoryImpl() {
                return new OfferRepositoryImpl((OfferRemoteDataSource) ViewModelCImpl.getOfferRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createOfferRemoteDataSourceImpl() {
                return new OfferRemoteDataSourceImpl((OfferApiService) ViewModelCImpl.getOfferApiServiceProvider(viewModelCImpl).get());
            }

            private final Object createOfferApiService() {
                return OfferDataModule_Companion_ProvideOfferApiServiceFactory.provideOfferApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            private final Object createBankOfferFormViewModel() {
                return new BankOfferFormViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.getBankOfferUseCase(singletonCImpl));
            }

            private final Object createBankOfferSuccessViewModel() {
                return new BankOfferSuccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            /**
             * The Otobid use cases share one repository provider (id 67), which wraps the data
             * source (id 68) and the API service (id 69).
             */
            private final Object createBasicInfoViewModel() {
                return ViewModelCImpl.injectBasicInfoViewModel(viewModelCImpl,
                        BasicInfoViewModel_Factory.newInstance(ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(viewModelCImpl), (GetVehicleValuationListUseCase) ViewModelCImpl.getGetVehicleValuationListUseCaseProvider(viewModelCImpl).get(), (VehicleValuationListUseCase) ViewModelCImpl.getVehicleValuationListUseCaseProvider(viewModelCImpl).get(), (SupplementaryInfoUseCase) ViewModelCImpl.getSupplementaryInfoUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));
            }

            private final Object createGetVehicleValuationListUseCase() {
                return new GetVehicleValuationListUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createOtobidRepositoryImpl() {
                return new OtobidRepositoryImpl((OtobidRemoteDataSource) ViewModelCImpl.getOtobidRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createOtobidRemoteDataSourceImpl() {
                return new OtobidRemoteDataSourceImpl((OtobidApiService) ViewModelCImpl.getOtobidApiServiceProvider(viewModelCImpl).get());
            }

            private final Object createOtobidApiService() {
                return OtobidDataModule_Companion_ProvideOtobidApiServiceFactory.provideOtobidApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            private final Object createVehicleValuationListUseCase() {
                return new VehicleValuationListUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createSupplementaryInfoUseCase() {
                return new SupplementaryInfoUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createBasicInformationViewModel() {
                return new BasicInformationViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            /**
             * Takes the secure trade transaction use case and basket use cases from this scope,
             * and the EDR log use case from the application scope. The SavedStateHandle is the
             * last argument.
             */
            private final Object createBasketViewModel() {
                return ViewModelCImpl.injectBasketViewModel(viewModelCImpl,
                        BasketViewModel_Factory.newInstance(ViewModelCImpl.provideCreateSecureTradeTransactionUseCase(viewModelCImpl), ViewModelCImpl.getBasketItemsUseCase(viewModelCImpl), ViewModelCImpl.getBasketSummaryUseCase(viewModelCImpl), SingletonCImpl.getSendEdrLogUseCase(singletonCImpl), ViewModelCImpl.provideSendGoogleAnalyticScreenViewEventUseCase(viewModelCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl)));
            }

            private final Object createBlackListMessageViewModel() {
                return ViewModelCImpl.injectBlackListMessageViewModel(viewModelCImpl, BlackListMessageViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl)));
            }

            /**
             * Fetch and delete both use the account information repository (id 77). That
             * repository sits on its data source (id 78) and the API service (id 79).
             */
            private final Object createBlockedUserViewModel() {
                return ViewModelCImpl.injectBlockedUserViewModel(viewModelCImpl,
                        BlockedUserViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (FetchBlockedUserUseCase) ViewModelCImpl.getFetchBlockedUserUseCaseProvider(viewModelCImpl).get(), (DeleteBlockedUserUseCase) ViewModelCImpl.getDeleteBlockedUserUseCaseProvider(viewModelCImpl).get()));
            }

            private final Object createFetchBlockedUserUseCase() {
                return new FetchBlockedUserUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createAccountInformationRepositoryImpl() {
                return new AccountInformationRepositoryImpl((AccountInformationRemoteDataSource) ViewModelCImpl.getAccountInformationRemoteDataSourceProvider(viewModelCImpl).get());
            }

            private final Object createAccountInformationRemoteDataSourceImpl() {
                return new AccountInformationRemoteDataSourceImpl((AccountInformationApiService) ViewModelCImpl.getAccountInformationApiServiceProvider(viewModelCImpl).get());
            }

            private final Object createAccountInformationApiService() {
                return AccountInformationDataModule_Companion_ProvideAccountInformationApiServiceFactory.provideAccountInformationApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
            }

            private final Object createDeleteBlockedUserUseCase() {
                return new DeleteBlockedUserUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * Mixes five application-scope use cases with the vehicle analytics helper from this
             * scope.
             */
            private final Object createBulkDopingReportViewModel() {
                return new BulkDopingReportViewModel(SingletonCImpl.getDopingsUseCase(singletonCImpl), SingletonCImpl.proEdrUseCase(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.getMyInfoUseCase(singletonCImpl), SingletonCImpl.getBulkDopingReportUseCase(singletonCImpl), ViewModelCImpl.getVehicleAnalyticsHelper(viewModelCImpl));
            }

            /**
             * Buy-now detail reuses the London favorite and note use cases and the image use case.
             * It adds the buy use case (id 83).
             */
            private final Object createBuyNowDetailViewModel() {
                return ViewModelCImpl.injectBuyNowDetailViewModel(viewModelCImpl,
                        BuyNowDetailViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), (GetAuctionDetailUseCase) ViewModelCImpl.getGetAuctionDetailUseCaseProvider(viewModelCImpl).get(), (AddFavoriteUseCase) ViewModelCImpl.getAddFavoriteUseCaseProvider(viewModelCImpl).get(), (RemoveFavoriteUseCase) ViewModelCImpl.getRemoveFavoriteUseCaseProvider(viewModelCImpl).get(), (SetNoteUseCase) ViewModelCImpl.getSetNoteUseCaseProvider(viewModelCImpl).get(), (UpdateNoteUseCase) ViewModelCImpl.getUpdateNoteUseCaseProvider(viewModelCImpl).get(), (DeleteNoteUseCase) ViewModelCImpl.getDeleteNoteUseCaseProvider(viewModelCImpl).get(), (AuctionDetailBuyUseCase) ViewModelCImpl.getAuctionDetailBuyUseCaseProvider(viewModelCImpl).get(), (GetImageDataUseCase) ViewModelCImpl.getGetImageDataUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideGetRequirementsUseCase(viewModelCImpl), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get(), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl)));
            }

            private final Object createAuctionDetailBuyUseCase() {
                return new AuctionDetailBuyUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * StoreValidationManager comes from its provider (id 85) here. The list ViewModel at
             * id 48 takes the store validation status use case directly instead.
             */
            private final Object createBuyNowListViewModel() {
                return ViewModelCImpl.injectBuyNowListViewModel(viewModelCImpl,
                        BuyNowListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (StoreValidationManager) ViewModelCImpl.getStoreValidationManagerProvider(viewModelCImpl).get(), (GetAuctionListUseCase) ViewModelCImpl.getGetAuctionListUseCaseProvider(viewModelCImpl).get(), (AddFavoriteUseCase) ViewModelCImpl.getAddFavoriteUseCaseProvider(viewModelCImpl).get(), (RemoveFavoriteUseCase) ViewModelCImpl.getRemoveFavoriteUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getAddSocketListenerUseCase(viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl)));
            }

            /**
             * Combines the store validation status use case from this scope with the legacy app
             * navigator from the application scope.
             */
            private final Object createStoreValidationManager() {
                return new StoreValidationManager(ViewModelCImpl.getGetStoreValidationStatusUseCase(viewModelCImpl), (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProviderProvider(singletonCImpl).get());
            }

            private final Object createBuyerChoicePhotoViewModel() {
                return new BuyerChoicePhotoViewModel(SingletonCImpl.getBuyerReportUseCase(singletonCImpl),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            /**
             * Buyer detail and buyer search share the buyer analytics helper, which comes from a
             * provide method.
             */
            private final Object createBuyerDetailViewModel() {
                return ViewModelCImpl.injectBuyerDetailViewModel(viewModelCImpl,
                        BuyerDetailViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (BuyerDetailUseCase) ViewModelCImpl.getBuyerDetailUseCaseProvider(viewModelCImpl).get(), (BuyerSelectStepUseCase) ViewModelCImpl.getBuyerSelectStepUseCaseProvider(viewModelCImpl).get(), (FinalizationMessageUseCase) ViewModelCImpl.getFinalizationMessageUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideBuyerAnalyticsHelper(viewModelCImpl)));
            }

            private final Object createBuyerDetailUseCase() {
                return new BuyerDetailUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createBuyerSelectStepUseCase() {
                return new BuyerSelectStepUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            private final Object createBuyerListViewModel() {
                return ViewModelCImpl.injectBuyerListViewModel(viewModelCImpl,
                        BuyerListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getBuyerOffersUseCase(viewModelCImpl), ViewModelCImpl.getBuyerOfferActionUseCase(viewModelCImpl), ViewModelCImpl.getBuyerOfferEdrUseCase(viewModelCImpl)));
            }

            private final Object createBuyerOtherChoiceViewModel() {
                return new BuyerOtherChoiceViewModel(SingletonCImpl.getBuyerReportUseCase(singletonCImpl),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            private final Object createBuyerReportContainerViewModel() {
                return new BuyerReportContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                        SingletonCImpl.proEdrUseCase(singletonCImpl));
            }

            private final Object createBuyerReportViewModel() {
                return new BuyerReportViewModel(SingletonCImpl.getBuyerReportUseCase(singletonCImpl), SingletonCImpl.proEdrUseCase(singletonCImpl),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            private final Object createBuyerSearchViewModel() {
                return ViewModelCImpl.injectBuyerSearchViewModel(viewModelCImpl,
                        BuyerSearchViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (BuyerSearchUseCase) ViewModelCImpl.getBuyerSearchUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.provideBuyerAnalyticsHelper(viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(viewModelCImpl), ViewModelCImpl.getGDPRViewedV2UseCase(viewModelCImpl), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get()));
            }

            private final Object createBuyerSearchUseCase() {
                return new BuyerSearchUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
            }

            /**
             * These two take no dependencies. They are still created here so that both go through
             * the same id lookup as every other binding.
             */
            private final Object createCalculateAdditionalPriceInfoViewModel() {
                return new CalculateAdditionalPriceInfoViewModel();
            }

            private final Object createCampaignInformationViewModel() {
                return new CampaignInformationViewModel();
            }

            private final Object createCampaignSplashViewModel() {
                return new CampaignSplashViewModel(SingletonCImpl.getCampaignSplashUseCase(singletonCImpl), SingletonCImpl.getCampaignSplashEdrUseCase(singletonCImpl));
            }

            private final Object createCardDetectionViewModel() {
                return new CardDetectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
            }

            // Builds the binding selected by id.
            private Object inject() {
                // Each case returns a fresh result from its create method. Any sharing of
                // instances depends on how the provider with that id is wrapped, not on this
                // switch. Adding a binding needs both a new case and a provider constructed with
                // the matching id.
                switch (id) {
                    case 0: {
                        return createAboutViewModel();
                    }

                    case 1: {
                        return createAccountMngAllMessagesViewModel();
                    }

                    case 2: {
                        return createAccountMngSecureTradeOperationsDetailViewModel();
                    }

                    case 3: {
                        return createAccountNotExitsViewModel();
                    }

                    case 4: {
                        return createLoginRepositoryImpl();
                    }

                    case 5: {
                        return createLoginRemoteDataSourceImpl();
                    }

                    case 6: {
                        return createLoginApiService();
                    }

                    case 7: {
                        return createAddBillOrResidenceViewModel();
                    }

                    case 8: {
                        return createAddNewCardViewModel();
                    }

                    case 9: {
                        return createMasterpassRepositoryImpl();
                    }

                    case 10: {
                        return createMasterpassRemoteDataSourceImpl();
                    }

                    case 11: {
                        return createMasterpassApiService();
                    }

                    case 12: {
                        return createAddressChoiceViewModel();
                    }

                    case 13: {
                        return createAddressMapViewModel();
                    }

                    case 14: {
                        return createAddressViewModel();
                    }

                    case 15: {
                        return createInitializeKVKKInfoUseCase();
                    }

                    case 16: {
                        return createPaymentRepositoryImpl();
                    }

                    case 17: {
                        return createPaymentRemoteDataSourceImpl();
                    }

                    case 18: {
                        return createPaymentApiService();
                    }

                    case 19: {
                        return createApartmentComplexByLocationPreStepViewModel();
                    }

                    case 20: {
                        return createApartmentComplexByLocationViewModel();
                    }

                    case 21: {
                        return createApartmentComplexSelectionViewModel();
                    }

                    case 22: {
                        return createAreaListViewModel();
                    }

                    case 23: {
                        return createAuctionAgreementViewModel();
                    }

                    case 24: {
                        return createLondonRepositoryImpl();
                    }

                    case 25: {
                        return createLondonLocalDataSourceImpl();
                    }

                    case 26: {
                        return createLondonDao();
                    }

                    case 27: {
                        return createLondonDatabase();
                    }

                    case 28: {
                        return createLondonRemoteDataSourceImpl();
                    }

                    case 29: {
                        return createLondonApiService();
                    }

                    case 30: {
                        return createAuctionDetailViewModel();
                    }

                    case 31: {
                        return createGetAuctionDetailUseCase();
                    }

                    case 32: {
                        return createIsFavoriteUseCase();
                    }

                    case 33: {
                        return createAddFavoriteUseCase();
                    }

                    case 34: {
                        return createRemoveFavoriteUseCase();
                    }

                    case 35: {
                        return createGetNoteUseCase();
                    }

                    case 36: {
                        return createSetNoteUseCase();
                    }

                    case 37: {
                        return createUpdateNoteUseCase();
                    }

                    case 38: {
                        return createDeleteNoteUseCase();
                    }

                    case 39: {
                        return createFinalizationMessageUseCase();
                    }

                    case 40: {
                        return createGetImageDataUseCase();
                    }

                    case 41: {
                        return createSaveNearRealTimeStatsUseCase();
                    }

                    case 42: {
                        return createAuctionHistoryViewModel();
                    }

                    case 43: {
                        return createGetAuctionHistoryUseCase();
                    }

                    case 44: {
                        return createUsersRepositoryImpl();
                    }

                    case 45: {
                        return createUsersRemoteDataSourceImpl();
                    }

                    case 46: {
                        return createUsersApiServices();
                    }

                    case 47: {
                        return createAuctionListOfferingBiddingAgreementViewModel();
                    }

                    case 48: {
                        return createAuctionListViewModel();
                    }

                    case 49: {
                        return createGetAuctionListUseCase();
                    }

                    case 50: {
                        return createGetFilterSortUseCase();
                    }

                    case 51: {
                        return createGetDependedSubItemsUseCase();
                    }

                    case 52: {
                        return createAuctionOfferViewModel();
                    }

                    case 53: {
                        return createGetAuctionBidListUseCase();
                    }

                    case 54: {
                        return createAutoOfferBidUseCase();
                    }

                    case 55: {
                        return createCancelAutoOfferBidUseCase();
                    }

                    case 56: {
                        return createCheckAutoOfferActiveUseCase();
                    }

                    case 57: {
                        return createOfferBidUseCase();
                    }

                    case 58: {
                        return createAuctionSessionViewModel();
                    }

                    case 59: {
                        return createAutoRejectOffersViewModel();
                    }

                    case 60: {
                        return createOfferRepositoryImpl();
                    }

                    case 61: {
                        return createOfferRemoteDataSourceImpl();
                    }

                    case 62: {
                        return createOfferApiService();
                    }

                    case 63: {
                        return createBankOfferFormViewModel();
                    }

                    case 64: {
                        return createBankOfferSuccessViewModel();
                    }

                    case 65: {
                        return createBasicInfoViewModel();
                    }

                    case 66: {
                        return createGetVehicleValuationListUseCase();
                    }

                    case 67: {
                        return createOtobidRepositoryImpl();
                    }

                    case 68: {
                        return createOtobidRemoteDataSourceImpl();
                    }

                    case 69: {
                        return createOtobidApiService();
                    }

                    case 70: {
                        return createVehicleValuationListUseCase();
                    }

                    case 71: {
                        return createSupplementaryInfoUseCase();
                    }

                    case 72: {
                        return createBasicInformationViewModel();
                    }

                    case 73: {
                        return createBasketViewModel();
                    }

                    case 74: {
                        return createBlackListMessageViewModel();
                    }

                    case 75: {
                        return createBlockedUserViewModel();
                    }

                    case 76: {
                        return createFetchBlockedUserUseCase();
                    }

                    case 77: {
                        return createAccountInformationRepositoryImpl();
                    }

                    case 78: {
                        return createAccountInformationRemoteDataSourceImpl();
                    }

                    case 79: {
                        return createAccountInformationApiService();
                    }

                    case 80: {
                        return createDeleteBlockedUserUseCase();
                    }

                    case 81: {
                        return createBulkDopingReportViewModel();
                    }

                    case 82: {
                        return createBuyNowDetailViewModel();
                    }

                    case 83: {
                        return createAuctionDetailBuyUseCase();
                    }

                    case 84: {
                        return createBuyNowListViewModel();
                    }

                    case 85: {
                        return createStoreValidationManager();
                    }

                    case 86: {
                        return createBuyerChoicePhotoViewModel();
                    }

                    case 87: {
                        return createBuyerDetailViewModel();
                    }

                    case 88: {
                        return createBuyerDetailUseCase();
                    }

                    case 89: {
                        return createBuyerSelectStepUseCase();
                    }

                    case 90: {
                        return createBuyerListViewModel();
                    }

                    case 91: {
                        return createBuyerOtherChoiceViewModel();
                    }

                    case 92: {
                        return createBuyerReportContainerViewModel();
                    }

                    case 93: {
                        return createBuyerReportViewModel();
                    }

                    case 94: {
                        return createBuyerSearchViewModel();
                    }

                    case 95: {
                        return createBuyerSearchUseCase();
                    }

                    case 96: {
                        return createCalculateAdditionalPriceInfoViewModel();
                    }

                    case 97: {
                        return createCampaignInformationViewModel();
                    }

                    case 98: {
                        return createCampaignSplashViewModel();
                    }

                    case 99: {
                        return createCardDetectionViewModel();
                    }

                    // An id with no case is an internal inconsistency, not bad input. The
                    // AssertionError reports the id so the missing mapping can be located.
                    default: {
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }
}
