package com.jalvera.app.main;

import androidx.lifecycle.SavedStateHandle;
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepository;
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;
import com.jalvera.classifieddetail.domain.usecase.DecryptPhoneUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveAllFromComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveClassifiedFromComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.RemoveFavoriteClassifiedUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository;
import com.jalvera.data.favorite.repo.FavoriteRepository;
import com.jalvera.data.masterpass.repo.MasterpassRepository;
import com.jalvera.data.offer.repo.OfferRepository;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.provehicle.repo.ProVehicleRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CreateVehicleClassifiedClipUseCase;
import com.jalvera.domain.favorite.usecase.RemoveFavoriteSellerUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetMasterPassCardListUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetMasterpassCardList;
import com.jalvera.domain.offer.usecase.detail.DeclineOfferUseCase;
import com.jalvera.domain.payment.usecase.payment.CreateSecureTradeTransactionUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCityUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCountryFiltersUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCountryUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexCategorySelectionUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexClassifiedsUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexHistoryUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexLandingPageUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexQueryUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.create.CreateTourUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified.RemoveClassifiedUseCase;
import com.jalvera.feature.accountinformation.twofactorverification.TwoFactorVerificationViewModel;
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipViewModel;
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.DragAndDropClipPhotoViewModel;
import com.jalvera.feature.london.ui.favorite.FavoriteAuctionsViewModel;
import com.jalvera.feature.masterpass.threedsecure.ThreeDSecureViewModel;
import com.jalvera.feature.masterpass.unlinkedaccount.UnlinkedAccountViewModel;
import com.jalvera.feature.otobid.ui.vehicleextraattributes.VehicleExtraAttributesViewModel;
import com.jalvera.feature.provehicle.dopingreports.DopingReportsViewModel;
import com.jalvera.feature.unusualaccesserror.UnusualAccessErrorViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {

      // Providers named by the SwitchingProvider id they are built from.
      public Provider provider73;
      public Provider provider74;
      public Provider provider79;
      public Provider provider78;
      public Provider provider77;
      public Provider provider76;
      // Providers not initialized by the methods below.
      public Provider pendingProvider1;
      public Provider provider80;
      public Provider classifiedDetailRepositoryProvider;
      public Provider pendingProvider2;
      public Provider provider75;
      public Provider pendingProvider3;
      public Provider provider81;
      public Provider classifiedComparisonRepositoryProvider;
      public Provider pendingProvider4;
      public Provider provider83;
      public Provider pendingProvider5;
      public Provider provider82;
      public Provider provider85;
      public Provider provider84;
      public Provider provider86;
      public Provider provider88;
      public Provider provider89;
      public Provider provider87;
      public Provider provider90;
      public Provider provider91;
      public Provider provider92;
      public Provider provider93;
      public Provider provider95;
      public Provider provider94;
      public Provider provider96;
      public Provider provider97;
      public Provider provider98;
      public Provider provider99;
      public Provider provider100;
      public Provider provider50;
      public Provider provider102;
      public Provider vehicleVirtualTourRepositoryProvider;
      public Provider provider51;
      public Provider provider101;
      public Provider provider48;
      public Provider provider103;
      public Provider provider53;
      public Provider provider104;
      public Provider provider54;
      public Provider provider105;
      public Provider provider55;
      public Provider provider106;
      public Provider provider56;
      public Provider provider110;
      public Provider provider57;
      public Provider provider109;
      public Provider provider509;
      public Provider provider52;
      public Provider proVehicleRepositorySwitchingProvider;
      public Provider provider510;
      public Provider provider58;
      public Provider proVehicleRepositoryProvider;
      public Provider provider511;
      public Provider provider62;
      public Provider provider107;
      public Provider provider512;
      public Provider provider61;
      public Provider provider112;
      public Provider provider513;
      public Provider offerRepositoryProvider;
      public Provider provider111;
      public Provider provider514;
      public Provider masterpassRepository;
      public Provider provider59;
      public Provider provider113;
      public Provider provider515;
      public Provider provider63;
      public Provider provider117;
      public Provider provider516;
      public Provider provider64;
      public Provider provider116;
      public Provider provider517;
      public Provider provider69;
      public Provider vehicleClassifiedClipRepository;
      public Provider provider518;
      public Provider provider68;
      public Provider provider114;
      public Provider favoriteRepositoryProvider;
      public Provider provider519;
      public Provider pendingProvider6;
      public Provider provider67;
      public Provider provider120;
      public Provider paymentRepository;
      public Provider provider66;
      public Provider provider119;
      public Provider provider70;
      public Provider provider118;
      public Provider provider71;
      public Provider provider121;
      public Provider provider65;
      public Provider provider122;
      public Provider provider72;

      /**
       * Passed into every SwitchingProvider so that providers can read this component's fields
       * when get() runs later, instead of when they are constructed.
       */
      public final ViewModelCImpl self = this;

      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * This handle is stored for the component, separate from the savedStateHandleParam
       * arguments, which the initializer bodies never read.
       */
      public final SavedStateHandle savedStateHandle;

      @SuppressWarnings("unchecked")
      public final ThreeDSecureViewModel injectThreeDSecureViewModel(
          ThreeDSecureViewModel threeDSecureViewModel) {
        // Member injection happens after the view model is built. The feature flag use case comes
        // from the singleton provider, and renewSlsUseCase() is called once per injected view
        // model. The view model passed in is the same object that is returned.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(threeDSecureViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(threeDSecureViewModel, renewSlsUseCase());
        return threeDSecureViewModel;
      }

      @SuppressWarnings("unchecked")
      public final RemoveAllFromComparisonListUseCase removeAllFromComparisonListUseCase() {
        // Creates a new use case on every call. Only the repository behind
        // classifiedComparisonRepositoryProvider and the dispatcher from the singleton component
        // may be shared. classifiedComparisonRepositoryProvider is not set by any initializer in
        // this class, so it must be assigned before this call, or get() throws
        // NullPointerException.
        return new RemoveAllFromComparisonListUseCase((ClassifiedComparisonRepository) classifiedComparisonRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final VehicleIndexCategorySelectionUseCase vehicleIndexCategorySelectionUseCase() {
        // Reads proVehicleRepositoryProvider, which initializeProviders99To122 assigns. Calling
        // this first would throw NullPointerException.
        return new VehicleIndexCategorySelectionUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final CreateSecureTradeTransactionUseCase createSecureTradeTransactionUseCase() {
        // The paymentRepository provider is assigned by none of the initializers in this class. It
        // has to be set before a secure trade transaction use case is requested.
        return new CreateSecureTradeTransactionUseCase((PaymentRepository) paymentRepository.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final GetMarketAnalysisComparisonsByCityUseCase getMarketAnalysisComparisonsByCityUseCase() {
        // Gets the city comparison use case a fresh object around the shared cached
        // ProVehicleRepository and the singleton dispatcher.
        return new GetMarketAnalysisComparisonsByCityUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      /**
       * Only constructs providers and never calls get(). The order of the assignments inside does
       * not affect what gets built. The method must still run before anything reads provider509
       * through provider519, because until then those fields are null.
       */
      public final void initializeProviders509To519(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // Every provider from 509 to 519 is unscoped. Each get() resolves its id again and nothing
        // is cached here.
        this.provider509 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 509);
        this.provider510 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 510);
        this.provider511 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 511);
        this.provider512 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 512);
        this.provider513 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 513);
        this.provider514 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 514);
        this.provider515 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 515);
        this.provider516 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 516);
        this.provider517 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 517);
        this.provider518 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 518);
        this.provider519 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 519);
      }

      @SuppressWarnings("unchecked")
      public final DopingReportsViewModel injectDopingReportsViewModel(
          DopingReportsViewModel dopingReportsViewModel) {
        // Same two member injections as the other view models. Leaving one out would leave that
        // SahiViewModel member unset for this screen.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(dopingReportsViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(dopingReportsViewModel, renewSlsUseCase());
        return dopingReportsViewModel;
      }

      @SuppressWarnings("unchecked")
      public final TwoFactorVerificationViewModel injectTwoFactorVerificationViewModel(
          TwoFactorVerificationViewModel twoFactorVerificationViewModel) {
        // The injections run in a fixed order, feature flag first and then the SLS renewal use
        // case. Neither depends on the other here.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(twoFactorVerificationViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(twoFactorVerificationViewModel, renewSlsUseCase());
        return twoFactorVerificationViewModel;
      }

      @SuppressWarnings("unchecked")
      public final RemoveClassifiedFromComparisonListUseCase removeClassifiedFromComparisonListUseCase() {
        // Uses the same provider as removeAllFromComparisonListUseCase, so both use cases reach
        // whatever repository instance that provider returns.
        return new RemoveClassifiedFromComparisonListUseCase((ClassifiedComparisonRepository) classifiedComparisonRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final VehicleIndexClassifiedsUseCase vehicleIndexClassifiedsUseCase() {
        return new VehicleIndexClassifiedsUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final CreateTourUseCase createTourUseCase() {
        // The virtual tour repository comes from vehicleVirtualTourRepositoryProvider, which none
        // of the initializers shown assign. createTourUseCase and removeClassifiedUseCase both
        // depend on it.
        return new CreateTourUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final GetMarketAnalysisComparisonsByCountryFiltersUseCase getMarketAnalysisComparisonsByCountryFiltersUseCase() {
        return new GetMarketAnalysisComparisonsByCountryFiltersUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      /**
       * Assigns providers for ids 48 to 73 without resolving any of them. The ids missing from the
       * sequence, such as 49, are not assigned here. Both parameters go unread in this body.
       */
      public final void initializeProviders48To73(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // DoubleCheck.provider wraps a SwitchingProvider so that the first get() builds the object
        // and every later get() on this ViewModelCImpl returns that same object. A
        // SwitchingProvider assigned without the wrapper builds a new object on each get(). Adding
        // or removing the wrapper changes whether callers share state.
        this.provider50 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 50));
        this.provider51 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 51));
        // Left unwrapped, so each get() on provider48 resolves id 48 again rather than returning a
        // cached value.
        this.provider48 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 48);
        this.provider53 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 53));
        this.provider54 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 54));
        this.provider55 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 55));
        this.provider56 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 56));
        this.provider57 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 57));
        this.provider52 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 52);
        this.provider58 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 58);
        this.provider62 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 62));
        this.provider61 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 61));
        // The field name differs from the id pattern, but it holds id 60. Use cases reading
        // offerRepositoryProvider get the cached OfferRepository built by that id.
        this.offerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 60));
        this.provider59 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 59);
        this.provider63 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 63);
        this.provider64 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 64);
        this.provider69 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 69));
        this.provider68 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 68));
        this.provider67 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 67));
        this.provider66 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 66));
        this.provider70 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 70));
        this.provider71 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 71));
        this.provider65 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 65);
        this.provider72 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 72);
        this.provider73 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 73);
      }

      @SuppressWarnings("unchecked")
      public final DragAndDropClipPhotoViewModel injectDragAndDropClipPhotoViewModel(
          DragAndDropClipPhotoViewModel dragAndDropClipPhotoViewModel) {
        // Injects the drag and drop view model the same way, with no providers of its own.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(dragAndDropClipPhotoViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(dragAndDropClipPhotoViewModel, renewSlsUseCase());
        return dragAndDropClipPhotoViewModel;
      }

      @SuppressWarnings("unchecked")
      public final UnlinkedAccountViewModel injectUnlinkedAccountViewModel(
          UnlinkedAccountViewModel unlinkedAccountViewModel) {
        // Injects the same two members as every other view model in this class.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(unlinkedAccountViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(unlinkedAccountViewModel, renewSlsUseCase());
        return unlinkedAccountViewModel;
      }

      @SuppressWarnings("unchecked")
      public final RemoveClassifiedUseCase removeClassifiedUseCase() {
        // Shares its repository provider with createTourUseCase, so a tour created and a
        // classified removed act through the same provider.
        return new RemoveClassifiedUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final VehicleIndexHistoryUseCase vehicleIndexHistoryUseCase() {
        return new VehicleIndexHistoryUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final CreateVehicleClassifiedClipUseCase createVehicleClassifiedClipUseCase() {
        // The clip repository is cached, so clips created through separate use case instances
        // still go through one repository object.
        return new CreateVehicleClassifiedClipUseCase((VehicleClassifiedClipRepository) vehicleClassifiedClipRepository.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final GetMarketAnalysisComparisonsByCountryUseCase getMarketAnalysisComparisonsByCountryUseCase() {
        return new GetMarketAnalysisComparisonsByCountryUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      /**
       * Assigns providers for ids 74 to 98. Ids 74, 75, 81 and similar ones stay unscoped, while
       * 76 to 80 and 83 are cached behind DoubleCheck.
       */
      public final void initializeProviders74To98(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        this.provider74 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 74);
        this.provider79 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 79));
        this.provider78 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 78));
        this.provider77 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 77));
        this.provider76 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 76));
        this.provider80 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 80));
        this.provider75 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 75);
        this.provider81 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 81);
        this.provider83 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 83));
        this.provider82 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 82);
        this.provider85 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 85));
        this.provider84 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 84);
        this.provider86 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 86);
        this.provider88 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 88));
        this.provider89 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 89));
        this.provider87 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 87);
        this.provider90 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 90);
        this.provider91 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 91);
        this.provider92 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 92);
        this.provider93 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 93);
        this.provider95 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 95));
        this.provider94 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 94);
        this.provider96 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 96);
        this.provider97 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 97);
        this.provider98 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 98);
      }

      @SuppressWarnings("unchecked")
      public final EditVehicleClassifiedClipViewModel injectEditVehicleClassifiedClipViewModel(
          EditVehicleClassifiedClipViewModel editVehicleClassifiedClipViewModel) {
        // The edit clip view model receives only the shared members here, even though clip use
        // cases exist in this class.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(editVehicleClassifiedClipViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(editVehicleClassifiedClipViewModel, renewSlsUseCase());
        return editVehicleClassifiedClipViewModel;
      }

      @SuppressWarnings("unchecked")
      public final UnusualAccessErrorViewModel injectUnusualAccessErrorViewModel(
          UnusualAccessErrorViewModel unusualAccessErrorViewModel) {
        // The same member injection is used for the unusual access error screen.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(unusualAccessErrorViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(unusualAccessErrorViewModel, renewSlsUseCase());
        return unusualAccessErrorViewModel;
      }

      @SuppressWarnings("unchecked")
      public final RemoveFavoriteClassifiedUseCase removeFavoriteClassifiedUseCase() {
        // classifiedDetailRepositoryProvider is also read by decryptPhoneUseCase. Both must see it
        // assigned before their first call.
        return new RemoveFavoriteClassifiedUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final VehicleIndexLandingPageUseCase vehicleIndexLandingPageUseCase() {
        return new VehicleIndexLandingPageUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final DeclineOfferUseCase declineOfferUseCase() {
        // offerRepositoryProvider is assigned in initializeProviders48To73, so that method must
        // run before any offer is declined.
        return new DeclineOfferUseCase((OfferRepository) offerRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final GetMasterPassCardListUseCase getMasterPassCardListUseCase() {
        // The argument order is the session, then the Masterpass repository, then the dispatcher,
        // and it must match the constructor. The session comes from the singleton component, so
        // every use case built here sees the same session.
        return new GetMasterPassCardListUseCase((SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), (MasterpassRepository) masterpassRepository.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      /**
       * Assigns providers for ids 99 to 122, including the ProVehicleRepository pair under id 108
       * and the clip repository under id 115. All vehicle index and market analysis use cases
       * depend on this method having run first.
       */
      public final void initializeProviders99To122(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        this.provider99 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 99);
        this.provider100 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 100);
        this.provider102 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 102));
        this.provider101 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 101);
        this.provider103 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 103);
        this.provider104 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 104);
        this.provider105 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 105);
        this.provider106 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 106);
        this.provider110 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 110));
        this.provider109 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 109));
        // The unscoped provider is kept as well as its scoped wrapper.
        this.proVehicleRepositoryProvider = DoubleCheck.provider(proVehicleRepositorySwitchingProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 108));
        this.provider107 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 107);
        this.provider112 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 112));
        this.provider111 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 111);
        this.provider113 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 113);
        this.provider117 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 117));
        this.provider116 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 116));
        // vehicleClassifiedClipRepository holds id 115 wrapped in DoubleCheck.
        // createVehicleClassifiedClipUseCase therefore reuses one repository for the life of this
        // component.
        this.vehicleClassifiedClipRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 115));
        this.provider114 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 114);
        this.provider120 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 120));
        this.provider119 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 119));
        this.provider118 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 118);
        this.provider121 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 121);
        this.provider122 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 122);
      }

      @SuppressWarnings("unchecked")
      public final FavoriteAuctionsViewModel injectFavoriteAuctionsViewModel(
          FavoriteAuctionsViewModel favoriteAuctionsViewModel) {
        // The favorite auctions view model receives the feature flag use case and a
        // renewSlsUseCase() result, like the others.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(favoriteAuctionsViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(favoriteAuctionsViewModel, renewSlsUseCase());
        return favoriteAuctionsViewModel;
      }

      @SuppressWarnings("unchecked")
      public final VehicleExtraAttributesViewModel injectVehicleExtraAttributesViewModel(
          VehicleExtraAttributesViewModel vehicleExtraAttributesViewModel) {
        // The vehicle extra attributes view model gets the same two injections and is returned
        // unchanged otherwise.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(vehicleExtraAttributesViewModel, (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(vehicleExtraAttributesViewModel, renewSlsUseCase());
        return vehicleExtraAttributesViewModel;
      }

      @SuppressWarnings("unchecked")
      public final RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase() {
        // favoriteRepositoryProvider is not assigned by any initializer here. It must be set
        // before a favorite seller is removed.
        return new RemoveFavoriteSellerUseCase((FavoriteRepository) favoriteRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final VehicleIndexQueryUseCase vehicleIndexQueryUseCase() {
        return new VehicleIndexQueryUseCase((ProVehicleRepository) proVehicleRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final DecryptPhoneUseCase decryptPhoneUseCase() {
        // Uses the same repository provider as removeFavoriteClassifiedUseCase.
        return new DecryptPhoneUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }

      @SuppressWarnings("unchecked")
      public final GetMasterpassCardList getMasterpassCardList() {
        // Built with the same three arguments in the same order as getMasterPassCardListUseCase.
        // The two card list types share the session and the masterpassRepository provider.
        return new GetMasterpassCardList((SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), (MasterpassRepository) masterpassRepository.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
      }
    }
}
