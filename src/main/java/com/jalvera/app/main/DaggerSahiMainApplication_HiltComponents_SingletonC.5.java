package com.jalvera.app.main;

import com.google.common.collect.ImmutableMap;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.arch.data.source.EidsValidationDataSource;
import com.jalvera.arch.data.source.EstateProjectDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.ShoppingVerificationDataSource;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource;
import com.jalvera.arch.data.source.remote.EdrRemoteDataSourceImp;
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource;
import com.jalvera.arch.data.source.remote.ProDataSource;
import com.jalvera.arch.data.source.remote.PublishingDataSource;
import com.jalvera.arch.data.source.remote.ShoppingVerificationRemoteDataSource;
import com.jalvera.arch.data.source.remote.UserRemoteDataSource;
import com.jalvera.arch.data.source.remote.london.remote.LondonEdrRemoteDataSource;
import com.jalvera.arch.data.source.remote.london.remote.LondonLegacyEdrDataSource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.account.impl.LoginUseCaseImpl;
import com.jalvera.arch.domain.account.impl.LogoutUseCaseImpl;
import com.jalvera.arch.domain.account.impl.PostMyGrantsUseCaseImpl;
import com.jalvera.arch.domain.account.impl.SocialConfirmUseCaseImpl;
import com.jalvera.arch.domain.account.impl.SocialMediaSignInUseCaseImpl;
import com.jalvera.arch.domain.account.impl.SocialTokenVerifyUseCaseImpl;
import com.jalvera.arch.domain.classified.classifiedReport.impl.ClassifiedReportUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedPriceHistoryUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedRecommendationsUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedReportsUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedStatsUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.DigitalAuthenticationEdrUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.PreviousStateUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.ClassifiedDopingsUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.DopingsAgreementUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.DopingsUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsConfirmationDetailUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsCreateTransactionUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsGovernmentTraceEdrUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsTextInfoUserUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.GetProjectStatusUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.GetRoomCountUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.LetUsCallYouEdrUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.GetRemainingTimeUseCaseImpl;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCaseImpl;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCaseImpl_Factory;
import com.jalvera.arch.domain.london.edr.legacy.LondonLegacyEdrUseCaseImpl;
import com.jalvera.arch.domain.pro.edr.ProReportUseCaseImp;
import com.jalvera.arch.domain.pro.impl.ClassifiedCountCategoryReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedCountReportBySaleTypeUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedLifeCycleMarketReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedViewCountReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedViewCountReportUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.impl.GetLoginUrlWithSSOUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ProEdrUseCaseIpl;
import com.jalvera.arch.domain.pro.tour.getpresentation.GetPresentationUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.myclassified.GetMyClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.processimages.ProcessImagesUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.tour.sendtermsofuse.SendTermsOfUseUseCaseImpl;
import com.jalvera.arch.domain.publishing.impl.PostClassifiedFunnelTraceUseCaseImpl;
import com.jalvera.arch.domain.publishing.impl.SsnVerificationConfirmUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.PutBoughtFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.PutSoldFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositTransactionsUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositUpdateBasketUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositUserMessageUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetReiSummaryUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetReiUsageHistoryUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetReiUsageHistoryUseCaseImpl_Factory;
import com.jalvera.arch.domain.services.impl.GetSecureTradeUseCaseImpl;
import com.jalvera.arch.domain.services.impl.PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl;
import com.jalvera.arch.domain.services.impl.ServicesGetMenuUseCaseImpl;
import com.jalvera.arch.domain.services.impl.ValuationResultUseCaseImpl;
import com.jalvera.arch.domain.services.publishing.PublishingUseCaseImp;
import com.jalvera.arch.domain.services.realestate.imp.GetMetaDataForCategoryUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetRealEstateCustomerUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.VDITraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.VehicleCreditOffersFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryAddToBasketUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryGetAvailablePackageUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryGetPastQueriesUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryHasPackageUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageRetrieveUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDetailRetrieveUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.ShoppingCreateTransactionUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.ShoppingGetCitiesUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.ShoppingVerifyUserUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.LoginRedirectionToLoginUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.LoginRedirectionToLogoutUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.UserVerificationCountdownUseCaseImpl;
import com.jalvera.arch.domain.user.impl.ShareFavoriteListViaEmailUseCaseImpl;
import com.jalvera.arch.repository.ReportingDataRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Map;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * Root singleton component. Every create method builds a new object on each call, while the
     * fields below supply the shared dependencies those objects take in.
     */
    public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {

        /**
         * The provider fields are raw dagger.internal.Provider values, so each get() result is
         * cast to the type the constructor expects. A provider that yields some other type fails
         * with ClassCastException at the call, not at compile time.
         */
        public Provider sessionManagerProvider;

        public Provider accountDataSourceProvider;

        public Provider estateProjectDataSourceProvider;

        public Provider apiServicesProvider;

        public Provider classifiedDataSourceProvider;

        public Provider reportingDataRepositoryProvider;

        public Provider publishingDataSourceProvider;

        public Provider eidsValidationDataSourceProvider;

        public Provider servicesDataSourceProvider;

        public Provider newServiceProvider;

        public Provider tourUploadWorkerFactoryProvider;

        public Provider londonLegacyEdrDataSourceProvider;

        public Provider loggerSettingsProvider;

        public Provider proDataSourceProvider;

        public Provider dopingDataSourceProvider;

        public Provider okHttpClientProvider;

        public Provider forgetPasswordDataSourceProvider;

        /**
         * A new UserRemoteDataSource is built on each call around the ApiServices from
         * apiServicesProvider. Callers that need the same instance must keep the one they receive.
         */
        public final UserRemoteDataSource createUserRemoteDataSource() {
            return new UserRemoteDataSource((ApiServices)apiServicesProvider.get());
        }

        public final ClassifiedCountCategoryReportUseCaseImpl createClassifiedCountCategoryReportUseCase() {
            return new ClassifiedCountCategoryReportUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final DepositTransactionsUseCaseImpl createDepositTransactionsUseCase() {
            return new DepositTransactionsUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final GetLoginUrlWithSSOUseCaseImpl createGetLoginUrlWithSsoUseCase() {
            return new GetLoginUrlWithSSOUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final LetUsCallYouEdrUseCaseImpl createLetUsCallYouEdrUseCase() {
            return new LetUsCallYouEdrUseCaseImpl((EstateProjectDataSource)estateProjectDataSourceProvider.get());
        }

        public final PostClassifiedFunnelTraceUseCaseImpl createPostClassifiedFunnelTraceUseCase() {
            return new PostClassifiedFunnelTraceUseCaseImpl((PublishingDataSource)publishingDataSourceProvider.get());
        }

        public final SendTermsOfUseUseCaseImpl createSendTermsOfUseUseCase() {
            // tourRemoteDataSource() is called here and in the other tour use cases, so each use
            // case gets whatever that method returns on its own call.
            return new SendTermsOfUseUseCaseImpl(tourRemoteDataSource());
        }

        public final UserVerificationCountdownUseCaseImpl createUserVerificationCountdownUseCase() {
            // Each call makes a fresh mobile approvement data source, so the three login
            // redirection and countdown use cases never share one through this component.
            return new UserVerificationCountdownUseCaseImpl(createMobileApprovementRemoteDataSource());
        }

        public final ClassifiedCountReportBySaleTypeUseCaseImpl createClassifiedCountReportBySaleTypeUseCase() {
            return new ClassifiedCountReportBySaleTypeUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final DepositUpdateBasketUseCaseImpl createDepositUpdateBasketUseCase() {
            return new DepositUpdateBasketUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final GetMetaDataForCategoryUseCaseImpl createGetMetaDataForCategoryUseCase() {
            return new GetMetaDataForCategoryUseCaseImpl(applicationRemoteDataSource());
        }

        public final LoginFunnelEdrUseCaseImpl createLoginFunnelEdrUseCase() {
            return new LoginFunnelEdrUseCaseImpl((AccountDataSource)accountDataSourceProvider.get());
        }

        public final PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl createPostLandRegistryAndExpertiseEdrRequestUseCase(
                ) {
            return new PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ServicesGetMenuUseCaseImpl createServicesGetMenuUseCase() {
            return new ServicesGetMenuUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final VDITraceFunnelUseCaseImpl createVdiTraceFunnelUseCase() {
            return new VDITraceFunnelUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedDopingsUseCaseImpl createClassifiedDopingsUseCase() {
            return new ClassifiedDopingsUseCaseImpl((DopingDataSource)dopingDataSourceProvider.get());
        }

        public final DepositUserMessageUseCaseImpl createDepositUserMessageUseCase() {
            return new DepositUserMessageUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final GetMyClassifiedsUseCaseImpl createGetMyClassifiedsUseCase() {
            return new GetMyClassifiedsUseCaseImpl(tourRemoteDataSource());
        }

        public final LoginRedirectionToLoginUseCaseImpl createLoginRedirectionToLoginUseCase() {
            return new LoginRedirectionToLoginUseCaseImpl(createMobileApprovementRemoteDataSource());
        }

        public final PostMyGrantsUseCaseImpl createPostMyGrantsUseCase() {
            return new PostMyGrantsUseCaseImpl((AccountDataSource)accountDataSourceProvider.get());
        }

        public final ShareFavoriteListViaEmailUseCaseImpl createShareFavoriteListViaEmailUseCase() {
            // This goes through createUserRemoteDataSource() rather than a provider field, so each
            // ShareFavoriteListViaEmailUseCaseImpl wraps its own UserRemoteDataSource.
            return new ShareFavoriteListViaEmailUseCaseImpl(createUserRemoteDataSource());
        }

        public final ValuationResultUseCaseImpl createValuationResultUseCase() {
            return new ValuationResultUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedLifeCycleMarketReportUseCaseImpl createClassifiedLifeCycleMarketReportUseCase(
                ) {
            return new ClassifiedLifeCycleMarketReportUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final DigitalAuthenticationEdrUseCaseImpl createDigitalAuthenticationEdrUseCase() {
            // The digital authentication use cases each get a fresh
            // DigitalAuthenticationRemoteDataSource from
            // createDigitalAuthenticationRemoteDataSource().
            return new DigitalAuthenticationEdrUseCaseImpl(createDigitalAuthenticationRemoteDataSource());
        }

        public final GetPresentationUseCaseImpl createGetPresentationUseCase() {
            return new GetPresentationUseCaseImpl(tourRemoteDataSource());
        }

        public final LoginRedirectionToLogoutUseCaseImpl createLoginRedirectionToLogoutUseCase() {
            return new LoginRedirectionToLogoutUseCaseImpl(createMobileApprovementRemoteDataSource());
        }

        public final PreviousStateUseCaseImpl createPreviousStateUseCase() {
            return new PreviousStateUseCaseImpl(createDigitalAuthenticationRemoteDataSource());
        }

        public final ShoppingCreateTransactionUseCaseImpl createShoppingCreateTransactionUseCase() {
            // The use case needs a ShoppingVerificationDataSource, so whatever
            // loggerSettingsProvider.get() returns must be castable to that type, or this throws
            // ClassCastException.
            return new ShoppingCreateTransactionUseCaseImpl((ShoppingVerificationDataSource)loggerSettingsProvider.get());
        }

        public final VehicleCreditOffersFunnelEdrUseCaseImpl createVehicleCreditOffersFunnelEdrUseCase() {
            return new VehicleCreditOffersFunnelEdrUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedPriceHistoryUseCaseImpl createClassifiedPriceHistoryUseCase() {
            // Both classified price history and recommendations build their own repository through
            // createClassifiedRepository() on each call.
            return new ClassifiedPriceHistoryUseCaseImpl(createClassifiedRepository());
        }

        public final DigitalAuthenticationRemoteDataSource createDigitalAuthenticationRemoteDataSource() {
            return new DigitalAuthenticationRemoteDataSource((ApiServices)apiServicesProvider.get());
        }

        public final GetProjectStatusUseCaseImpl createGetProjectStatusUseCase() {
            return new GetProjectStatusUseCaseImpl((EstateProjectDataSource)estateProjectDataSourceProvider.get());
        }

        public final LoginUseCaseImpl createLoginUseCase() {
            // The login use case takes a freshly built account data source plus the SessionManager
            // from sessionManagerProvider. The session manager is the dependency these account use
            // cases have in common here.
            return new LoginUseCaseImpl(createAccountRemoteDataSource(), (SessionManager)sessionManagerProvider.get());
        }

        public final ProEdrUseCaseIpl createProEdrUseCase() {
            return new ProEdrUseCaseIpl((ApiServices)apiServicesProvider.get());
        }

        public final ShoppingGetCitiesUseCaseImpl createShoppingGetCitiesUseCase() {
            return new ShoppingGetCitiesUseCaseImpl(createShoppingVerificationRemoteDataSource());
        }

        public final VehicleDamageInquiryAddToBasketUseCaseImpl createVehicleDamageInquiryAddToBasketUseCase(
                ) {
            return new VehicleDamageInquiryAddToBasketUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedRecommendationsUseCaseImpl createClassifiedRecommendationsUseCase() {
            return new ClassifiedRecommendationsUseCaseImpl(createClassifiedRepository());
        }

        public final DopingsAgreementUseCaseImpl createDopingsAgreementUseCase() {
            return new DopingsAgreementUseCaseImpl((DopingDataSource)dopingDataSourceProvider.get());
        }

        public final GetRealEstateCustomerUseCaseImpl createGetRealEstateCustomerUseCase() {
            return new GetRealEstateCustomerUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final LogoutUseCaseImpl createLogoutUseCase() {
            // Logout pairs a new account data source with the SessionManager from the same
            // provider as login, so both act on what that provider returns.
            return new LogoutUseCaseImpl(createAccountRemoteDataSource(), (SessionManager)sessionManagerProvider.get());
        }

        public final ProReportUseCaseImp createProReportUseCase() {
            return new ProReportUseCaseImp((ProDataSource)proDataSourceProvider.get());
        }

        public final ShoppingVerificationRemoteDataSource createShoppingVerificationRemoteDataSource() {
            // Shopping verification builds on NewService, not ApiServices. Switching the service
            // would change which client the shopping calls use.
            return new ShoppingVerificationRemoteDataSource((NewService)newServiceProvider.get());
        }

        public final VehicleDamageInquiryGetAvailablePackageUseCaseImpl createVehicleDamageInquiryGetAvailablePackageUseCase(
                ) {
            return new VehicleDamageInquiryGetAvailablePackageUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final DopingsUseCaseImpl createDopingsUseCase() {
            return new DopingsUseCaseImpl((DopingDataSource)dopingDataSourceProvider.get());
        }

        public final GetReiSummaryUseCaseImpl createGetReiSummaryUseCase() {
            return new GetReiSummaryUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final LondonEdrRemoteDataSource createLondonEdrRemoteDataSource() {
            return new LondonEdrRemoteDataSource((NewService)newServiceProvider.get());
        }

        public final ProcessImagesUseCaseImpl createProcessImagesUseCase() {
            // Image processing takes two dependencies, the remote tour source and a tour local
            // data source built on this call. The argument order must match the constructor.
            return new ProcessImagesUseCaseImpl(tourRemoteDataSource(), createTourLocalDataSource());
        }

        public final ShoppingVerifyUserUseCaseImpl createShoppingVerifyUserUseCase() {
            return new ShoppingVerifyUserUseCaseImpl(createShoppingVerificationRemoteDataSource());
        }

        public final VehicleDamageInquiryGetPastQueriesUseCaseImpl createVehicleDamageInquiryGetPastQueriesUseCase(
                ) {
            return new VehicleDamageInquiryGetPastQueriesUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedReportUseCaseImpl createClassifiedReportUseCase() {
            return new ClassifiedReportUseCaseImpl((ClassifiedDataSource)classifiedDataSourceProvider.get());
        }

        public final EdrRemoteDataSourceImp createEdrRemoteDataSource() {
            return new EdrRemoteDataSourceImp((ApiServices)apiServicesProvider.get());
        }

        public final GetReiUsageHistoryUseCaseImpl createGetReiUsageHistoryUseCase() {
            // Built through the generated factory's newInstance instead of a direct constructor
            // call. The factory is the entry point this component relies on for the class.
            return GetReiUsageHistoryUseCaseImpl_Factory.newInstance((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final LondonEdrUseCaseImpl createLondonEdrUseCase() {
            // The instance is created by the factory first and then passed to
            // injectLondonEdrUseCase for member injection. Members are set only after
            // construction, so the constructor must not read them.
            return injectLondonEdrUseCase(LondonEdrUseCaseImpl_Factory.newInstance(createLondonEdrRemoteDataSource()));
        }

        public final PublishingUseCaseImp createPublishingUseCase() {
            return new PublishingUseCaseImp((PublishingDataSource)publishingDataSourceProvider.get());
        }

        public final SocialConfirmUseCaseImpl createSocialConfirmUseCase() {
            // Social confirm takes only the account data source, unlike social sign-in and token
            // verify, which also receive the SessionManager.
            return new SocialConfirmUseCaseImpl(createAccountRemoteDataSource());
        }

        public final VehicleDamageInquiryHasPackageUseCaseImpl createVehicleDamageInquiryHasPackageUseCase(
                ) {
            return new VehicleDamageInquiryHasPackageUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedReportsUseCaseImpl createClassifiedReportsUseCase() {
            return new ClassifiedReportsUseCaseImpl((ReportingDataRepository)reportingDataRepositoryProvider.get());
        }

        public final EidsConfirmationDetailUseCaseImpl createEidsConfirmationDetailUseCase() {
            return new EidsConfirmationDetailUseCaseImpl((EidsValidationDataSource)eidsValidationDataSourceProvider.get());
        }

        public final GetRemainingTimeUseCaseImpl createGetRemainingTimeUseCase() {
            return new GetRemainingTimeUseCaseImpl((ForgetPasswordDataSource)forgetPasswordDataSourceProvider.get());
        }

        public final LondonLegacyEdrUseCaseImpl createLondonLegacyEdrUseCase() {
            return new LondonLegacyEdrUseCaseImpl((LondonLegacyEdrDataSource)londonLegacyEdrDataSourceProvider.get());
        }

        public final PutBoughtFeedbackUseCaseImpl createPutBoughtFeedbackUseCase() {
            return new PutBoughtFeedbackUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final SocialMediaSignInUseCaseImpl createSocialMediaSignInUseCase() {
            // Sign-in is one of the use cases given the SessionManager. Dropping it would leave
            // the use case without the session that login and logout use.
            return new SocialMediaSignInUseCaseImpl(createAccountRemoteDataSource(), (SessionManager)sessionManagerProvider.get());
        }

        public final VehicleDamageInquiryUseCaseImpl createVehicleDamageInquiryUseCase() {
            return new VehicleDamageInquiryUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final EidsCreateTransactionUseCaseImpl createEidsCreateTransactionUseCase() {
            return new EidsCreateTransactionUseCaseImpl((EidsValidationDataSource)eidsValidationDataSourceProvider.get());
        }

        public final GetRoomCountUseCaseImpl createGetRoomCountUseCase() {
            return new GetRoomCountUseCaseImpl((EstateProjectDataSource)estateProjectDataSourceProvider.get());
        }

        // Worker factory providers keyed by the worker's class name.
        public final Map createWorkerProviderMap() {
            return ImmutableMap.of("com.jalvera.arch.ui.pro.revt.worker.TourUploadWorker", tourUploadWorkerFactoryProvider,
                    "com.jalvera.data.vehiclevirtualtour.worker.TourUploadWorker", okHttpClientProvider);
        }

        public final PutSoldFeedbackUseCaseImpl createPutSoldFeedbackUseCase() {
            return new PutSoldFeedbackUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final SocialTokenVerifyUseCaseImpl createSocialTokenVerifyUseCase() {
            return new SocialTokenVerifyUseCaseImpl(createAccountRemoteDataSource(), (SessionManager)sessionManagerProvider.get());
        }

        public final VehicleDamageRetrieveUseCaseImpl createVehicleDamageRetrieveUseCase() {
            return new VehicleDamageRetrieveUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedStatsUseCaseImpl createClassifiedStatsUseCase() {
            return new ClassifiedStatsUseCaseImpl((ReportingDataRepository)reportingDataRepositoryProvider.get());
        }

        public final EidsGovernmentTraceEdrUseCaseImpl createEidsGovernmentTraceEdrUseCase() {
            return new EidsGovernmentTraceEdrUseCaseImpl((EidsValidationDataSource)eidsValidationDataSourceProvider.get());
        }

        public final GetSecureTradeUseCaseImpl createGetSecureTradeUseCase() {
            return new GetSecureTradeUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final MarketReportUseCaseImpl createMarketReportUseCase() {
            return new MarketReportUseCaseImpl((ProDataSource)proDataSourceProvider.get());
        }

        public final ReProcessImagesUseCaseImpl createReProcessImagesUseCase() {
            // Like the London EDR use case, this one is built by its factory and then passed
            // through injectReProcessImagesUseCase. Skipping that step would leave its injected
            // members unset.
            return injectReProcessImagesUseCase(ReProcessImagesUseCaseImpl_Factory.newInstance(tourRemoteDataSource()));
        }

        public final SsnVerificationConfirmUseCaseImpl createSsnVerificationConfirmUseCase() {
            return new SsnVerificationConfirmUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final VehicleDetailRetrieveUseCaseImpl createVehicleDetailRetrieveUseCase() {
            return new VehicleDetailRetrieveUseCaseImpl((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final ClassifiedViewCountReportUseCaseImpl createClassifiedViewCountReportUseCase() {
            // Factory-built like GetReiUsageHistoryUseCaseImpl, with the ServicesDataSource from
            // the shared provider.
            return ClassifiedViewCountReportUseCaseImpl_Factory.newInstance((ServicesDataSource)servicesDataSourceProvider.get());
        }

        public final EidsTextInfoUserUseCaseImpl createEidsTextInfoUserUseCase() {
            // The EIDS text info use case gets a data source from
            // createEidsValidationRemoteDataSource() built on this call. The other EIDS use cases
            // take theirs from eidsValidationDataSourceProvider.
            return new EidsTextInfoUserUseCaseImpl(createEidsValidationRemoteDataSource());
        }
    }
}
