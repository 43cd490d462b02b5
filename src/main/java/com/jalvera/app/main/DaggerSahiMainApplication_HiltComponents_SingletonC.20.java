package com.jalvera.app.main;

import androidx.lifecycle.SavedStateHandle;
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;
import com.jalvera.classifieddetail.domain.usecase.AddUserToBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.AdultContentWarningTextUseCase;
import com.jalvera.classifieddetail.domain.usecase.AskQuestionUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetAdultContentApprovedUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetClassifiedDetailUseCase;
import com.jalvera.classifieddetail.domain.usecase.SetAdultContentApproveUseCase;
import com.jalvera.classifieddetail.domain.usecase.SetClassifiedVisitedUseCase;
import com.jalvera.classifieddetail.domain.usecase.ThreadAnswerActionsListUseCase;
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel;
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel;
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel;
import com.jalvera.classifieddetail.ui.questionlist.QuestionListViewModel;
import com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListViewModel;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.common.shorturl.data.repo.ShortUrlApiService;
import com.jalvera.common.shorturl.data.repo.datasource.ShortUrlRemoteDataSource;
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository;
import com.jalvera.data.london.repo.LondonRepository;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.data.masterpass.repo.MasterpassRepository;
import com.jalvera.data.myclassifieds.repo.MyClassifiedsRepository;
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepository;
import com.jalvera.data.offer.repo.OfferRepository;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.provehicle.repo.ProVehicleRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository;
import com.jalvera.domain.corporaterating.GetWaitingCorporateRatingUseCase;
import com.jalvera.domain.london.usecase.session.AuctionSessionUseCase;
import com.jalvera.domain.london.usecase.session.InitUserVerificationUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.SocketRetryConnectSocketUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetCardTypeUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.LinkCardToClientUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.LinkCartOrUserUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassControlStateUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.SetInitialParametersMasterpasssServiceUsecase;
import com.jalvera.domain.myclassifieds.usecase.MyClassifiedsUseCase;
import com.jalvera.domain.myclassifieds.usecase.StoreUsersUseCase;
import com.jalvera.domain.notificationpreferences.usecase.UpdateNotificationPreferencesUseCase;
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectMoreUseCase;
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectUseCase;
import com.jalvera.domain.offer.usecase.detail.AutoDeclineOfferUseCase;
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase;
import com.jalvera.domain.payment.usecase.payment.GetAddressDetailUseCase;
import com.jalvera.domain.payment.usecase.payment.GetAddressesUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisSummaryUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleIndexResultIdByClassifiedIdUseCase;
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getcapture.GetCaptureFileUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListCacheUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getupload.GetUploadStateUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.info.GetVirtualTourShowInfoUseCase;
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreviewViewModel;
import com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailViewModel;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;
import com.jalvera.feature.masterpass.registeredcards.RegisteredCardsViewModel;
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper;
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.CityTownSelectionViewModel;
import com.jalvera.feature.otobid.ui.phoneverification.code.PhoneVerificationCodeViewModel;
import com.jalvera.feature.otobid.ui.phoneverification.main.PhoneVerificationViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.ClassifiedCountByCategoryReportViewModel;
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.CitiesViewModel;
import com.jalvera.feature.provehicle.vehiclemarket.citywide.CityWideVehicleMarketViewModel;
import com.jalvera.feature.sahi360.categories.Sahi360CategoriesViewModel;
import com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root holder for the injection components. Only the view-model-scoped component is shown here.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * View-model-scoped component. It builds use cases and helpers for one view model from two
     * sources: its own provider fields and the application-wide graph reached through
     * singletonCImpl.
     */
    public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
        /**
         * Parent component. Shared bindings such as the coroutine dispatcher, session, analytics
         * logger and feature-flag use case come from here, not from this component's own fields.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Saved state of the view model this component serves. It is fixed for the component's
         * lifetime.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Provider fields are raw dagger Providers. Every get() result is therefore cast to the
         * expected type at the call site, so a mismatched binding fails at runtime with a
         * ClassCastException, not at compile time.
         */
        public Provider classifiedDetailRepositoryProvider;

        public Provider londonRepository;

        public Provider shortUrlApiServiceProvider;

        /**
         * This provider is cast to MyClassifiedsRepository wherever it is used below. Any binding
         * placed here must yield that type.
         */
        public Provider cachedRepository;

        public Provider coroutineDispatcherProvider;

        public Provider vehicleVirtualTourRepositoryProvider;

        public Provider analyticsLoggerProvider;

        public Provider getAddressDetailUseCaseProvider;

        public Provider addUserToBlackListUseCaseProvider;

        public Provider getAddressesUseCaseProvider;

        public Provider sahiSessionProvider;

        public Provider adultContentWarningTextUseCaseProvider;

        public Provider getAdultContentApprovedUseCaseProvider;

        public Provider biddingEngineSocketUtilProvider;

        public Provider proVehicleRepositoryProvider;

        public Provider askQuestionUseCaseProvider;

        public Provider getAgreementUseCaseProvider;

        public Provider auctionSessionUseCaseProvider;

        public Provider getCaptureFileUseCaseProvider;

        public Provider auto360CategoriesEdrLogUseCaseProvider;

        public Provider getCardTypeUseCaseProvider;

        public Provider offerRepositoryProvider;

        public Provider corporateRatingRepositoryProvider;

        public Provider notificationPreferenceRepository;

        public Provider autoDeclineOfferUseCaseProvider;

        public Provider getClassifiedDetailUseCaseProvider;

        public Provider masterpassRepository;

        public Provider autoRejectMoreUseCaseProvider;

        public Provider getClassifiedListCacheUseCaseProvider;

        public Provider uploadWorkerRepositoryProvider;

        public Provider autoRejectUseCaseProvider;

        public Provider getClassifiedListUseCaseProvider;

        public Provider checkFeatureFlagUseCaseProvider;

        public Provider paymentRepository;

        public Provider londonAnalyticsHelperProvider;

        /**
         * Each new... method builds a fresh instance on every call. Whether the dependencies
         * inside it are shared depends on how each provider is bound.
         */
        public final GetAddressDetailUseCase newGetAddressDetailUseCase() {
            // Arguments follow the use-case constructor order exactly. Reordering them would not
            // compile, since the parameter types differ.
            return new GetAddressDetailUseCase((PaymentRepository) paymentRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetUploadStateUseCase newGetUploadStateUseCase() {
            // The worker repository is taken from the singleton graph rather than from this
            // component's uploadWorkerRepositoryProvider field.
            return new GetUploadStateUseCase((VehicleVirtualTourUploadWorkerRepository) SingletonCImpl.getUploadWorkerRepositoryProvider(singletonCImpl).get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        /**
         * Member injection for view models that extend the shared base view model. It runs after
         * construction and returns the same instance it was given. The base view model's fields
         * must not be read before this returns.
         */
        public final CitiesViewModel injectCitiesViewModel(CitiesViewModel instance) {
            // The feature-flag use case comes from the application-wide graph, so all view models
            // read it from the same source.
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            // A new value is requested from renewSlsUseCase() on each injection call.
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final PhoneVerificationCodeViewModel injectPhoneVerificationCodeViewModel(
                PhoneVerificationCodeViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final LinkCardToClientUseCase newLinkCardToClientUseCase() {
            return new LinkCardToClientUseCase((MasterpassRepository) masterpassRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final SetAdultContentApproveUseCase newSetAdultContentApproveUseCase() {
            return new SetAdultContentApproveUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final AddUserToBlackListUseCase newAddUserToBlackListUseCase() {
            return new AddUserToBlackListUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetAddressesUseCase newGetAddressesUseCase() {
            // The dispatcher comes first here because this constructor declares it first, unlike
            // most use cases in this class.
            return new GetAddressesUseCase((CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get(),
                    (PaymentRepository) paymentRepository.get());
        }

        public final GetVehicleCompetitorAnalysisDataUseCase newGetVehicleCompetitorAnalysisDataUseCase(
                ) {
            return new GetVehicleCompetitorAnalysisDataUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final CityTownSelectionViewModel injectCityTownSelectionViewModel(
                CityTownSelectionViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final PhoneVerificationViewModel injectPhoneVerificationViewModel(
                PhoneVerificationViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final LinkCartOrUserUseCase newLinkCartOrUserUseCase() {
            // The session comes from the singleton graph, so this use case sees the same session
            // as the rest of the app.
            return new LinkCartOrUserUseCase((SahiSession) SingletonCImpl.getSahiSession(singletonCImpl).get(), (MasterpassRepository) masterpassRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final SetClassifiedVisitedUseCase newSetClassifiedVisitedUseCase() {
            return new SetClassifiedVisitedUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final AdultContentWarningTextUseCase newAdultContentWarningTextUseCase() {
            return new AdultContentWarningTextUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetAdultContentApprovedUseCase newGetAdultContentApprovedUseCase() {
            return new GetAdultContentApprovedUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetVehicleCompetitorAnalysisSummaryUseCase newGetVehicleCompetitorAnalysisSummaryUseCase(
                ) {
            return new GetVehicleCompetitorAnalysisSummaryUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final CityWideVehicleMarketViewModel injectCityWideVehicleMarketViewModel(
                CityWideVehicleMarketViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final QuestionListViewModel injectQuestionListViewModel(QuestionListViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final LondonAnalyticsHelper newLondonAnalyticsHelper() {
            // Both dependencies are application-wide. A new helper object is still created on each
            // call.
            return new LondonAnalyticsHelper((AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(),
                    (SahiSession) SingletonCImpl.getSahiSession(singletonCImpl).get());
        }

        public final SetInitialParametersMasterpasssServiceUsecase newSetInitialParametersMasterpasssServiceUsecase(
                ) {
            return new SetInitialParametersMasterpasssServiceUsecase((MasterpassRepository) masterpassRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final AskQuestionUseCase newAskQuestionUseCase() {
            return new AskQuestionUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetAgreementUseCase newGetAgreementUseCase() {
            return new GetAgreementUseCase((MasterpassRepository) masterpassRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetVehicleCompetitorAnalysisUpdateFilterUseCase newGetVehicleCompetitorAnalysisUpdateFilterUseCase(
                ) {
            return new GetVehicleCompetitorAnalysisUpdateFilterUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ClassifiedClipPreviewViewModel injectClassifiedClipPreviewViewModel(
                ClassifiedClipPreviewViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final QuestionThreadListViewModel injectQuestionThreadListViewModel(
                QuestionThreadListViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final MasterpassControlStateUseCase newMasterpassControlStateUseCase() {
            // This use case needs only the dispatcher, with no repository.
            return new MasterpassControlStateUseCase((CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ShortUrlRemoteDataSource newShortUrlRemoteDataSource() {
            // No dispatcher is passed. This data source depends only on the API service.
            return new ShortUrlRemoteDataSource((ShortUrlApiService) shortUrlApiServiceProvider.get());
        }

        public final AuctionSessionUseCase newAuctionSessionUseCase() {
            return new AuctionSessionUseCase((LondonRepository) londonRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetCaptureFileUseCase newGetCaptureFileUseCase() {
            return new GetCaptureFileUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetVehicleIndexResultIdByClassifiedIdUseCase newGetVehicleIndexResultIdByClassifiedIdUseCase(
                ) {
            return new GetVehicleIndexResultIdByClassifiedIdUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ClassifiedCountByCategoryReportViewModel injectClassifiedCountByCategoryReportViewModel(
                ClassifiedCountByCategoryReportViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final RegisteredCardsViewModel injectRegisteredCardsViewModel(
                RegisteredCardsViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final MasterpassFunnelEDRUseCase newMasterpassFunnelEDRUseCase() {
            // The analytics helper is obtained from the singleton component, not from
            // newLondonAnalyticsHelper() in this class.
            return new MasterpassFunnelEDRUseCase(SingletonCImpl.getLondonAnalyticsHelper(singletonCImpl),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final SocketRetryConnectSocketUseCase newSocketRetryConnectSocketUseCase() {
            // The socket utility comes from the singleton graph, so retries act on the socket
            // owned there rather than on a per-view-model one.
            return new SocketRetryConnectSocketUseCase((BiddingEngineSocketUtil) SingletonCImpl.getBiddingEngineSocketUtil(singletonCImpl).get());
        }

        public final Auto360CategoriesEdrLogUseCase newAuto360CategoriesEdrLogUseCase() {
            // Like the masterpass funnel use case, this takes its helper from the singleton
            // component.
            return new Auto360CategoriesEdrLogUseCase(SingletonCImpl.getLondonAnalyticsHelper(singletonCImpl),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetCardTypeUseCase newGetCardTypeUseCase() {
            return new GetCardTypeUseCase((MasterpassRepository) masterpassRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetVirtualTourShowInfoUseCase newGetVirtualTourShowInfoUseCase() {
            return new GetVirtualTourShowInfoUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ClassifiedDetailViewModel injectClassifiedDetailViewModel(
                ClassifiedDetailViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final Sahi360CategoriesViewModel injectSahi360CategoriesViewModel(
                Sahi360CategoriesViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final MoreOfferListUseCase newMoreOfferListUseCase() {
            return new MoreOfferListUseCase((OfferRepository) offerRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final StoreUsersUseCase newStoreUsersUseCase() {
            // cachedRepository supplies MyClassifiedsRepository. Store and list use cases built
            // here both read from this one provider.
            return new StoreUsersUseCase((MyClassifiedsRepository) cachedRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final AutoDeclineOfferUseCase newAutoDeclineOfferUseCase() {
            return new AutoDeclineOfferUseCase((OfferRepository) offerRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetClassifiedDetailUseCase newGetClassifiedDetailUseCase() {
            return new GetClassifiedDetailUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetWaitingCorporateRatingUseCase newGetWaitingCorporateRatingUseCase() {
            return new GetWaitingCorporateRatingUseCase((CorporateRatingRepository) corporateRatingRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ClassifiedQuestionActionMainScreenViewModel injectClassifiedQuestionActionMainScreenViewModel(
                ClassifiedQuestionActionMainScreenViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final Sahi360ServicesViewModel injectSahi360ServicesViewModel(
                Sahi360ServicesViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final MyClassifiedsUseCase newMyClassifiedsUseCase() {
            return new MyClassifiedsUseCase((MyClassifiedsRepository) cachedRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ThreadAnswerActionsListUseCase newThreadAnswerActionsListUseCase() {
            return new ThreadAnswerActionsListUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final AutoRejectMoreUseCase newAutoRejectMoreUseCase() {
            return new AutoRejectMoreUseCase((OfferRepository) offerRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetClassifiedListCacheUseCase newGetClassifiedListCacheUseCase() {
            return new GetClassifiedListCacheUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final InitUserVerificationUseCase newInitUserVerificationUseCase() {
            return new InitUserVerificationUseCase((LondonRepository) londonRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final ClassifiedThreadActionMainScreenViewModel injectClassifiedThreadActionMainScreenViewModel(
                ClassifiedThreadActionMainScreenViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final SealedAuctionDetailViewModel injectSealedAuctionDetailViewModel(
                SealedAuctionDetailViewModel instance) {
            SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
            SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
            return instance;
        }

        public final OfferAnalyticsHelper newOfferAnalyticsHelper() {
            // Same dependencies as the London helper. Each call returns a separate instance.
            return new OfferAnalyticsHelper((AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(),
                    (SahiSession) SingletonCImpl.getSahiSession(singletonCImpl).get());
        }

        public final UpdateNotificationPreferencesUseCase newUpdateNotificationPreferencesUseCase() {
            return new UpdateNotificationPreferencesUseCase((NotificationPreferenceRepository) notificationPreferenceRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final AutoRejectUseCase newAutoRejectUseCase() {
            // Same pattern as the other offer use cases: the offer repository from this component
            // plus the shared dispatcher.
            return new AutoRejectUseCase((OfferRepository) offerRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final GetClassifiedListUseCase newGetClassifiedListUseCase() {
            return new GetClassifiedListUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }

        public final InitialParametersUseCase newInitialParametersUseCase() {
            return new InitialParametersUseCase((MasterpassRepository) masterpassRepository.get(),
                    (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcher(singletonCImpl).get());
        }
    }
}
