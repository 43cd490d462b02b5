package com.jalvera.app.main;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource;
import com.jalvera.arch.di.ImageDownloaderModule;
import com.jalvera.arch.domain.account.impl.CheckBlockedSellerUseCaseImp;
import com.jalvera.arch.domain.account.impl.LoginUseCaseImpl;
import com.jalvera.arch.domain.account.impl.LogoutUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MemberCommentUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyAccountSellerInfoUseCaseImpl;
import com.jalvera.arch.domain.account.impl.RegisterFcmTokenUseCaseImpl;
import com.jalvera.arch.domain.account.impl.RegisterUseCaseImpl;
import com.jalvera.arch.domain.account.impl.RemoveBlockedSellerUseCaseImp;
import com.jalvera.arch.domain.classified.impl.BankMakeOfferUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.ChangeToBillStateUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.ChangeToInitializeStateUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyBillUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyIdentityCardHologramUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyIdentityCardUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyIdentityCardWithNviUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.ApplyMultipleDopingUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.ApproveSmsKeyUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.GetEstateProjectDetailsImpl;
import com.jalvera.arch.domain.estateproject.impl.GetEstateProjectDetailsUseCaseImpl;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCaseImpl;
import com.jalvera.arch.domain.london.edr.legacy.LondonLegacyEdrUseCaseImpl;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCaseImp;
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCaseImp;
import com.jalvera.arch.domain.pro.impl.DemandsUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.MessagingMarketReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.RegionUseCaseImp;
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCaseImpl;
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCaseImp;
import com.jalvera.arch.domain.pro.tour.camerainfo.CameraInfoUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.deletetour.DeleteTourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.edr.TourEdrUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removefailedrooms.RemoveFailedRoomsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCaseImpl;
import com.jalvera.arch.domain.publishing.impl.SsnVerificationConfirmUseCaseImpl;
import com.jalvera.arch.domain.publishing.impl.SsnVerificationWithOperatorUseCaseImpl;
import com.jalvera.arch.domain.search.filter.impl.GetCitiesUseCaseImpl;
import com.jalvera.arch.domain.search.filter.impl.GetDistrictsWithQuartersUseCaseImpl;
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.BrandNewCarEdrUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.PutBoughtFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.PutSoldFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.creditoffers.impl.GetCreditOffersInitialValuesUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteDepositBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteProcessByBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteProcessBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositCompleteProcessWithReasonByBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositConfirmBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositDetailUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositEvaluateOptionsForBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.getdeleteinvoice.impl.GetDeleteInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.getmoney.impl.GetDownloadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.impl.DemographicInfoUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetClientRouteUseCaseImpl;
import com.jalvera.arch.domain.services.impl.RealEstateIndexByLocationUseCaseImpl;
import com.jalvera.arch.domain.services.impl.RealEstateUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SubmitLandRegistryExpertiseUseCaseImpl;
import com.jalvera.arch.domain.services.impl.VehicleImageRecognitionInitiateUseCaseImpl;
import com.jalvera.arch.domain.services.impl.VehicleImageRecognitionUseCaseImpl;
import com.jalvera.arch.domain.services.impl.VehicleValuationUseCaseImpl;
import com.jalvera.arch.domain.services.messages.impl.MessagesUseCaseImpl;
import com.jalvera.arch.domain.services.publishing.PublishingUseCaseImp;
import com.jalvera.arch.domain.services.realestate.imp.GetCategoryUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerDetailUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerShowingsUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.StoreContentUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SuitableClassifiedsForRequestUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SummaryUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.MssFormUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Auto360TraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleInquiryResultFromHistoryUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleInquiryUsePackageUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleInquiryWithUsageIdUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.CanUserChangeMobilePhoneUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.LoginRedirectionToLogoutUseCaseImpl;
import com.jalvera.arch.domain.user.impl.MarketingToolUserInfoUseCaseImpl;
import com.jalvera.arch.domain.user.impl.RemoveFavoriteListAccessUseCaseImpl;
import com.jalvera.arch.domain.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrUseCaseCaseImpl;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.repository.ClassifiedRepository_Factory;
import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * Holds the application-wide bindings. Each Provider field is a raw, non-final reference that
   * must be assigned before any method here reads it. Otherwise the read throws
   * NullPointerException rather than failing at construction.
   */
  public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
    /**
     * These fields are public and mutable, so any code holding this instance can swap a binding.
     * Every reader, including the static accessors below, then sees the replacement.
     */
    public Provider userDataSource;

    public Provider edrRemoteDataSource;

    public Provider dependencyProvider10;

    public Provider userRepositoryProvider;

    public Provider dependencyProvider11;

    public Provider imageCookiesInterceptorProvider;

    public Provider sslPinningSampleApiServicesProvider;

    public Provider dependencyProvider12;

    public Provider dependencyProvider13;

    public Provider accountDataSourceProvider;

    public Provider rawProvider124;

    public Provider imageUrlMapper;

    public Provider firebaseCrashlyticsProvider;

    public Provider estateProjectDataSourceProvider;

    public Provider apiServicesProvider;

    public Provider dependencyProvider15;

    public Provider rawProvider125;

    public Provider legacyAppBridgeProvider;

    public Provider provider6;

    public Provider classifiedDataSourceProvider;

    public Provider client;

    public Provider provider10;

    public Provider dependencyProvider17;

    public Provider dataProvider;

    public Provider attestationLocalDataSource;

    public Provider dependencyProvider18;

    public Provider stateProvider;

    public Provider dependencyProvider19;

    public Provider reportingDataRepositoryProvider;

    public Provider genericProviderT;

    public Provider genericProviderT0;

    public Provider rawProvider130;

    public Provider dispatcherProvider;

    public Provider coroutineDispatcher;

    public Provider provider130;

    public Provider okHttpClientConfigProvider;

    public Provider lanraliaSdkManager;

    public Provider provider129;

    public Provider dependencyProvider22;

    public Provider dependencyProvider24;

    public Provider dependencyProvider25;

    public Provider dependencyProvider27;

    public Provider dependencyProvider30;

    public Provider dependencyProvider46;

    public Provider dependencyProvider54;

    public Provider analyticsTrackerProvider;

    public Provider googleAnalyticsProvider;

    public Provider coroutineDispatcherProvider;

    public Provider loggerLocalDataSource;

    public Provider provider142;

    public Provider provider59;

    public Provider oneTrustManagerProvider;

    public Provider loggerDatabaseProvider;

    public Provider provider148;

    public Provider clientBaseUrlInterceptorProvider;

    public Provider provider13;

    /**
     * This is the only final field here, so the module instance stays fixed for this component's
     * lifetime. Providers, by contrast, can be reassigned after construction.
     */
    public final ImageDownloaderModule imageDownloaderModule;

    // Static accessors that expose this component's providers and use cases to its nested classes.
    public static VehicleImageRecognitionInitiateUseCaseImpl accessVehicleImageRecognitionInitiateUseCaseImpl(SingletonCImpl impl) {
      return impl.getVehicleImageRecognitionInitiateUseCaseImpl();
    }

    /**
     * Returns the Provider itself, not a value. The caller decides when to call get() and
     * therefore when any creation work happens.
     */
    public static Provider accessEdrRemoteDataSource(SingletonCImpl impl) {
      return impl.edrRemoteDataSource;
    }

    public static Provider accessDependencyProvider46(SingletonCImpl impl) {
      return impl.dependencyProvider46;
    }

    public static ApplicationRemoteDataSource accessApplicationRemoteDataSource(SingletonCImpl impl) {
      return impl.applicationRemoteDataSource();
    }

    public static DeleteTourUseCaseImpl accessDeleteTourUseCaseImpl(SingletonCImpl impl) {
      return impl.createDeleteTourUseCase();
    }

    public static GetCategoryUseCaseImpl accessGetCategoryUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetCategoryUseCase();
    }

    public static LoginRedirectionToLogoutUseCaseImpl accessLoginRedirectionToLogoutUseCaseImpl(SingletonCImpl impl) {
      return impl.createLoginRedirectionToLogoutUseCase();
    }

    public static PublishingUseCaseImp accessPublishingUseCaseImp(SingletonCImpl impl) {
      return impl.createPublishingUseCase();
    }

    public static SsnVerificationConfirmUseCaseImpl accessSsnVerificationConfirmUseCaseImpl(SingletonCImpl impl) {
      return impl.createSsnVerificationConfirmUseCase();
    }

    public static VehicleImageRecognitionUseCaseImpl accessVehicleImageRecognitionUseCaseImpl(SingletonCImpl impl) {
      return impl.getVehicleImageRecognitionUseCaseImpl();
    }

    /**
     * Hands out the same Provider reference stored on this instance. A caller that caches it will
     * not see a later reassignment of the field.
     */
    public static Provider accessOneTrustManagerProvider(SingletonCImpl impl) {
      return impl.oneTrustManagerProvider;
    }

    public static Provider accessDependencyProvider54(SingletonCImpl impl) {
      return impl.dependencyProvider54;
    }

    public static ApplyMultipleDopingUseCaseImpl accessApplyMultipleDopingUseCaseImpl(SingletonCImpl impl) {
      return impl.getApplyMultipleDopingUseCaseImpl();
    }

    /**
     * Return type is the DeleteUserSessionUseCase interface, not an Impl class like the
     * neighbouring accessors. Callers can only depend on that interface.
     */
    public static DeleteUserSessionUseCase accessDeleteUserSessionUseCase(SingletonCImpl impl) {
      return impl.getDeleteUserSessionUseCase();
    }

    public static GetCitiesUseCaseImpl accessGetCitiesUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetCitiesUseCase();
    }

    public static LoginUseCaseImpl accessLoginUseCaseImpl(SingletonCImpl impl) {
      return impl.createLoginUseCase();
    }

    public static PutBoughtFeedbackUseCaseImpl accessPutBoughtFeedbackUseCaseImpl(SingletonCImpl impl) {
      return impl.getPutBoughtFeedbackUseCaseImpl();
    }

    public static SsnVerificationWithOperatorUseCaseImpl accessSsnVerificationWithOperatorUseCaseImpl(SingletonCImpl impl) {
      return impl.createSsnVerificationWithOperatorUseCase();
    }

    public static VehicleInquiryResultFromHistoryUseCaseImpl accessVehicleInquiryResultFromHistoryUseCaseImpl(SingletonCImpl impl) {
      return impl.createVehicleInquiryResultFromHistoryUseCase();
    }

    /**
     * Exposes the module object rather than a Provider. Callers get the one instance fixed when
     * this component was built.
     */
    public static ImageDownloaderModule accessImageDownloaderModule(SingletonCImpl impl) {
      return impl.imageDownloaderModule;
    }

    public static Provider accessClientBaseUrlInterceptorProvider(SingletonCImpl impl) {
      return impl.clientBaseUrlInterceptorProvider;
    }

    public static ApproveSmsKeyUseCaseImpl accessApproveSmsKeyUseCaseImpl(SingletonCImpl impl) {
      return impl.createApproveSmsKeyUseCase();
    }

    public static DemandsUseCaseImpl accessDemandsUseCaseImpl(SingletonCImpl impl) {
      return impl.createDemandsUseCase();
    }

    public static GetClientRouteUseCaseImpl accessGetClientRouteUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetClientRouteUseCase();
    }

    public static LogoutUseCaseImpl accessLogoutUseCaseImpl(SingletonCImpl impl) {
      return impl.createLogoutUseCase();
    }

    public static PutSoldFeedbackUseCaseImpl accessPutSoldFeedbackUseCaseImpl(SingletonCImpl impl) {
      return impl.getPutSoldFeedbackUseCaseImpl();
    }

    public static StartingPointUseCaseImpl accessStartingPointUseCaseImpl(SingletonCImpl impl) {
      return impl.createStartingPointUseCase();
    }

    public static VehicleInquiryUsePackageUseCaseImpl accessVehicleInquiryUsePackageUseCaseImpl(SingletonCImpl impl) {
      return impl.createVehicleInquiryUsePackageUseCase();
    }

    /**
     * Builds a fresh data source on every call; nothing here caches it. The cast is needed because
     * the field is a raw Provider. If the binding yields some other type, the ClassCastException
     * surfaces here at call time, not at startup.
     */
    private ClassifiedRemoteDataSource getClassifiedRemoteDataSource() {
      // get() runs on each call, so whether callers share one ApiServices depends only on how
      // apiServicesProvider is bound.
      return new ClassifiedRemoteDataSource((ApiServices) apiServicesProvider.get());
    }

    public static Provider accessDependencyProvider22(SingletonCImpl impl) {
      return impl.dependencyProvider22;
    }

    public static Provider accessUserDataSource(SingletonCImpl impl) {
      return impl.userDataSource;
    }

    public static Auto360TraceFunnelUseCaseImpl accessAuto360TraceFunnelUseCaseImpl(SingletonCImpl impl) {
      return impl.createAuto360TraceFunnelUseCase();
    }

    public static DemographicInfoUseCaseImpl accessDemographicInfoUseCaseImpl(SingletonCImpl impl) {
      return impl.createDemographicInfoUseCase();
    }

    public static GetCreditOffersInitialValuesUseCaseImpl accessGetCreditOffersInitialValuesUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetCreditOffersInitialValuesUseCase();
    }

    public static LondonEdrUseCaseImpl accessLondonEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.createLondonEdrUseCase();
    }

    public static ReProcessImagesUseCaseImpl accessReProcessImagesUseCaseImpl(SingletonCImpl impl) {
      return impl.createReProcessImagesUseCase();
    }

    public static StoreContentUseCaseImpl accessStoreContentUseCaseImpl(SingletonCImpl impl) {
      return impl.createStoreContentUseCase();
    }

    public static VehicleInquiryWithUsageIdUseCaseImpl accessVehicleInquiryWithUsageIdUseCaseImpl(SingletonCImpl impl) {
      return impl.createVehicleInquiryWithUsageIdUseCase();
    }

    public static Provider accessDependencyProvider25(SingletonCImpl impl) {
      return impl.dependencyProvider25;
    }

    public static Provider accessGenericProviderT(SingletonCImpl impl) {
      return impl.genericProviderT;
    }

    public static BankMakeOfferUseCaseImpl accessBankMakeOfferUseCaseImpl(SingletonCImpl impl) {
      return impl.getBankMakeOfferUseCaseImpl();
    }

    public static DepositCompleteDepositBySellerUseCaseImpl accessDepositCompleteDepositBySellerUseCaseImpl(SingletonCImpl impl) {
      return impl.createDepositCompleteDepositBySellerUseCase();
    }

    public static GetCustomerDetailUseCaseImpl accessGetCustomerDetailUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetCustomerDetailUseCase();
    }

    public static LondonLegacyEdrUseCaseImpl accessLondonLegacyEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.createLondonLegacyEdrUseCase();
    }

    public static RealEstateIndexByLocationUseCaseImpl accessRealEstateIndexByLocationUseCaseImpl(SingletonCImpl impl) {
      return impl.getRealEstateIndexByLocationUseCaseImpl();
    }

    public static StoreInformationEdrUseCaseImpl accessStoreInformationEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.createStoreInformationEdrUseCase();
    }

    public static VehicleProReportUseCaseImp accessVehicleProReportUseCaseImp(SingletonCImpl impl) {
      return impl.createVehicleProReportUseCase();
    }

    public static Provider accessDependencyProvider27(SingletonCImpl impl) {
      return impl.dependencyProvider27;
    }

    public static Provider accessLoggerDatabaseProvider(SingletonCImpl impl) {
      return impl.loggerDatabaseProvider;
    }

    public static BrandNewCarEdrUseCaseImpl accessBrandNewCarEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.createBrandNewCarEdrUseCase();
    }

    public static DepositCompleteProcessByBuyerUseCaseImpl accessDepositCompleteProcessByBuyerUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositCompleteProcessByBuyerUseCase();
    }

    public static GetCustomerRequestUseCaseImpl accessGetCustomerRequestUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetCustomerRequestUseCase();
    }

    public static MarketReportUseCaseImpl accessMarketReportUseCaseImpl(SingletonCImpl impl) {
      return impl.createMarketReportUseCase();
    }

    public static RealEstateUseCaseImpl accessRealEstateUseCaseImpl(SingletonCImpl impl) {
      return impl.createRealEstateUseCase();
    }

    public static StoreUsersUseCaseImpl accessStoreUsersUseCaseImpl(SingletonCImpl impl) {
      return impl.createStoreUsersUseCase();
    }

    public static VehicleValuationUseCaseImpl accessVehicleValuationUseCaseImpl(SingletonCImpl impl) {
      return impl.createVehicleValuationUseCase();
    }

    /**
     * Creates a new repository each time it is called. Argument order matters: the local source is
     * read from dependencyProvider24 before the remote source is built.
     */
    private ClassifiedRepository createClassifiedRepository() {
      // Both collaborators must be ready. If dependencyProvider24 is unassigned this throws
      // NullPointerException. If it yields a non-ClassifiedLocalDataSource, the cast throws
      // ClassCastException before the remote source is built.
      return ClassifiedRepository_Factory.newInstance((ClassifiedLocalDataSource) dependencyProvider24.get(), getClassifiedRemoteDataSource());
    }

    public static Provider accessDependencyProvider30(SingletonCImpl impl) {
      return impl.dependencyProvider30;
    }

    public static Provider accessAnalyticsTrackerProvider(SingletonCImpl impl) {
      return impl.analyticsTrackerProvider;
    }

    public static BuyerReportUseCaseImp accessBuyerReportUseCaseImp(SingletonCImpl impl) {
      return impl.newBuyerReportUseCase();
    }

    public static DepositCompleteProcessBySellerUseCaseImpl accessDepositCompleteProcessBySellerUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositCompleteProcessBySellerUseCase();
    }

    public static GetCustomerShowingsUseCaseImpl accessGetCustomerShowingsUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetCustomerShowingsUseCase();
    }

    public static MarketingToolUserInfoUseCaseImpl accessMarketingToolUserInfoUseCaseImpl(SingletonCImpl impl) {
      return impl.createMarketingToolUserInfoUseCase();
    }

    public static RegionUseCaseImp accessRegionUseCaseImp(SingletonCImpl impl) {
      return impl.createRegionUseCase();
    }

    public static SubUserReportUseCaseImp accessSubUserReportUseCaseImp(SingletonCImpl impl) {
      return impl.createSubUserReportUseCase();
    }

    public static VehicleVirtualTourTraceViewEdrUseCaseCaseImpl accessVehicleVirtualTourTraceViewEdrUseCaseCaseImpl(SingletonCImpl impl) {
      return impl.createVehicleVirtualTourTraceViewEdrUseCase();
    }

    public static Provider accessLoggerLocalDataSource(SingletonCImpl impl) {
      return impl.loggerLocalDataSource;
    }

    public static Provider accessProvider148(SingletonCImpl impl) {
      return impl.provider148;
    }

    public static CameraInfoUseCaseImpl accessCameraInfoUseCaseImpl(SingletonCImpl impl) {
      return impl.newCameraInfoUseCase();
    }

    public static DepositCompleteProcessWithReasonByBuyerUseCaseImpl accessDepositCompleteProcessWithReasonByBuyerUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositCompleteProcessWithReasonByBuyerUseCase();
    }

    public static GetDeleteInvoiceUseCaseImpl accessGetDeleteInvoiceUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetDeleteInvoiceUseCase();
    }

    public static MemberCommentUseCaseImpl accessMemberCommentUseCaseImpl(SingletonCImpl impl) {
      return impl.getMemberCommentUseCaseImpl();
    }

    public static RegisterFcmTokenUseCaseImpl accessRegisterFcmTokenUseCaseImpl(SingletonCImpl impl) {
      return impl.getRegisterFcmTokenUseCaseImpl();
    }

    public static SubmitLandRegistryExpertiseUseCaseImpl accessSubmitLandRegistryExpertiseUseCaseImpl(SingletonCImpl impl) {
      return impl.getSubmitLandRegistryExpertiseUseCaseImpl();
    }

    public static VerifyBillUseCaseImpl accessVerifyBillUseCaseImpl(SingletonCImpl impl) {
      return impl.createVerifyBillUseCase();
    }

    public static Provider accessProvider13(SingletonCImpl impl) {
      return impl.provider13;
    }

    public static Provider accessGoogleAnalyticsProvider(SingletonCImpl impl) {
      return impl.googleAnalyticsProvider;
    }

    public static CanUserChangeMobilePhoneUseCaseImpl accessCanUserChangeMobilePhoneUseCaseImpl(SingletonCImpl impl) {
      return impl.getCanUserChangeMobilePhoneUseCaseImpl();
    }

    public static DepositConfirmBySellerUseCaseImpl accessDepositConfirmBySellerUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositConfirmBySellerUseCase();
    }

    public static GetDistrictsWithQuartersUseCaseImpl accessGetDistrictsWithQuartersUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetDistrictsWithQuartersUseCase();
    }

    public static MessagesUseCaseImpl accessMessagesUseCaseImpl(SingletonCImpl impl) {
      return impl.createMessagesUseCase();
    }

    public static RegisterUseCaseImpl accessRegisterUseCaseImpl(SingletonCImpl impl) {
      return impl.getRegisterUseCaseImpl();
    }

    public static SuitableClassifiedsForRequestUseCaseImpl accessSuitableClassifiedsForRequestUseCaseImpl(SingletonCImpl impl) {
      return impl.createSuitableClassifiedsForRequestUseCase();
    }

    public static VerifyIdentityCardHologramUseCaseImpl accessVerifyIdentityCardHologramUseCaseImpl(SingletonCImpl impl) {
      return impl.createVerifyIdentityCardHologramUseCase();
    }

    public static Provider accessLegacyAppBridgeProvider(SingletonCImpl impl) {
      return impl.legacyAppBridgeProvider;
    }

    public static Provider accessProvider142(SingletonCImpl impl) {
      return impl.provider142;
    }

    public static ChangeToBillStateUseCaseImpl accessChangeToBillStateUseCaseImpl(SingletonCImpl impl) {
      return impl.createChangeToBillStateUseCase();
    }

    public static DepositDetailUseCaseImpl accessDepositDetailUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositDetailUseCase();
    }

    public static GetDownloadInvoiceUseCaseImpl accessGetDownloadInvoiceUseCaseImpl(SingletonCImpl impl) {
      return impl.newGetDownloadInvoiceUseCase();
    }

    public static MessagingMarketReportUseCaseImpl accessMessagingMarketReportUseCaseImpl(SingletonCImpl impl) {
      return impl.createMessagingMarketReportUseCase();
    }

    public static RemoveBlockedSellerUseCaseImp accessRemoveBlockedSellerUseCaseImp(SingletonCImpl impl) {
      return impl.getRemoveBlockedSellerUseCaseImp();
    }

    public static SummaryUseCaseImpl accessSummaryUseCaseImpl(SingletonCImpl impl) {
      return impl.createSummaryUseCase();
    }

    public static VerifyIdentityCardUseCaseImpl accessVerifyIdentityCardUseCaseImpl(SingletonCImpl impl) {
      return impl.getVerifyIdentityCardUseCaseImpl();
    }

    public static Provider accessProvider129(SingletonCImpl impl) {
      return impl.provider129;
    }

    public static Provider accessCoroutineDispatcherProvider(SingletonCImpl impl) {
      return impl.coroutineDispatcherProvider;
    }

    public static ChangeToInitializeStateUseCaseImpl accessChangeToInitializeStateUseCaseImpl(SingletonCImpl impl) {
      return impl.createChangeToInitializeStateUseCase();
    }

    public static DepositEvaluateOptionsForBuyerUseCaseImpl accessDepositEvaluateOptionsForBuyerUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositEvaluateOptionsForBuyerUseCase();
    }

    public static GetEstateProjectDetailsImpl accessGetEstateProjectDetailsImpl(SingletonCImpl impl) {
      return impl.createGetEstateProjectDetailsImpl();
    }

    public static MssFormUseCaseImpl accessMssFormUseCaseImpl(SingletonCImpl impl) {
      return impl.createMssFormUseCase();
    }

    public static RemoveFailedRoomsUseCaseImpl accessRemoveFailedRoomsUseCaseImpl(SingletonCImpl impl) {
      return impl.createRemoveFailedRoomsUseCase();
    }

    public static TourEdrUseCaseImpl accessTourEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.createTourEdrUseCase();
    }

    public static VerifyIdentityCardWithNviUseCaseImpl accessVerifyIdentityCardWithNviUseCaseImpl(SingletonCImpl impl) {
      return impl.createVerifyIdentityCardWithNviUseCase();
    }

    public static Provider accessImageCookiesInterceptorProvider(SingletonCImpl impl) {
      return impl.imageCookiesInterceptorProvider;
    }

    public static Provider accessProvider59(SingletonCImpl impl) {
      return impl.provider59;
    }

    public static CheckBlockedSellerUseCaseImp accessCheckBlockedSellerUseCaseImp(SingletonCImpl impl) {
      return impl.getCheckBlockedSellerUseCaseImp();
    }

    public static DepositFunnelUseCaseImpl accessDepositFunnelUseCaseImpl(SingletonCImpl impl) {
      return impl.newDepositFunnelUseCase();
    }

    public static GetEstateProjectDetailsUseCaseImpl accessGetEstateProjectDetailsUseCaseImpl(SingletonCImpl impl) {
      return impl.createGetEstateProjectDetailsUseCase();
    }

    public static MyAccountSellerInfoUseCaseImpl accessMyAccountSellerInfoUseCaseImpl(SingletonCImpl impl) {
      return impl.getMyAccountSellerInfoUseCaseImpl();
    }

    public static RemoveFavoriteListAccessUseCaseImpl accessRemoveFavoriteListAccessUseCaseImpl(SingletonCImpl impl) {
      return impl.createRemoveFavoriteListAccessUseCase();
    }
  }
}
