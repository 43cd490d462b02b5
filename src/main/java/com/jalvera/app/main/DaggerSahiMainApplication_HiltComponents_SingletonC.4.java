package com.jalvera.app.main;

import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalvera.api.DevicePreferences;
import com.jalvera.arch.app.AppForegroundBackgroundListener;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.data.source.EstateProjectDataSource;
import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.di.DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory;
import com.jalvera.arch.di.classified.ClassifiedDomainModule_Companion_ProvideClassifiedComparisionUseCaseFactory;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;
import com.jalvera.arch.domain.account.impl.CheckForceUpdateInfoUseCaseImpl;
import com.jalvera.arch.domain.account.impl.CreateMailAddressUseCaseImpl;
import com.jalvera.arch.domain.account.impl.FetchRegisterPageFieldsUseCaseImpl;
import com.jalvera.arch.domain.account.impl.PerformanceReportsUseCaseImpl;
import com.jalvera.arch.domain.account.impl.UserNameViewUseCaseImpl;
import com.jalvera.arch.domain.attestation.impl.SendSampleAttestationRequestUseCaseImpl;
import com.jalvera.arch.domain.browsing.impl.FavoriteSearchActionUseCaseImpl;
import com.jalvera.arch.domain.classified.classifiedReport.impl.ClassifiedCompliantReasonUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.LastVisitedClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.SendPersonalizedShowcaseEdrUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.CreateTransactionUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.GetTransactionUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.CreatePhoneCallUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectListUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.GetEstateProjectDetailsImpl;
import com.jalvera.arch.domain.estateproject.impl.GetEstateProjectDetailsUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.SendCodeAgainUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.tour.createarea.CreateAreaUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.createtour.CreateTourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getareausertype.GetTourUserAreaTypeListUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getgimbals.GetGimbalsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gimbaltraining.GetGimbalTrainingsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removetourfromclassified.RemoveTourFromClassifiedUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.uploadtourphotos.UploadTourPhotosUseCaseImpl;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase;
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl;
import com.jalvera.arch.domain.search.projects.EstateProjectsUseSearchCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositLastVisitedClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositNotificationUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositRejectBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositRejectBySellerWithReasonUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositSaveBasketUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositSaveBasketUseCaseImpl_Factory;
import com.jalvera.arch.domain.services.deposit.impl.DepositSaveRejectedReasonByBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.getuploadinvoice.impl.GetUploadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.impl.CheckQuotaUseCaseImpl;
import com.jalvera.arch.domain.services.impl.FeedbackUseCaseImp;
import com.jalvera.arch.domain.services.impl.KvkkInfoUseCaseImp;
import com.jalvera.arch.domain.services.impl.SendCampaignShownUseCaseImpl;
import com.jalvera.arch.domain.services.impl.UploadPhotoToWebUseCaseImpl;
import com.jalvera.arch.domain.services.impl.ValuationResultUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisReturnUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisTransactionDetailUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisTransactionsListUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisUploadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.PghsFormUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.VDITraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.supplementary.PhoneNumberAuthenticatedUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.CheckSsnVerificationUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.PhoneChangeInfoTextUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.UserVerificationCountdownUseCaseImpl;
import com.jalvera.arch.domain.user.impl.IsCorporateUseCaseImpl;
import com.jalvera.arch.domain.user.impl.UserCommitmentUseCaseImpl;
import com.jalvera.arch.domain.user.impl.UserPhotoUploadUseCaseImpl;
import com.jalvera.arch.domain.user.impl.UserPhotoUploadUseCaseImpl_Factory;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.repository.ReportingDataRepository;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.base.ApiApplication_MembersInjector;
import com.jalvera.base.Model;
import com.jalvera.base.ReceiverApplication_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.feature.SahiApplication_MembersInjector;
import com.jalvera.common.logger.Logger;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.security.domain.SecurityRepository;
import com.jalvera.common.security.domain.usecase.GetHashedUserIdUseCase;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.SessionRepository;
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase;
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase;
import com.jalvera.domain.london.usecase.edr.SendSellerDetailEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendSellerPaymentEdrLogUseCase;
import com.jalvera.messaging.MainBus;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * Singleton-level Hilt component for SahiMainApplication. All Provider fields are raw, so get()
   * returns Object. Every read below casts the result to the expected type, and a provider bound
   * to a different type fails with ClassCastException at the cast, not at compile time. The
   * create* and new* methods build a new use case on each call. Only the data sources and
   * repositories they receive come from the providers.
   */
  public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
    public Provider socketManagerProvider;

    public Provider alphaProvider;

    public Provider userDataSourceProvider;

    public Provider betaProvider;

    public Provider gammaProvider;

    public Provider securityRepositoryProvider;

    public Provider deltaProvider;

    public Provider userRepositoryProvider;

    public Provider accountDataSourceProvider;

    public Provider firebaseCrashlyticsProvider;

    public Provider estateProjectDataSourceProvider;

    public Provider firebaseAnalyticsProvider;

    public Provider modelProvider;

    public Provider googleAnalyticsProvider;

    public Provider classifiedDataSourceProvider;

    public Provider trackerProvider;

    public Provider epsilonProvider;

    public Provider reportingDataRepositoryProvider;

    public Provider sessionRepositoryProvider;

    public Provider sahiSessionProvider;

    public Provider applicationRepositoryProvider;

    public Provider servicesDataSourceProvider;

    public Provider zetaProvider;

    public Provider galleryDataSourceProvider;

    public Provider etaProvider;

    public Provider coroutineDispatcherProvider;

    public Provider loggerProvider;

    public Provider devicePreferencesProvider;

    public Provider appConfigProviderProvider;

    public Provider adjustConfigProvider;

    public Provider mainBusProvider;

    public Provider thetaProvider;

    public Provider iotaProvider;

    public Provider kappaProvider;

    public Provider picassoProvider;

    public Provider appForegroundBackgroundListenerProvider;

    public Provider muProvider;

    public Provider nuProvider;

    public Provider xiProvider;

    public Provider omicronProvider;

    public Provider piProvider;

    public Provider rhoProvider;

    public Provider sigmaProvider;

    public Provider tauProvider;

    public Provider upsilonProvider;

    public Provider phiProvider;

    public Provider chiProvider;

    // Static accessors for this component's members.
    public static CreateAreaUseCaseImpl accessCreateAreaUseCase(SingletonCImpl impl) {
      return impl.createCreateAreaUseCase();
    }

    public static EstateProjectListUseCaseImpl accessEstateProjectListUseCase(SingletonCImpl impl) {
      return impl.createEstateProjectListUseCase();
    }

    public static GetTourUserAreaTypeListUseCaseImpl accessGetTourUserAreaTypeListUseCase(SingletonCImpl impl) {
      return impl.getTourUserAreaTypeListUseCase();
    }

    public static ParisReturnUseCaseImpl accessParisReturnUseCase(SingletonCImpl impl) {
      return impl.newParisReturnUseCase();
    }

    public static SendCampaignShownUseCaseImpl accessSendCampaignShownUseCase(SingletonCImpl impl) {
      return impl.newSendCampaignShownUseCase();
    }

    public static UserNameViewUseCaseImpl accessUserNameViewUseCase(SingletonCImpl impl) {
      return impl.createUserNameViewUseCase();
    }

    /**
     * Returns the field without calling get(), so no instance is created until the caller asks the
     * provider for one.
     */
    public static Provider accessBetaProvider(SingletonCImpl impl) {
      return impl.betaProvider;
    }

    public static Provider accessZetaProvider(SingletonCImpl impl) {
      return impl.zetaProvider;
    }

    public static Provider accessIotaProvider(SingletonCImpl impl) {
      return impl.iotaProvider;
    }

    public static CreateMailAddressUseCaseImpl accessCreateMailAddressUseCase(SingletonCImpl impl) {
      return impl.createCreateMailAddressUseCase();
    }

    public static EstateProjectsUseSearchCaseImpl accessEstateProjectsUseSearchCase(SingletonCImpl impl) {
      return impl.estateProjectsUseSearchCase();
    }

    public static GetTownUseCaseImpl accessGetTownUseCase(SingletonCImpl impl) {
      return impl.getTownUseCase();
    }

    public static ParisTransactionDetailUseCaseImpl accessParisTransactionDetailUseCase(SingletonCImpl impl) {
      return impl.newParisTransactionDetailUseCase();
    }

    public static SendCodeAgainUseCaseImpl accessSendCodeAgainUseCase(SingletonCImpl impl) {
      return impl.createSendCodeAgainUseCase();
    }

    public static UserPhotoUploadUseCaseImpl accessUserPhotoUploadUseCase(SingletonCImpl impl) {
      return impl.createUserPhotoUploadUseCase();
    }

    public static Provider accessDeltaProvider(SingletonCImpl impl) {
      return impl.deltaProvider;
    }

    public static Provider accessKappaProvider(SingletonCImpl impl) {
      return impl.kappaProvider;
    }

    public static Provider accessEpsilonProvider(SingletonCImpl impl) {
      return impl.epsilonProvider;
    }

    public static CreatePhoneCallUseCaseImpl accessCreatePhoneCallUseCase(SingletonCImpl impl) {
      return impl.createCreatePhoneCallUseCase();
    }

    public static FavoriteSearchActionUseCaseImpl accessFavoriteSearchActionUseCase(SingletonCImpl impl) {
      return impl.favoriteSearchActionUseCase();
    }

    public static GetTransactionUseCaseImpl accessGetTransactionUseCase(SingletonCImpl impl) {
      return impl.getTransactionUseCase();
    }

    public static ParisTransactionsListUseCaseImpl accessParisTransactionsListUseCase(SingletonCImpl impl) {
      return impl.createParisTransactionsListUseCase();
    }

    /**
     * Delegates to createSendEdrLogUseCase, so each call gets its own SendEdrLogUseCase.
     */
    public static SendEdrLogUseCase accessSendEdrLogUseCase(SingletonCImpl impl) {
      return impl.createSendEdrLogUseCase();
    }

    public static UserVerificationCountdownUseCaseImpl accessUserVerificationCountdownUseCase(SingletonCImpl impl) {
      return impl.createUserVerificationCountdownUseCase();
    }

    public static Provider accessGammaProvider(SingletonCImpl impl) {
      return impl.gammaProvider;
    }

    public static Provider accessEtaProvider(SingletonCImpl impl) {
      return impl.etaProvider;
    }

    public static Provider accessUpsilonProvider(SingletonCImpl impl) {
      return impl.upsilonProvider;
    }

    public static CreateTourUseCaseImpl accessCreateTourUseCase(SingletonCImpl impl) {
      return impl.createCreateTourUseCase();
    }

    public static FeedbackUseCaseImp accessFeedbackUseCase(SingletonCImpl impl) {
      return impl.feedbackUseCase();
    }

    public static GetUploadInvoiceUseCaseImpl accessGetUploadInvoiceUseCase(SingletonCImpl impl) {
      return impl.getUploadInvoiceUseCase();
    }

    public static ParisUploadInvoiceUseCaseImpl accessParisUploadInvoiceUseCase(SingletonCImpl impl) {
      return impl.createParisUploadInvoiceUseCase();
    }

    public static SendPersonalizedShowcaseEdrUseCaseImpl accessSendPersonalizedShowcaseEdrUseCase(SingletonCImpl impl) {
      return impl.createSendPersonalizedShowcaseEdrUseCase();
    }

    public static VDITraceFunnelUseCaseImpl accessVdiTraceFunnelUseCase(SingletonCImpl impl) {
      return impl.createVdiTraceFunnelUseCase();
    }

    public static Provider accessAlphaProvider(SingletonCImpl impl) {
      return impl.alphaProvider;
    }

    public static Provider accessThetaProvider(SingletonCImpl impl) {
      return impl.thetaProvider;
    }

    /**
     * Exposes the same provider that injectSahiMainApplication reads for the application's
     * UserRepository.
     */
    public static Provider accessUserRepositoryProvider(SingletonCImpl impl) {
      return impl.userRepositoryProvider;
    }

    public static CreateTransactionUseCaseImpl accessCreateTransactionUseCase(SingletonCImpl impl) {
      return impl.createTransactionUseCase();
    }

    public static FetchRegisterPageFieldsUseCaseImpl accessFetchRegisterPageFieldsUseCase(SingletonCImpl impl) {
      return impl.fetchRegisterPageFieldsUseCase();
    }

    public static GetUserSessionUseCase accessGetUserSessionUseCase(SingletonCImpl impl) {
      return impl.getUserSessionUseCase();
    }

    public static PerformanceReportsUseCaseImpl accessPerformanceReportsUseCase(SingletonCImpl impl) {
      return impl.createPerformanceReportsUseCase();
    }

    public static SendSellerDetailEdrLogUseCase accessSendSellerDetailEdrLogUseCase(SingletonCImpl impl) {
      return impl.createSendSellerDetailEdrLogUseCase();
    }

    public static ValuationResultUseCaseImpl accessValuationResultUseCase(SingletonCImpl impl) {
      return impl.createValuationResultUseCase();
    }

    public final CheckForceUpdateInfoUseCaseImpl createCheckForceUpdateInfoUseCase() {
      // Only the data source comes from a provider; the use case object is new on every call.
      return new CheckForceUpdateInfoUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
    }

    public final DepositLastVisitedClassifiedsUseCaseImpl createDepositLastVisitedClassifiedsUseCase() {
      return new DepositLastVisitedClassifiedsUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetEstateProjectDetailsImpl createGetEstateProjectDetails() {
      return new GetEstateProjectDetailsImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    /**
     * Completes an object that was already constructed elsewhere by setting its coroutine
     * dispatcher field. The dispatcher comes straight from the IO dispatcher factory, not from
     * coroutineDispatcherProvider. So this use case can run on a different dispatcher from the
     * ones built with that provider. The method returns the same object it received, so callers
     * can chain it after construction.
     */
    public final RemoveTourFromClassifiedUseCaseImpl injectRemoveTourFromClassifiedUseCase(RemoveTourFromClassifiedUseCaseImpl impl) {
      BaseCoroutineUseCase_MembersInjector.injectCoroutineDispatcher(impl,
          DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
      return impl;
    }

    public final ParisTransactionsListUseCaseImpl createParisTransactionsListUseCase() {
      return new ParisTransactionsListUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final SendCodeAgainUseCaseImpl createSendCodeAgainUseCase() {
      return new SendCodeAgainUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    public final UploadPhotoToWebUseCaseImpl createUploadPhotoToWebUseCase() {
      // Two separate data sources are read here, services first and gallery second, to match the
      // constructor's parameter order.
      return new UploadPhotoToWebUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get(), (GalleryDataSource) galleryDataSourceProvider.get());
    }

    /**
     * Two steps, in this order: the factory constructs the use case with a tour remote data
     * source, then injectCheckGimbalUpdateUseCase sets its members. Handing out the object before
     * the second step would leave its injected members unset.
     */
    public final CheckGimbalUpdateUseCaseImpl createCheckGimbalUpdateUseCase() {
      return injectCheckGimbalUpdateUseCase(CheckGimbalUpdateUseCaseImpl_Factory.newInstance(tourRemoteDataSource()));
    }

    public final DepositNotificationUseCaseImpl createDepositNotificationUseCase() {
      return new DepositNotificationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetEstateProjectDetailsUseCaseImpl createGetEstateProjectDetailsUseCase() {
      return new GetEstateProjectDetailsUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    /**
     * Fills the application's injected members, grouped by the class that declares them: first
     * SahiApplication, then ReceiverApplication, then ApiApplication. Each provider is read once
     * here, so the application keeps whatever instance that provider hands out at this moment. The
     * two use cases built with create* calls are new objects made for this application only. The
     * same application object that came in is returned, with its fields set.
     */
    public final SahiMainApplication injectSahiMainApplication(SahiMainApplication application) {
      SahiApplication_MembersInjector.injectLogger(application, (Logger) loggerProvider.get());
      SahiApplication_MembersInjector.injectAdjustConfig(application, (AdjustConfig) adjustConfigProvider.get());
      ReceiverApplication_MembersInjector.injectMainBus(application, (MainBus) mainBusProvider.get());
      ApiApplication_MembersInjector.injectAppConfigProvider(application, (AppConfigProvider) appConfigProviderProvider.get());
      ApiApplication_MembersInjector.injectPicasso(application, (Picasso) picassoProvider.get());
      ApiApplication_MembersInjector.injectAppForegroundBackgroundListener(application, (AppForegroundBackgroundListener) appForegroundBackgroundListenerProvider.get());
      ApiApplication_MembersInjector.injectApplicationRepository(application, (ApplicationRepository) applicationRepositoryProvider.get());
      ApiApplication_MembersInjector.injectServicesDataSource(application, (ServicesDataSource) servicesDataSourceProvider.get());
      ApiApplication_MembersInjector.injectModel(application, (Model) modelProvider.get());
      // The worker factory comes from hiltWorkerFactory() instead of a provider field. It is set
      // together with the other fields, before the method returns.
      ApiApplication_MembersInjector.injectWorkerFactory(application, hiltWorkerFactory());
      ApiApplication_MembersInjector.injectSahiSession(application, (SahiSession) sahiSessionProvider.get());
      ApiApplication_MembersInjector.injectSocketManager(application, (SocketManager) socketManagerProvider.get());
      ApiApplication_MembersInjector.injectUserRepository(application, (UserRepository) userRepositoryProvider.get());
      // A new CheckForceUpdateInfoUseCaseImpl is built for this call rather than read from a
      // provider. Calling this method twice gives the application two different use case objects.
      ApiApplication_MembersInjector.injectCheckForceUpdateInfoUseCase(application, createCheckForceUpdateInfoUseCase());
      ApiApplication_MembersInjector.injectDevicePreferences(application, (DevicePreferences) devicePreferencesProvider.get());
      ApiApplication_MembersInjector.injectFirebaseCrashlytics(application, (FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
      ApiApplication_MembersInjector.injectFirebaseAnalytics(application, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
      ApiApplication_MembersInjector.injectGoogleAnalytics(application, (GoogleAnalytics) googleAnalyticsProvider.get());
      ApiApplication_MembersInjector.injectTracker(application, (Tracker) trackerProvider.get());
      // Built through createSendSampleAttestationRequestUseCase, which also builds a new
      // attestation repository each time. Nothing else holds this instance.
      ApiApplication_MembersInjector.injectSendSampleAttestationRequestUseCase(application, createSendSampleAttestationRequestUseCase());
      return application;
    }

    public final ParisUploadInvoiceUseCaseImpl createParisUploadInvoiceUseCase() {
      return new ParisUploadInvoiceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final UploadTourPhotosUseCaseImpl createUploadTourPhotosUseCase() {
      // All three arguments come from factory methods rather than provider fields. Each call
      // therefore builds a new local data source, a new remote data source and a new revtManager
      // result for this use case.
      return new UploadTourPhotosUseCaseImpl(createTourLocalDataSource(), tourRemoteDataSource(), revtManager());
    }

    public final CheckQuotaUseCaseImpl createCheckQuotaUseCase() {
      return new CheckQuotaUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final DepositRejectBySellerUseCaseImpl createDepositRejectBySellerUseCase() {
      return new DepositRejectBySellerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetFeatureFlagsUseCase createGetFeatureFlagsUseCase() {
      // The dispatcher comes from coroutineDispatcherProvider. RemoveTourFromClassified and
      // StartingPoint get theirs from the IO dispatcher factory instead.
      return new GetFeatureFlagsUseCase((SessionRepository) sessionRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
    }

    /**
     * Same field injection as injectRemoveTourFromClassifiedUseCase: the IO dispatcher from the
     * factory is set on the given instance, and that instance is returned.
     */
    public final StartingPointUseCaseImpl injectStartingPointUseCase(StartingPointUseCaseImpl impl) {
      BaseCoroutineUseCase_MembersInjector.injectCoroutineDispatcher(impl,
          DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory.provideIoDispatcher());
      return impl;
    }

    public final PerformanceReportsUseCaseImpl createPerformanceReportsUseCase() {
      return new PerformanceReportsUseCaseImpl((ReportingDataRepository) reportingDataRepositoryProvider.get());
    }

    public final SendPersonalizedShowcaseEdrUseCaseImpl createSendPersonalizedShowcaseEdrUseCase() {
      // Uses the same getClassifiedRepository() call as LastVisitedClassifieds and the comparison
      // use case.
      return new SendPersonalizedShowcaseEdrUseCaseImpl(getClassifiedRepository());
    }

    public final UserCommitmentUseCaseImpl createUserCommitmentUseCase() {
      return new UserCommitmentUseCaseImpl((UserDataSource) userDataSourceProvider.get());
    }

    public final CheckSsnVerificationUseCaseImpl createCheckSsnVerificationUseCase() {
      return new CheckSsnVerificationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final DepositRejectBySellerWithReasonUseCaseImpl createDepositRejectBySellerWithReasonUseCase() {
      return new DepositRejectBySellerWithReasonUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetGimbalTrainingsUseCaseImpl createGetGimbalTrainingsUseCase() {
      return new GetGimbalTrainingsUseCaseImpl(tourRemoteDataSource());
    }

    public final IsCorporateUseCaseImpl createIsCorporateUseCase() {
      return new IsCorporateUseCaseImpl((Model) modelProvider.get());
    }

    public final PghsFormUseCaseImpl createPghsFormUseCase() {
      return new PghsFormUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final SendSampleAttestationRequestUseCaseImpl createSendSampleAttestationRequestUseCase() {
      return new SendSampleAttestationRequestUseCaseImpl(createAttestationRepository());
    }

    public final UserNameViewUseCaseImpl createUserNameViewUseCase() {
      return new UserNameViewUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
    }

    public final ClassifiedComparisionUseCase createClassifiedComparisionUseCase() {
      // Built through the module's provide method, not a constructor, so any setup done in that
      // method also applies here. The repository comes from getClassifiedRepository().
      return ClassifiedDomainModule_Companion_ProvideClassifiedComparisionUseCaseFactory.provideClassifiedComparisionUseCase(getClassifiedRepository());
    }

    public final DepositSaveBasketUseCaseImpl createDepositSaveBasketUseCase() {
      // Built through the factory's newInstance, with the services data source passed as its
      // single argument.
      return DepositSaveBasketUseCaseImpl_Factory.newInstance((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetGimbalsUseCaseImpl createGetGimbalsUseCase() {
      return new GetGimbalsUseCaseImpl(createTourLocalDataSource());
    }

    public final KvkkInfoUseCaseImp createKvkkInfoUseCase() {
      return new KvkkInfoUseCaseImp((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final PhoneChangeInfoTextUseCaseImpl createPhoneChangeInfoTextUseCase() {
      // Each call builds its own mobile approvement remote data source, and
      // PhoneNumberAuthenticated does the same.
      return new PhoneChangeInfoTextUseCaseImpl(createMobileApprovementRemoteDataSource());
    }

    public final SendSellerDetailEdrLogUseCase createSendSellerDetailEdrLogUseCase() {
      // A new SendEdrLogUseCase is built for each seller detail logger, so two of these loggers
      // never share one.
      return new SendSellerDetailEdrLogUseCase(createSendEdrLogUseCase(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
    }

    public final UserPhotoUploadUseCaseImpl createUserPhotoUploadUseCase() {
      // The factory takes the gallery source first, then the user source. Swapping them would fail
      // at the casts or at compile time.
      return UserPhotoUploadUseCaseImpl_Factory.newInstance((GalleryDataSource) galleryDataSourceProvider.get(), (UserDataSource) userDataSourceProvider.get());
    }

    public final ClassifiedCompliantReasonUseCaseImpl createClassifiedCompliantReasonUseCase() {
      return new ClassifiedCompliantReasonUseCaseImpl((ClassifiedDataSource) classifiedDataSourceProvider.get());
    }

    public final DepositSaveRejectedReasonByBuyerUseCaseImpl createDepositSaveRejectedReasonByBuyerUseCase() {
      return new DepositSaveRejectedReasonByBuyerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetHashedUserIdUseCase createGetHashedUserIdUseCase() {
      return new GetHashedUserIdUseCase((SecurityRepository) securityRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
    }

    public final LastVisitedClassifiedsUseCaseImpl createLastVisitedClassifiedsUseCase() {
      return new LastVisitedClassifiedsUseCaseImpl(getClassifiedRepository());
    }

    public final PhoneNumberAuthenticatedUseCaseImpl createPhoneNumberAuthenticatedUseCase() {
      return new PhoneNumberAuthenticatedUseCaseImpl(createMobileApprovementRemoteDataSource());
    }

    public final SendSellerPaymentEdrLogUseCase createSendSellerPaymentEdrLogUseCase() {
      // Same wiring as createSendSellerDetailEdrLogUseCase: a new SendEdrLogUseCase plus the
      // dispatcher from coroutineDispatcherProvider.
      return new SendSellerPaymentEdrLogUseCase(createSendEdrLogUseCase(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
    }
  }
}
