package com.jalvera.app.main;

import androidx.lifecycle.SavedStateHandle;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository;
import com.jalvera.data.london.repo.LondonRepository;
import com.jalvera.data.offer.repo.OfferRepository;
import com.jalvera.data.sahi360.repo.Sahi360Repository;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchClassifiedImagesUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase;
import com.jalvera.domain.offer.usecase.detail.AcceptOfferUseCase;
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchMoreSellerBestOffersUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendLoginFunnelEdrLogUseCase;
import com.jalvera.domain.sahi360.usecase.GetSahi360ServiceListUseCase;
import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel;
import com.jalvera.feature.offer.list.flow.OfferListViewModel;
import com.jalvera.feature.otobid.ui.basicinfo.BasicInfoViewModel;
import com.jalvera.feature.payment.basket.BasketViewModel;
import com.jalvera.feature.vehiclevirtualtour.intro.VehicleVirtualTourIntroViewModel;
import com.jalvera.feature.vehiclevirtualtour.tourlist.page.VehicleVirtualTourListPageViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Per-ViewModel Dagger component; holds the parent singleton component and the SavedStateHandle
   * it was created with, and builds use cases on demand.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * Providers are public and non-final so they can be assigned after construction; calling get()
     * before assignment fails with a NullPointerException.
     */
    public Provider sahi360RepositoryProvider;

    public Provider londonRepositoryProvider;

    public Provider coroutineDispatcherProvider;

    public Provider fetchClassifiedImagesUseCaseProvider;

    public Provider acceptOfferUseCaseProvider;

    public Provider fetchMoreSellerBestOffersUseCaseProvider;

    public Provider analyticsLoggerProvider;

    public Provider offerRepositoryProvider;

    public Provider vehicleClassifiedClipRepositoryProvider;

    public Provider checkFeatureFlagUseCaseProvider;

    public Provider londonAnalyticsHelperProvider;

    public final SingletonCImpl singletonCImpl;

    public final SavedStateHandle savedStateHandle;

    /**
     * Every call builds a new use case instance; only the logger and dispatcher come from the
     * singleton component's providers.
     */
    public final SendGoogleAnalyticScreenViewEventUseCase createSendGoogleAnalyticScreenViewEventUseCase() {
      return new SendGoogleAnalyticScreenViewEventUseCase((AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * The repository comes from this component's own provider, while the dispatcher is taken from
     * the singleton component.
     */
    public final FetchClassifiedImagesUseCase createFetchClassifiedImagesUseCase() {
      return new FetchClassifiedImagesUseCase((VehicleClassifiedClipRepository) vehicleClassifiedClipRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final GetRequirementsUseCase createGetRequirementsUseCase() {
      return new GetRequirementsUseCase((LondonRepository) londonRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * Members injection runs after the ViewModel is constructed, so these fields are unset inside
     * its constructor and initializer blocks.
     */
    public final BasicInfoViewModel injectBasicInfoViewModel(BasicInfoViewModel instance) {
      // Each inject method pulls CheckFeatureFlagUseCase from the singleton component, so all
      // ViewModels share whatever that provider returns.
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
      // RenewSlsUseCase is created fresh for every ViewModel instance rather than fetched from a
      // provider.
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createRenewSlsUseCase());
      return instance;
    }

    public final OfferListViewModel injectOfferListViewModel(OfferListViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createRenewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualTourIntroViewModel injectVehicleVirtualTourIntroViewModel(
        VehicleVirtualTourIntroViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createRenewSlsUseCase());
      return instance;
    }

    /**
     * Takes the London analytics helper straight from the singleton component instead of the local
     * londonAnalyticsHelperProvider field.
     */
    public final SendLoginFunnelEdrLogUseCase createSendLoginFunnelEdrLogUseCase() {
      return new SendLoginFunnelEdrLogUseCase(SingletonCImpl.getLondonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * AcceptOfferUseCase and FetchMoreSellerBestOffersUseCase both read offerRepositoryProvider,
     * so they share whatever scope that provider gives.
     */
    public final AcceptOfferUseCase createAcceptOfferUseCase() {
      return new AcceptOfferUseCase((OfferRepository) offerRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final FetchMoreSellerBestOffersUseCase createFetchMoreSellerBestOffersUseCase() {
      return new FetchMoreSellerBestOffersUseCase((OfferRepository) offerRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final GetSahi360ServiceListUseCase createGetSahi360ServiceListUseCase() {
      return new GetSahi360ServiceListUseCase((Sahi360Repository) sahi360RepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final BasketViewModel injectBasketViewModel(BasketViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createRenewSlsUseCase());
      return instance;
    }

    public final OfferedAuctionsViewModel injectOfferedAuctionsViewModel(OfferedAuctionsViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createRenewSlsUseCase());
      return instance;
    }

    public final VehicleVirtualTourListPageViewModel injectVehicleVirtualTourListPageViewModel(
        VehicleVirtualTourListPageViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createRenewSlsUseCase());
      return instance;
    }

    /**
     * Built the same way as createSendLoginFunnelEdrLogUseCase: the shared London analytics helper
     * plus the singleton dispatcher.
     */
    public final SendLondonBuyerEdrLogUseCase createSendLondonBuyerEdrLogUseCase() {
      return new SendLondonBuyerEdrLogUseCase(SingletonCImpl.getLondonAnalyticsHelper(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }
  }
}
