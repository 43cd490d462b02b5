package com.jalvera.app.main;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepository;
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerRepository;
import com.jalvera.classifieddetail.domain.usecase.GetSimilarClassifiedsUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.AddClassifiedToComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.IsInComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.AddInfluencerToFavoriteUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.AddFavoriteFolderUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.AddFavoriteSellerUseCase;
import com.jalvera.common.data.repo.UsersRepository;
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase;
import com.jalvera.common.domain.usecase.GetUniqueTrackIdUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.common.shorturl.domain.ShortUrlRepository;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository;
import com.jalvera.data.favorite.repo.FavoriteRepository;
import com.jalvera.data.london.repo.LondonRepository;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.data.masterpass.repo.MasterpassRepository;
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository;
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepository;
import com.jalvera.data.offer.repo.OfferRepository;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipMusicsUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase;
import com.jalvera.domain.london.usecase.edr.SendSellOtoBidEdrLogUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.IsSocketConnectedUseCase;
import com.jalvera.domain.london.usecase.storevalidation.AcceptTenderAddonAgreementUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetTenderAddonAgreementUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.notificationpreferences.usecase.FetchNotificationPreferencesUseCase;
import com.jalvera.domain.offer.usecase.offerlist.FetchOfferTabDetailsUseCase;
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchSellerBestOffersUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendPostClassifiedFunnelEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.payment.usecase.payment.GetTaxOfficeInformationUseCase;
import com.jalvera.domain.payment.usecase.payment.IyzicoSubmerchantAgreementUseCase;
import com.jalvera.domain.sahi360.usecase.SendMyGarageFunnelEdrLogUseCase;
import com.jalvera.domain.sahi360.usecase.SendProAppUsageEdrUseCase;
import com.jalvera.domain.sahi360.usecase.SendViewedEdrLogUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.addclassified.AddClassifiedUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.GetShowIntroScreenUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.GetShowPreviewRotationInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase;
import com.jalvera.feature.accountinformation.blockeduser.BlockedUserViewModel;
import com.jalvera.feature.accountinformation.personalinformation.PersonalInformationViewModel;
import com.jalvera.feature.london.ui.blacklist.BlackListMessageViewModel;
import com.jalvera.feature.london.ui.buyer.detail.BuyerDetailViewModel;
import com.jalvera.feature.london.ui.buyer.list.BuyerSearchViewModel;
import com.jalvera.feature.london.ui.buynow.detail.BuyNowDetailViewModel;
import com.jalvera.feature.london.ui.buynow.list.BuyNowListViewModel;
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel;
import com.jalvera.feature.offer.list.flow.subscreen.buyer.BuyerListViewModel;
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionViewModel;
import com.jalvera.feature.otobid.ui.otobidlanding.OtobidLandingViewModel;
import com.jalvera.feature.otobid.ui.painteddamaged.PaintedDamagedViewModel;
import com.jalvera.feature.payment.agreement.ParisAgreementScreenViewModel;
import com.jalvera.feature.payment.bottomsheet.paymentoptions.PaymentOptionsViewModel;
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel;
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel;
import com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingViewModel;
import com.jalvera.feature.vehiclevirtualtour.terms.VehicleVirtualTourTermsViewModel;
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel;
import com.jalvera.feature.vehiclevirtualtourweb.preview.VehicleVirtualWebPreviewViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * View-model-level component. It holds one SavedStateHandle and a link back to the singleton
   * component. Each create method below returns a new use case instance on every call. Whether the
   * repositories and dispatchers behind them are shared depends on the providers, not on these
   * methods. The fields hold raw Provider types, so every get() result is cast to the expected
   * type. A provider bound to the wrong type fails with ClassCastException when the method is
   * called, not when the component is built.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * These providers are assigned after construction and are not final. A create method called
     * before its provider is set throws NullPointerException.
     */
    public Provider mostFavoriteRepositoryProvider;
    public Provider classifiedDetailRepositoryProvider;
    public Provider londonRepositoryProvider;
    public Provider classifiedComparisonRepositoryProvider;
    public Provider shortUrlRepositoryProvider;
    public Provider defaultDispatcherProvider;
    public Provider ioDispatcherProvider;
    public Provider usersRepositoryProvider;
    public Provider acceptTenderAddonAgreementUseCaseProvider;
    public Provider fetchNotificationPreferencesUseCaseProvider;
    public Provider addClassifiedToComparisonListUseCaseProvider;
    public Provider fetchOfferTabDetailsUseCaseProvider;
    public Provider addClassifiedUseCaseProvider;
    public Provider vehicleVirtualTourRepositoryProvider;
    public Provider addFavoriteFolderUseCaseProvider;
    public Provider fetchVehicleClassifiedClipMusicsUseCaseProvider;
    public Provider discoveryInfluencerRepositoryProvider;
    public Provider mostFavoriteAddFavoriteFolderUseCaseProvider;
    public Provider fetchVehicleClassifiedClipUseCaseProvider;
    public Provider addFavoriteSellerUseCaseProvider;
    public Provider formDataUseCaseProvider;
    public Provider favoriteAddFavoriteSellerUseCaseProvider;
    public Provider gdprViewedV2UseCaseProvider;
    public Provider addInfluencerToFavoriteUseCaseProvider;
    public Provider generateShortUrlUseCaseProvider;
    public Provider addSocketListenerUseCaseProvider;
    public Provider biddingEngineSocketUtilProvider;
    public Provider offerRepositoryProvider;
    public Provider notificationPreferenceRepositoryProvider;
    public Provider masterpassRepositoryProvider;
    public Provider vehicleClassifiedClipRepositoryProvider;
    public Provider favoriteRepositoryProvider;
    public Provider checkFeatureFlagUseCaseProvider;
    public Provider paymentRepositoryProvider;
    public Provider londonAnalyticsHelperProvider;
    /**
     * The back-reference to the singleton component. It serves the dispatchers, the feature flag
     * use case, the socket util and the analytics helper that all of these methods share.
     */
    public final SingletonCImpl singletonCImpl;
    /**
     * This is the handle the hosting view model's state is saved under. It is kept for the life of
     * this component.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Every LondonRepository-backed use case here uses the IO dispatcher, so their suspend calls
     * stay off the main thread. The same holds for the other repository-backed create methods
     * below.
     */
    public final AcceptTenderAddonAgreementUseCase createAcceptTenderAddonAgreementUseCase() {
      return new AcceptTenderAddonAgreementUseCase((LondonRepository) londonRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final FetchNotificationPreferencesUseCase createFetchNotificationPreferencesUseCase() {
      return new FetchNotificationPreferencesUseCase((NotificationPreferenceRepository) notificationPreferenceRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetShowIntroScreenUseCase createGetShowIntroScreenUseCase() {
      // The intro, preview rotation, add-classified and tours use cases all draw from
      // vehicleVirtualTourRepositoryProvider. get() is called again for each use case, never
      // cached in this class.
      return new GetShowIntroScreenUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BlackListMessageViewModel injectBlackListMessageViewModel(
        BlackListMessageViewModel instance) {
      // Member injection fills in the two SahiViewModel base fields on an instance that already
      // exists. It does not create the view model. The same instance is returned so the caller can
      // chain. If either call is skipped, the view model keeps that base field unset. Every inject
      // method below does these same two steps in the same order.
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      // renewSlsUseCase() is called fresh for each injection, so view models do not share one
      // instance through this method.
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final OtobidLandingViewModel injectOtobidLandingViewModel(OtobidLandingViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualTourListViewModel injectVehicleVirtualTourListViewModel(
        VehicleVirtualTourListViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    public final AddClassifiedToComparisonListUseCase createAddClassifiedToComparisonListUseCase() {
      return new AddClassifiedToComparisonListUseCase((ClassifiedComparisonRepository) classifiedComparisonRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final FetchOfferTabDetailsUseCase createFetchOfferTabDetailsUseCase() {
      // FetchOfferTabDetailsUseCase and FetchSellerBestOffersUseCase both read from
      // offerRepositoryProvider and run on the IO dispatcher.
      return new FetchOfferTabDetailsUseCase((OfferRepository) offerRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetShowPreviewRotationInfoUseCase createGetShowPreviewRotationInfoUseCase() {
      return new GetShowPreviewRotationInfoUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BlockedUserViewModel injectBlockedUserViewModel(BlockedUserViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final OtpValidationViewModel injectOtpValidationViewModel(
        OtpValidationViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualTourNamingViewModel injectVehicleVirtualTourNamingViewModel(
        VehicleVirtualTourNamingViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final SendMyGarageFunnelEdrLogUseCase createSendMyGarageFunnelEdrLogUseCase() {
      // The EDR log use cases take the analytics helper directly from the singleton component, not
      // from the londonAnalyticsHelperProvider field declared above. They also run on the IO
      // dispatcher.
      return new SendMyGarageFunnelEdrLogUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final AddClassifiedUseCase createAddClassifiedUseCase() {
      return new AddClassifiedUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final FetchSellerBestOffersUseCase createFetchSellerBestOffersUseCase() {
      return new FetchSellerBestOffersUseCase((OfferRepository) offerRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetSimilarClassifiedsUseCase createGetSimilarClassifiedsUseCase() {
      return new GetSimilarClassifiedsUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BuyNowDetailViewModel injectBuyNowDetailViewModel(BuyNowDetailViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final PaintedDamagedViewModel injectPaintedDamagedViewModel(
        PaintedDamagedViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualTourSharedViewModel injectVehicleVirtualTourSharedViewModel(
        VehicleVirtualTourSharedViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final SendPostClassifiedFunnelEdrLogUseCase createSendPostClassifiedFunnelEdrLogUseCase() {
      return new SendPostClassifiedFunnelEdrLogUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final AddFavoriteFolderUseCase createAddFavoriteFolderUseCase() {
      // This uses the same ClassifiedDetailRepository provider as
      // createGetSimilarClassifiedsUseCase and createAddFavoriteSellerUseCase. So whether those
      // use cases share a repository instance depends on how that provider is scoped.
      return new AddFavoriteFolderUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final FetchVehicleClassifiedClipMusicsUseCase createFetchVehicleClassifiedClipMusicsUseCase() {
      return new FetchVehicleClassifiedClipMusicsUseCase((VehicleClassifiedClipRepository) vehicleClassifiedClipRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetStoreValidationStatusUseCase createGetStoreValidationStatusUseCase() {
      return new GetStoreValidationStatusUseCase((LondonRepository) londonRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BuyNowListViewModel injectBuyNowListViewModel(BuyNowListViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final ParisAgreementScreenViewModel injectParisAgreementScreenViewModel(
        ParisAgreementScreenViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualTourTermsViewModel injectVehicleVirtualTourTermsViewModel(
        VehicleVirtualTourTermsViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final SendProAppUsageEdrUseCase createSendProAppUsageEdrUseCase() {
      return new SendProAppUsageEdrUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl), (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    /**
     * The fully qualified name tells this AddFavoriteFolderUseCase apart from the classifieddetail
     * one imported above. The two are built on different repositories, MostFavoriteRepository here
     * and ClassifiedDetailRepository there.
     */
    public final com.jalvera.domain.mostfavorite.usecase.AddFavoriteFolderUseCase createMostFavoriteAddFavoriteFolderUseCase() {
      return new com.jalvera.domain.mostfavorite.usecase.AddFavoriteFolderUseCase((MostFavoriteRepository) mostFavoriteRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final FetchVehicleClassifiedClipUseCase createFetchVehicleClassifiedClipUseCase() {
      return new FetchVehicleClassifiedClipUseCase((VehicleClassifiedClipRepository) vehicleClassifiedClipRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetTaxOfficeInformationUseCase createGetTaxOfficeInformationUseCase() {
      return new GetTaxOfficeInformationUseCase((PaymentRepository) paymentRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BuyerDetailViewModel injectBuyerDetailViewModel(BuyerDetailViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final ParisPaymentViewModel injectParisPaymentViewModel(ParisPaymentViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualWebPreviewViewModel injectVehicleVirtualWebPreviewViewModel(
        VehicleVirtualWebPreviewViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final SendSellAutoBidEdrLogUseCase createSendSellAutoBidEdrLogUseCase() {
      return new SendSellAutoBidEdrLogUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final AddFavoriteSellerUseCase createAddFavoriteSellerUseCase() {
      return new AddFavoriteSellerUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final FormDataUseCase createFormDataUseCase() {
      // FormDataUseCase is built on the Masterpass repository provider. A null provider field here
      // fails only when this method is called.
      return new FormDataUseCase((MasterpassRepository) masterpassRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetTenderAddonAgreementUseCase createGetTenderAddonAgreementUseCase() {
      return new GetTenderAddonAgreementUseCase((LondonRepository) londonRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BuyerListViewModel injectBuyerListViewModel(BuyerListViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final PaymentOptionsViewModel injectPaymentOptionsViewModel(
        PaymentOptionsViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final IsInComparisonListUseCase createIsInComparisonListUseCase() {
      return new IsInComparisonListUseCase((ClassifiedComparisonRepository) classifiedComparisonRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final SendSellOtoBidEdrLogUseCase createSendSellOtoBidEdrLogUseCase() {
      return new SendSellOtoBidEdrLogUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    /**
     * This is a separate AddFavoriteSellerUseCase from the classifieddetail one created by
     * createAddFavoriteSellerUseCase. This one is backed by FavoriteRepository.
     */
    public final com.jalvera.domain.favorite.usecase.AddFavoriteSellerUseCase createFavoriteAddFavoriteSellerUseCase() {
      return new com.jalvera.domain.favorite.usecase.AddFavoriteSellerUseCase((FavoriteRepository) favoriteRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GDPRViewedV2UseCase createGDPRViewedV2UseCase() {
      // GDPR view tracking goes through UsersRepository on the IO dispatcher. It does not use the
      // feature flag or session use cases.
      return new GDPRViewedV2UseCase((UsersRepository) usersRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetToursUseCase createGetToursUseCase() {
      return new GetToursUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final BuyerSearchViewModel injectBuyerSearchViewModel(BuyerSearchViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final PersonalInformationViewModel injectPersonalInformationViewModel(
        PersonalInformationViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    public final IsSocketConnectedUseCase createIsSocketConnectedUseCase() {
      // This takes the shared socket util straight from the singleton component and gets no
      // dispatcher. Any thread switching is left to the use case or the socket util itself.
      return new IsSocketConnectedUseCase((BiddingEngineSocketUtil) SingletonCImpl.biddingEngineSocketUtilProvider(singletonCImpl).get());
    }

    /**
     * This shares its simple name with the imported london SendSellOtoBidEdrLogUseCase but lives
     * in the sahi360 edr package. Both are built from the same analytics helper and IO dispatcher.
     */
    public final com.jalvera.domain.sahi360.usecase.edr.SendSellOtoBidEdrLogUseCase createSahi360SendSellOtoBidEdrLogUseCase() {
      return new com.jalvera.domain.sahi360.usecase.edr.SendSellOtoBidEdrLogUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final AddInfluencerToFavoriteUseCase createAddInfluencerToFavoriteUseCase() {
      return new AddInfluencerToFavoriteUseCase((DiscoveryInfluencerRepository) discoveryInfluencerRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GenerateShortUrlUseCase createGenerateShortUrlUseCase() {
      return new GenerateShortUrlUseCase((ShortUrlRepository) shortUrlRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final GetUniqueTrackIdUseCase createGetUniqueTrackIdUseCase() {
      // This is the only use case here built on the default dispatcher rather than the IO
      // dispatcher. It takes no repository, so its work is computation, not blocking IO. Moving it
      // to the IO dispatcher would change where that work runs.
      return new GetUniqueTrackIdUseCase((CoroutineDispatcher) SingletonCImpl.defaultDispatcherProvider(singletonCImpl).get());
    }

    public final CategorySelectionViewModel injectCategorySelectionViewModel(
        CategorySelectionViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    /**
     * This otobid PersonalInformationViewModel is a different class from the accountinformation
     * one injected by injectPersonalInformationViewModel. The method name carries the distinction
     * because the simple class names clash.
     */
    public final com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.PersonalInformationViewModel injectExpertizePersonalInformationViewModel(
        com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.PersonalInformationViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCase());
      return instance;
    }

    /**
     * The constructor takes the dispatcher first and the repository second, unlike every other use
     * case in this class. Keep this order in step with the IyzicoSubmerchantAgreementUseCase
     * constructor, or the casts will fail at runtime.
     */
    public final IyzicoSubmerchantAgreementUseCase createIyzicoSubmerchantAgreementUseCase() {
      return new IyzicoSubmerchantAgreementUseCase((CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get(),
          (PaymentRepository) paymentRepositoryProvider.get());
    }

    public final SendViewedEdrLogUseCase createSendViewedEdrLogUseCase() {
      return new SendViewedEdrLogUseCase(SingletonCImpl.londonAnalyticsHelper(singletonCImpl), (CoroutineDispatcher) SingletonCImpl.ioDispatcherProvider(singletonCImpl).get());
    }

    public final AddSocketListenerUseCase createAddSocketListenerUseCase() {
      // Like IsSocketConnectedUseCase, this is built only from the singleton's socket util, with
      // no dispatcher. A listener added through it goes to the same util instance that the
      // singleton provider returns.
      return new AddSocketListenerUseCase((BiddingEngineSocketUtil) SingletonCImpl.biddingEngineSocketUtilProvider(singletonCImpl).get());
    }
  }
}
