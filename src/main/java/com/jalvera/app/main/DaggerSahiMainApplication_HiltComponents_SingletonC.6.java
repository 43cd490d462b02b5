package com.jalvera.app.main;
import com.google.common.collect.ImmutableSet;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;
import com.jalvera.arch.data.db.dao.VirtualTourDao;
import com.jalvera.arch.data.source.EstateProjectDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.VehicleVirtualTourDataSource;
import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource;
import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource;
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource;
import com.jalvera.arch.data.source.remote.ProDataSource;
import com.jalvera.arch.di.ImageDownloaderModule;
import com.jalvera.arch.domain.account.impl.CreateMailAddressUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MemberCommentUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyAccountSellerInfoUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyAccountSellerInfoUseCaseImpl_Factory;
import com.jalvera.arch.domain.account.impl.MyAccountSellerProfileUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyAccountSellerProfileUseCaseImpl_Factory;
import com.jalvera.arch.domain.account.impl.RegisterFcmTokenUseCaseImpl;
import com.jalvera.arch.domain.account.impl.RegisterUseCaseImpl;
import com.jalvera.arch.domain.account.impl.RemoveBlockedSellerUseCaseImp;
import com.jalvera.arch.domain.account.impl.RemoveFavoriteSellerUseCaseImp;
import com.jalvera.arch.domain.digitalauthentication.impl.ConfirmBiometricDataProcessingUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyBillUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyIdentityCardHologramUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsVerifyUserUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.CreatePhoneCallUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateDetailEdrUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectClassifiedCountUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectClassifiedListUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectCountUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectListUseCaseImpl;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCaseImp;
import com.jalvera.arch.domain.pro.impl.CompetitorAnalysisUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.MessagingMarketReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.MessagingMarketReportUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.impl.RegionUseCaseImp;
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCaseImpl;
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCaseImp;
import com.jalvera.arch.domain.pro.tour.classifieds.GetTourClassifiedListUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.createarea.CreateAreaUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.createtour.CreateTourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.edr.TourEdrUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getrooms.GetTourDetailUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getroomswithstatus.GetTourDetailWithStatusUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gettermsofuse.GetTermsOfUseUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gettourinfodata.GetTourInfoDataUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removefailedrooms.RemoveFailedRoomsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removefailedrooms.RemoveFailedRoomsUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.tour.removetourfromclassified.RemoveTourFromClassifiedUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removetourfromclassified.RemoveTourFromClassifiedUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.tour.renametour.RenameTourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.tour.tourlist.GetTourListUseCaseImpl;
import com.jalvera.arch.domain.publishing.impl.SsnVerificationWithOperatorUseCaseImpl;
import com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise.impl.VehicleExpertiseEdrUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.MyBoughtFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.impl.ContactAgreementUseCaseImpl;
import com.jalvera.arch.domain.services.impl.RealEstateIndexByLocationUseCaseImpl;
import com.jalvera.arch.domain.services.impl.RealEstateUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SubmitLandRegistryExpertiseUseCaseImpl;
import com.jalvera.arch.domain.services.impl.VehicleImageRecognitionInitiateUseCaseImpl;
import com.jalvera.arch.domain.services.impl.VehicleImageRecognitionUseCaseImpl;
import com.jalvera.arch.domain.services.impl.VehicleValuationUseCaseImpl;
import com.jalvera.arch.domain.services.messages.impl.MessagesUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.ClientManagementUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetShowingDetailUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.StoreContentUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SuitableClassifiedsForRequestUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SummaryUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.MssFormUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Estate360BottomSheetsTraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Estate360CreditOffersFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Estate360TraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleInquiryResultFromHistoryUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleInquiryUsePackageUseCaseImpl;
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleInquiryWithUsageIdUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.GetShoppingChildBannerUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.GetShoppingElementListUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.MyAccountShoppingVerifyUseCaseImpl;
import com.jalvera.arch.domain.user.impl.CommitmentEdrUseCaseImpl;
import com.jalvera.arch.domain.user.impl.GetSocialMediaUrlForFavoriteListUseCaseImpl;
import com.jalvera.arch.domain.user.impl.MarketingToolUserInfoUseCaseImpl;
import com.jalvera.arch.domain.user.impl.MarketingToolUserInfoUseCaseImpl_Factory;
import com.jalvera.arch.domain.user.impl.MyInfoUseCaseImpl;
import com.jalvera.arch.domain.user.impl.MyInfoUseCaseImpl_Factory;
import com.jalvera.arch.domain.user.impl.RemoveFavoriteListAccessUseCaseImpl;
import com.jalvera.arch.domain.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrUseCaseCaseImpl;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.common.logger.domain.LoggerRepository;
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the app-wide singleton component; use-case and data-source objects are built here on
 * demand by factory methods rather than cached, so each call returns a fresh instance.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Shared dependencies live in the Provider fields below; each factory method pulls from them
   * with get(), so object lifetime is decided by how each Provider was set up, not by these
   * methods.
   */
  public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
    /**
     * Unlike the other fields this one has no "Provider" suffix; it still holds a Provider and is
     * read with get() by the UserDataSource-based use cases.
     */
    public Provider userDataSource;

    public Provider userRepositoryProvider;

    public Provider accountDataSourceProvider;

    public Provider estateProjectDataSourceProvider;

    public Provider apiServicesProvider;

    public Provider applicationRepositoryProvider;

    public Provider servicesDataSourceProvider;

    public Provider vehicleVirtualTourDataSourceProvider;

    public Provider virtualTourDaoProvider;

    public Provider newServiceProvider;

    public Provider loggerRepositoryProvider;

    public Provider coroutineDispatcherProvider;

    public Provider proDataSourceProvider;

    /**
     * Self-reference passed to child component builders so they can reach the singleton's
     * Providers and factory methods.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Supplies the Application instance to use cases that need it, such as StoreUsersUseCaseImpl
     * and SummaryUseCaseImpl.
     */
    public final ApplicationContextModule applicationContextModule;

    public final ImageDownloaderModule imageDownloaderModule;

    public final GetShoppingChildBannerUseCaseImpl getShoppingChildBannerUseCaseImpl() {
      return new GetShoppingChildBannerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final MarketingToolUserInfoUseCaseImpl marketingToolUserInfoUseCaseImpl() {
      return MarketingToolUserInfoUseCaseImpl_Factory.newInstance((UserRepository) userRepositoryProvider.get());
    }

    public final RealEstateIndexByLocationUseCaseImpl realEstateIndexByLocationUseCaseImpl() {
      return new RealEstateIndexByLocationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final SsnVerificationWithOperatorUseCaseImpl ssnVerificationWithOperatorUseCaseImpl() {
      return new SsnVerificationWithOperatorUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final VehicleExpertiseEdrUseCaseImpl vehicleExpertiseEdrUseCaseImpl() {
      return new VehicleExpertiseEdrUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    /**
     * Takes two separate Providers; the dispatcher is resolved here at construction, so the use
     * case keeps whatever dispatcher was current when it was built.
     */
    public final ClearAnalyticLogsUseCase clearAnalyticLogsUseCase() {
      return new ClearAnalyticLogsUseCase((LoggerRepository) loggerRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
    }

    /**
     * Built fresh on every call, so each EidsVerifyUserUseCaseImpl gets its own instance around
     * the shared NewService.
     */
    public final EidsValidationRemoteDataSource eidsValidationRemoteDataSource() {
      return new EidsValidationRemoteDataSource((NewService) newServiceProvider.get());
    }

    public final GetShoppingElementListUseCaseImpl getShoppingElementListUseCaseImpl() {
      return new GetShoppingElementListUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final MemberCommentUseCaseImpl memberCommentUseCaseImpl() {
      return new MemberCommentUseCaseImpl((UserDataSource) userDataSource.get());
    }

    public final RealEstateUseCaseImpl realEstateUseCaseImpl() {
      return new RealEstateUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    /**
     * Two-step construction: the factory builds the object with the tour remote source, then
     * member injection fills its remaining fields. Skipping injectStartingPointUseCase would leave
     * those fields unset.
     */
    public final StartingPointUseCaseImpl startingPointUseCaseImpl() {
      return injectStartingPointUseCase(StartingPointUseCaseImpl_Factory.newInstance(tourRemoteDataSource()));
    }

    public final VehicleImageRecognitionInitiateUseCaseImpl vehicleImageRecognitionInitiateUseCaseImpl(
        ) {
      return new VehicleImageRecognitionInitiateUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final ClientManagementUseCaseImpl clientManagementUseCaseImpl() {
      return new ClientManagementUseCaseImpl((ProDataSource) proDataSourceProvider.get());
    }

    /**
     * Delegates to eidsValidationRemoteDataSource(), so a new remote data source is created
     * alongside each use case.
     */
    public final EidsVerifyUserUseCaseImpl eidsVerifyUserUseCaseImpl() {
      return new EidsVerifyUserUseCaseImpl(eidsValidationRemoteDataSource());
    }

    public final GetShowingDetailUseCaseImpl getShowingDetailUseCaseImpl() {
      return new GetShowingDetailUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final MessagesUseCaseImpl messagesUseCaseImpl() {
      return new MessagesUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final RegionUseCaseImp regionUseCaseImp() {
      return new RegionUseCaseImp((ProDataSource) proDataSourceProvider.get());
    }

    public final StoreContentUseCaseImpl storeContentUseCaseImpl() {
      return new StoreContentUseCaseImpl((ApiServices) apiServicesProvider.get());
    }

    public final VehicleImageRecognitionUseCaseImpl vehicleImageRecognitionUseCaseImpl() {
      return new VehicleImageRecognitionUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final CommitmentEdrUseCaseImpl commitmentEdrUseCaseImpl() {
      return new CommitmentEdrUseCaseImpl((UserDataSource) userDataSource.get());
    }

    public final Estate360BottomSheetsTraceFunnelUseCaseImpl estate360BottomSheetsTraceFunnelUseCaseImpl(
        ) {
      return new Estate360BottomSheetsTraceFunnelUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    /**
     * Relies on userRemoteDataSource() rather than the userDataSource Provider, so this use case
     * gets a newly built remote source instead of the shared one.
     */
    public final GetSocialMediaUrlForFavoriteListUseCaseImpl getSocialMediaUrlForFavoriteListUseCaseImpl(
        ) {
      return new GetSocialMediaUrlForFavoriteListUseCaseImpl(userRemoteDataSource());
    }

    public final MessagingMarketReportUseCaseImpl messagingMarketReportUseCaseImpl() {
      return MessagingMarketReportUseCaseImpl_Factory.newInstance((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final RegisterFcmTokenUseCaseImpl registerFcmTokenUseCaseImpl() {
      return new RegisterFcmTokenUseCaseImpl((ApplicationRepository) applicationRepositoryProvider.get());
    }

    public final StoreInformationEdrUseCaseImpl storeInformationEdrUseCaseImpl() {
      return new StoreInformationEdrUseCaseImpl((ApiServices) apiServicesProvider.get());
    }

    public final VehicleInquiryResultFromHistoryUseCaseImpl vehicleInquiryResultFromHistoryUseCaseImpl(
        ) {
      return new VehicleInquiryResultFromHistoryUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final CompetitorAnalysisUseCaseImpl competitorAnalysisUseCaseImpl() {
      return new CompetitorAnalysisUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final Estate360CreditOffersFunnelEdrUseCaseImpl estate360CreditOffersFunnelEdrUseCaseImpl(
        ) {
      return new Estate360CreditOffersFunnelEdrUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetTermsOfUseUseCaseImpl getTermsOfUseUseCaseImpl() {
      return new GetTermsOfUseUseCaseImpl(tourRemoteDataSource());
    }

    public final MobileApprovementRemoteDataSource mobileApprovementRemoteDataSource() {
      return new MobileApprovementRemoteDataSource((ApiServices) apiServicesProvider.get());
    }

    public final RegisterUseCaseImpl registerUseCaseImpl() {
      return new RegisterUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
    }

    /**
     * The Application is obtained through the ApplicationContextModule factory on each call; it
     * comes from the module stored at component creation.
     */
    public final StoreUsersUseCaseImpl storeUsersUseCaseImpl() {
      return new StoreUsersUseCaseImpl((ApiServices) apiServicesProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    public final VehicleInquiryUsePackageUseCaseImpl vehicleInquiryUsePackageUseCaseImpl() {
      return new VehicleInquiryUsePackageUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final ConfirmBiometricDataProcessingUseCaseImpl confirmBiometricDataProcessingUseCaseImpl() {
      return new ConfirmBiometricDataProcessingUseCaseImpl(digitalAuthenticationRemoteDataSource());
    }

    public final Estate360TraceFunnelUseCaseImpl estate360TraceFunnelUseCaseImpl() {
      return new Estate360TraceFunnelUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final GetTourClassifiedListUseCaseImpl getTourClassifiedListUseCaseImpl() {
      return new GetTourClassifiedListUseCaseImpl(tourRemoteDataSource());
    }

    public final MssFormUseCaseImpl mssFormUseCaseImpl() {
      return new MssFormUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final RemoveBlockedSellerUseCaseImp removeBlockedSellerUseCaseImp() {
      return new RemoveBlockedSellerUseCaseImp((UserDataSource) userDataSource.get());
    }

    public final SubUserReportUseCaseImp subUserReportUseCaseImp() {
      return new SubUserReportUseCaseImp((ProDataSource) proDataSourceProvider.get());
    }

    public final VehicleInquiryWithUsageIdUseCaseImpl vehicleInquiryWithUsageIdUseCaseImpl() {
      return new VehicleInquiryWithUsageIdUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final ContactAgreementUseCaseImpl contactAgreementUseCaseImpl() {
      return new ContactAgreementUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final EstateDetailEdrUseCaseImpl estateDetailEdrUseCaseImpl() {
      return new EstateDetailEdrUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    public final GetTourDetailUseCaseImpl getTourDetailUseCaseImpl() {
      return new GetTourDetailUseCaseImpl(tourRemoteDataSource());
    }

    public final MyAccountSellerInfoUseCaseImpl myAccountSellerInfoUseCaseImpl() {
      return MyAccountSellerInfoUseCaseImpl_Factory.newInstance((UserDataSource) userDataSource.get());
    }

    /**
     * Needs both a tour remote source and a GetTourInfoUseCaseImpl, which in turn wraps a new
     * TourLocalDataSource. After the factory builds it, member injection must run; without
     * injectRemoveFailedRoomsUseCase its injected fields stay unset.
     */
    public final RemoveFailedRoomsUseCaseImpl removeFailedRoomsUseCaseImpl() {
      return injectRemoveFailedRoomsUseCase(RemoveFailedRoomsUseCaseImpl_Factory.newInstance(tourRemoteDataSource(), getTourInfoUseCaseImpl()));
    }

    public final SubmitLandRegistryExpertiseUseCaseImpl submitLandRegistryExpertiseUseCaseImpl() {
      return new SubmitLandRegistryExpertiseUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final VehicleProReportUseCaseImp vehicleProReportUseCaseImp() {
      return new VehicleProReportUseCaseImp((ProDataSource) proDataSourceProvider.get());
    }

    public final CreateAreaUseCaseImpl createAreaUseCaseImpl() {
      return new CreateAreaUseCaseImpl(tourRemoteDataSource());
    }

    public final EstateProjectClassifiedCountUseCaseImpl estateProjectClassifiedCountUseCaseImpl(
        ) {
      return new EstateProjectClassifiedCountUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    /**
     * Composes two other use cases; each call builds a new GetTourDetailUseCaseImpl and a new
     * GetTourInfoUseCaseImpl, so no state is shared between separate instances of this use case.
     */
    public final GetTourDetailWithStatusUseCaseImpl getTourDetailWithStatusUseCaseImpl() {
      return new GetTourDetailWithStatusUseCaseImpl(getTourDetailUseCaseImpl(), getTourInfoUseCaseImpl());
    }

    public final MyAccountSellerProfileUseCaseImpl myAccountSellerProfileUseCaseImpl() {
      return MyAccountSellerProfileUseCaseImpl_Factory.newInstance((UserDataSource) userDataSource.get());
    }

    public final RemoveFavoriteListAccessUseCaseImpl removeFavoriteListAccessUseCaseImpl() {
      return new RemoveFavoriteListAccessUseCaseImpl((UserDataSource) userDataSource.get());
    }

    public final SuitableClassifiedsForRequestUseCaseImpl suitableClassifiedsForRequestUseCaseImpl(
        ) {
      return new SuitableClassifiedsForRequestUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final VehicleValuationUseCaseImpl vehicleValuationUseCaseImpl() {
      return new VehicleValuationUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    public final CreateMailAddressUseCaseImpl createMailAddressUseCaseImpl() {
      return new CreateMailAddressUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
    }

    public final EstateProjectClassifiedListUseCaseImpl estateProjectClassifiedListUseCaseImpl(
        ) {
      return new EstateProjectClassifiedListUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    public final GetTourInfoDataUseCaseImpl getTourInfoDataUseCaseImpl() {
      return new GetTourInfoDataUseCaseImpl(tourRemoteDataSource());
    }

    public final MyAccountShoppingVerifyUseCaseImpl myAccountShoppingVerifyUseCaseImpl() {
      return new MyAccountShoppingVerifyUseCaseImpl(shoppingVerificationRemoteDataSource());
    }

    public final RemoveFavoriteSellerUseCaseImp removeFavoriteSellerUseCaseImp() {
      return new RemoveFavoriteSellerUseCaseImp((UserDataSource) userDataSource.get());
    }

    public final SummaryUseCaseImpl summaryUseCaseImpl() {
      return new SummaryUseCaseImpl((ProDataSource) proDataSourceProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    public final VehicleVirtualTourTraceViewEdrUseCaseCaseImpl vehicleVirtualTourTraceViewEdrUseCaseCaseImpl(
        ) {
      return new VehicleVirtualTourTraceViewEdrUseCaseCaseImpl((VehicleVirtualTourDataSource) vehicleVirtualTourDataSourceProvider.get());
    }

    /**
     * Child service components are created from this singleton; the second argument is passed as
     * null.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, null);
    }

    public final CreatePhoneCallUseCaseImpl createPhoneCallUseCaseImpl() {
      return new CreatePhoneCallUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    public final EstateProjectCountUseCaseImpl estateProjectCountUseCaseImpl() {
      return new EstateProjectCountUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    /**
     * Reads tour info locally through TourLocalDataSource, not through the remote tour source the
     * other tour use cases use.
     */
    public final GetTourInfoUseCaseImpl getTourInfoUseCaseImpl() {
      return new GetTourInfoUseCaseImpl(tourLocalDataSource());
    }

    public final MyBoughtFeedbackUseCaseImpl myBoughtFeedbackUseCaseImpl() {
      return new MyBoughtFeedbackUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
    }

    /**
     * Like the other injected tour use cases, construction alone is incomplete;
     * injectRemoveTourFromClassifiedUseCase must run after the factory call.
     */
    public final RemoveTourFromClassifiedUseCaseImpl removeTourFromClassifiedUseCaseImpl() {
      return injectRemoveTourFromClassifiedUseCase(RemoveTourFromClassifiedUseCaseImpl_Factory.newInstance(tourRemoteDataSource()));
    }

    public final TourEdrUseCaseImpl tourEdrUseCaseImpl() {
      return new TourEdrUseCaseImpl(tourRemoteDataSource());
    }

    public final VerifyBillUseCaseImpl verifyBillUseCaseImpl() {
      return new VerifyBillUseCaseImpl(digitalAuthenticationRemoteDataSource());
    }

    /**
     * Entry point Hilt calls to fill the Application's injected fields; it forwards to
     * injectSahiMainApplication.
     */
    @Override
    public void injectApplication(SahiMainApplication application) {
      injectSahiMainApplication(application);
    }

    /**
     * Depends on both ApiServices and NewService, each taken from its own singleton Provider at
     * construction time.
     */
    public final AccountRemoteDataSource accountRemoteDataSource() {
      return new AccountRemoteDataSource((ApiServices) apiServicesProvider.get(), (NewService) newServiceProvider.get());
    }

    public final CreateTourUseCaseImpl createTourUseCaseImpl() {
      return new CreateTourUseCaseImpl(tourRemoteDataSource());
    }

    public final EstateProjectListUseCaseImpl estateProjectListUseCaseImpl() {
      return new EstateProjectListUseCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
    }

    public final GetTourListUseCaseImpl getTourListUseCaseImpl() {
      return new GetTourListUseCaseImpl(tourRemoteDataSource());
    }

    public final MyInfoUseCaseImpl myInfoUseCaseImpl() {
      return MyInfoUseCaseImpl_Factory.newInstance((UserRepository) userRepositoryProvider.get());
    }

    public final RenameTourUseCaseImpl renameTourUseCaseImpl() {
      return new RenameTourUseCaseImpl(tourRemoteDataSource());
    }

    /**
     * Wraps the shared VirtualTourDao Provider; the data source itself is new per call, while the
     * DAO comes from the Provider.
     */
    public final TourLocalDataSource tourLocalDataSource() {
      return new TourLocalDataSource((VirtualTourDao) virtualTourDaoProvider.get());
    }

    public final VerifyIdentityCardHologramUseCaseImpl verifyIdentityCardHologramUseCaseImpl() {
      return new VerifyIdentityCardHologramUseCaseImpl(digitalAuthenticationRemoteDataSource());
    }

    /**
     * Returns an empty set, so no Boolean flag is contributed here for the fragment getContext
     * behavior.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }
  }
}
