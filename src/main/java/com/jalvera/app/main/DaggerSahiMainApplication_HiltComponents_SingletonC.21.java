package com.jalvera.app.main;
import androidx.lifecycle.SavedStateHandle;
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;
import com.jalvera.classifieddetail.domain.usecase.CheckFavoriteSellerUseCase;
import com.jalvera.common.data.repo.ClientRepository;
import com.jalvera.common.domain.usecase.GetClientRouteUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository;
import com.jalvera.data.favorite.repo.FavoriteRepository;
import com.jalvera.data.masterpass.repo.MasterpassRepository;
import com.jalvera.data.offer.repo.OfferRepository;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository;
import com.jalvera.domain.corporaterating.GetCompletedCorporateRatingUseCase;
import com.jalvera.domain.corporaterating.GetCorporateRatingDetailUseCase;
import com.jalvera.domain.corporaterating.GetCorporateRatingLabelsUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase;
import com.jalvera.domain.offer.usecase.detail.OfferDetailUseCase;
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase;
import com.jalvera.domain.payment.usecase.payment.CheckIdentityNumberRequiredUseCase;
import com.jalvera.domain.payment.usecase.payment.ParisPaymentInstallmentMetaUseCase;
import com.jalvera.domain.payment.usecase.payment.ParisPaymentPurchaseUseCase;
import com.jalvera.domain.payment.usecase.payment.UpdateProductQuantityUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.config.GetConfigUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.info.UpdateVirtualTourShowInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.UpdateShowIntroScreenUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.UpdateShowPreviewRotationInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle.UpdateTourTitleUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.CancelUploadTourUseCase;
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.SelectClipPhotoViewModel;
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicViewModel;
import com.jalvera.feature.london.ui.seller.detail.SellerDetailViewModel;
import com.jalvera.feature.london.ui.seller.list.SellerListViewModel;
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper;
import com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisFilterScreenViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.CompetitorAnalysisClassifiedCountReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.CompetitorAnalysisClassifiedLifecycleReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.CompetitorAnalysisFavoriteCountReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.CompetitorAnalysisMessageReplyReportViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Hilt component graph for the application. Each nested component holds its bindings as Provider
 * fields, and each field is filled once by the initializeProvidersFrom methods before any binding
 * is requested.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * ViewModel-level component. One instance serves one ViewModel, so every DoubleCheck-wrapped
   * field here yields one object per ViewModel. That object is shared by everything that
   * ViewModel's graph builds, and it is not shared across ViewModels.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * Fields named providerN are unscoped: every get() goes through the SwitchingProvider and
     * builds a fresh object. Fields named scopedProviderN, and the repository fields set through
     * DoubleCheck, cache their first result.
     */
    public Provider provider21;
    public Provider provider222;
    public Provider provider274;
    public Provider provider22;
    public Provider scopedProvider224;
    public Provider provider275;
    public Provider scopedProvider27;
    public Provider provider223;
    public Provider provider276;
    public Provider scopedProvider228;
    public Provider provider277;
    public Provider scopedProvider227;
    public Provider provider278;
    public Provider scopedProvider226;
    public Provider provider279;
    public Provider classifiedDetailRepositoryProvider;
    public Provider provider225;
    public Provider provider280;
    public Provider scopedProvider232;
    public Provider provider281;
    public Provider scopedProvider231;
    public Provider provider282;
    public Provider clientRepositoryProvider;
    public Provider scopedProvider230;
    public Provider provider283;
    public Provider provider229;
    public Provider provider284;
    public Provider provider233;
    public Provider provider285;
    public Provider provider234;
    public Provider provider286;
    public Provider provider235;
    public Provider provider287;
    public Provider provider236;
    public Provider provider288;
    public Provider provider237;
    public Provider scopedProvider292;
    public Provider provider238;
    public Provider scopedProvider291;
    public Provider provider239;
    public Provider provider290;
    public Provider provider240;
    public Provider provider241;
    public Provider otherProvider1;
    public Provider provider242;
    public Provider provider243;
    public Provider provider244;
    public Provider provider245;
    public Provider provider246;
    public Provider provider247;
    public Provider provider248;
    public Provider provider249;
    public Provider provider250;
    public Provider vehicleVirtualTourRepositoryProvider;
    public Provider scopedProvider252;
    public Provider provider0;
    public Provider provider251;
    public Provider provider1;
    public Provider provider253;
    public Provider provider2;
    public Provider provider254;
    public Provider scopedProvider6;
    public Provider provider255;
    public Provider scopedProvider5;
    public Provider provider256;
    public Provider provider4;
    public Provider scopedProvider258;
    public Provider scopedProvider4;
    public Provider otherProvider2;
    public Provider scopedProvider259;
    public Provider provider3;
    public Provider provider257;
    public Provider provider7;
    public Provider provider260;
    public Provider scopedProvider11;
    public Provider provider261;
    public Provider scopedProvider10;
    public Provider offerRepositoryProvider;
    public Provider corporateRatingRepositoryProvider;
    public Provider provider262;
    public Provider masterpassRepositoryProvider;
    public Provider provider263;
    public Provider provider8;
    public Provider provider264;
    public Provider provider12;
    public Provider provider265;
    public Provider otherProvider3;
    public Provider otherProvider4;
    public Provider provider13;
    public Provider provider266;
    public Provider otherProvider5;
    public Provider otherProvider6;
    public Provider scopedProvider18;
    public Provider provider267;
    public Provider favoriteRepositoryProvider;
    public Provider otherProvider7;
    public Provider otherProvider8;
    public Provider scopedProvider17;
    public Provider provider268;
    public Provider otherProvider9;
    public Provider paymentRepositoryProvider;
    public Provider provider217;
    public Provider provider269;
    public Provider otherProvider10;
    public Provider scopedProvider15;
    public Provider provider218;
    public Provider provider270;
    public Provider provider14;
    public Provider provider219;
    public Provider provider271;
    public Provider provider19;
    public Provider provider220;
    public Provider provider272;
    public Provider provider20;
    public Provider provider221;
    public Provider provider273;
    /**
     * Passed into every SwitchingProvider so a binding id can be resolved against this component
     * and its parents. Because it is assigned at field initialization, it is non-null before any
     * initializer method runs.
     */
    public final ViewModelCImpl viewModelCImpl = this;
    /**
     * Parent components. Bindings taken from singletonCImpl live for the whole application. They
     * outlive this ViewModel component, so nothing scoped here should be handed to them.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SavedStateHandle savedStateHandle;

    /**
     * Completes a ViewModel built by constructor injection by setting the SahiViewModel base
     * members. Those members are not available until this method returns. The feature-flag use
     * case comes from the application graph, while renewSlsUseCase() is called anew for each
     * injected ViewModel.
     */
    public final CompetitorAnalysisClassifiedCountReportViewModel injectCompetitorAnalysisClassifiedCountReportViewModel(CompetitorAnalysisClassifiedCountReportViewModel model) {
      // The cast is needed because the singleton provider accessor returns a raw Provider. A
      // binding of a different type would fail here with ClassCastException at injection time, not
      // at build time.
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * Same base-member injection as the other inject methods. The two injector calls are
     * independent, so their order does not matter.
     */
    public final SelectClipPhotoViewModel injectSelectClipPhotoViewModel(SelectClipPhotoViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * Builds a new use case on every call, so callers holding two instances still share one
     * OfferRepository. That holds only while offerRepositoryProvider stays a cached provider. The
     * dispatcher is the application-wide binding.
     */
    public final OfferDetailUseCase offerDetailUseCase() {
      return new OfferDetailUseCase((OfferRepository) offerRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * paymentRepositoryProvider is wrapped in DoubleCheck, so this use case and the other payment
     * use cases in the same ViewModel share one repository instance.
     */
    public final UpdateProductQuantityUseCase updateProductQuantityUseCase() {
      return new UpdateProductQuantityUseCase((PaymentRepository) paymentRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * The upload-worker repository is taken from the application graph rather than this component.
     * A cancel issued from any ViewModel therefore reaches the same repository instance.
     */
    public final CancelUploadTourUseCase cancelUploadTourUseCase() {
      return new CancelUploadTourUseCase((VehicleVirtualTourUploadWorkerRepository) SingletonCImpl.vehicleVirtualTourUploadWorkerRepositoryProvider(singletonCImpl).get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * clientRepositoryProvider must be assigned before this runs. Calling get() on a field that
     * was never assigned throws NullPointerException.
     */
    public final GetClientRouteUseCase getClientRouteUseCase() {
      return new GetClientRouteUseCase((ClientRepository) clientRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the switching providers for binding ids 0 to 27; scoped bindings are wrapped in DoubleCheck.
    public final void initializeProvidersFrom0(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      provider0 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      provider1 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      provider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // DoubleCheck memoizes the first result with a lock, so concurrent first calls still produce
      // a single instance. Once the object is built, the underlying SwitchingProvider is no longer
      // consulted.
      scopedProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      scopedProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      // Both fields wrap the same SwitchingProvider with id 4. scopedProvider4 returns one cached
      // instance. provider4 bypasses the cache and builds a new object on each get(), so the two
      // must not be treated as interchangeable.
      scopedProvider4 = DoubleCheck.provider(provider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      provider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      provider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      scopedProvider11 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      scopedProvider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      // Binding id 9 is stored under a named field rather than scopedProvider9.
      // checkMasterpassServiceUseCase() relies on this field being assigned here.
      masterpassRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      provider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      provider12 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      provider13 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      scopedProvider18 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      scopedProvider17 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      // Id 16 is the payment repository. It is cached, so every payment use case created for this
      // ViewModel talks to the same repository object.
      paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      scopedProvider15 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      provider14 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      provider19 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      provider20 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      provider21 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      provider22 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // Creating a provider does not build its object; construction is deferred to the first
      // get(). The assignments within this method can therefore appear in any order relative to
      // their dependencies.
      scopedProvider27 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
    }

    /**
     * Injects the base members shared by every SahiViewModel. The injector must run before the
     * ViewModel uses either member.
     */
    public final CompetitorAnalysisClassifiedLifecycleReportViewModel injectCompetitorAnalysisClassifiedLifecycleReportViewModel(CompetitorAnalysisClassifiedLifecycleReportViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    public final SelectMusicViewModel injectSelectMusicViewModel(SelectMusicViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * This uses the same offerRepositoryProvider as offerDetailUseCase(), so list and detail use
     * cases in one ViewModel share repository state.
     */
    public final OfferListUseCase offerListUseCase() {
      return new OfferListUseCase((OfferRepository) offerRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * The virtual tour use cases below all read vehicleVirtualTourRepositoryProvider. Whether they
     * share one repository depends on how that field is assigned.
     */
    public final UpdateShowIntroScreenUseCase updateShowIntroScreenUseCase() {
      return new UpdateShowIntroScreenUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * The name carries a prefix because two CheckFavoriteSellerUseCase types exist. This one is
     * built on ClassifiedDetailRepository; favoriteCheckFavoriteSellerUseCase() builds the other
     * one.
     */
    public final CheckFavoriteSellerUseCase classifiedDetailCheckFavoriteSellerUseCase() {
      return new CheckFavoriteSellerUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * The three corporate rating use cases share corporateRatingRepositoryProvider and the
     * application dispatcher. Each call creates a new use case object.
     */
    public final GetCompletedCorporateRatingUseCase getCompletedCorporateRatingUseCase() {
      return new GetCompletedCorporateRatingUseCase((CorporateRatingRepository) corporateRatingRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the switching providers for binding ids 217 to 241.
    public final void initializeProvidersFrom217(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      provider217 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 217);
      provider218 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 218);
      provider219 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 219);
      provider220 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 220);
      provider221 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 221);
      provider222 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 222);
      // Scoped binding: it is created at most once for this ViewModel component.
      scopedProvider224 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 224));
      provider223 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 223);
      scopedProvider228 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 228));
      scopedProvider227 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 227));
      scopedProvider226 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 226));
      provider225 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 225);
      scopedProvider232 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 232));
      scopedProvider231 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 231));
      scopedProvider230 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 230));
      provider229 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 229);
      provider233 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 233);
      provider234 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 234);
      provider235 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 235);
      provider236 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 236);
      provider237 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 237);
      provider238 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 238);
      provider239 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 239);
      provider240 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 240);
      provider241 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 241);
    }

    /**
     * Base-member injection, identical to the other competitor-analysis report ViewModels.
     */
    public final CompetitorAnalysisFavoriteCountReportViewModel injectCompetitorAnalysisFavoriteCountReportViewModel(CompetitorAnalysisFavoriteCountReportViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * SellerDetailViewModel receives the same two base members as the other SahiViewModel
     * subclasses.
     */
    public final SellerDetailViewModel injectSellerDetailViewModel(SellerDetailViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * The analytics logger and session come from the application graph, so every helper reports
     * through the same logger and reads the same session.
     */
    public final OtobidAnalyticsHelper otobidAnalyticsHelper() {
      return new OtobidAnalyticsHelper((AnalyticsLogger) SingletonCImpl.analyticsLoggerProvider(singletonCImpl).get(), (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get());
    }

    public final UpdateShowPreviewRotationInfoUseCase updateShowPreviewRotationInfoUseCase() {
      return new UpdateShowPreviewRotationInfoUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * This is a fully qualified type that differs from the imported CheckFavoriteSellerUseCase. It
     * is backed by FavoriteRepository rather than ClassifiedDetailRepository.
     */
    public final com.jalvera.domain.favorite.usecase.CheckFavoriteSellerUseCase favoriteCheckFavoriteSellerUseCase() {
      return new com.jalvera.domain.favorite.usecase.CheckFavoriteSellerUseCase((FavoriteRepository) favoriteRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * A new GetConfigUseCase is created per call. The config it returns comes from whatever the
     * shared tour repository provides.
     */
    public final GetConfigUseCase getConfigUseCase() {
      return new GetConfigUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the switching providers for binding ids 242 to 266.
    public final void initializeProvidersFrom242(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      provider242 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 242);
      provider243 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 243);
      provider244 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 244);
      provider245 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 245);
      provider246 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 246);
      provider247 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 247);
      provider248 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 248);
      provider249 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 249);
      provider250 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 250);
      // Only a few ids in this range are cached. The others build a new object on every get().
      scopedProvider252 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 252));
      provider251 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 251);
      provider253 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 253);
      provider254 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 254);
      provider255 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 255);
      provider256 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 256);
      scopedProvider258 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 258));
      scopedProvider259 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 259));
      provider257 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 257);
      provider260 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 260);
      provider261 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 261);
      provider262 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 262);
      provider263 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 263);
      provider264 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 264);
      provider265 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 265);
      provider266 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 266);
    }

    /**
     * The filter screen ViewModel gets the same base-member injection as the report screens.
     */
    public final CompetitorAnalysisFilterScreenViewModel injectCompetitorAnalysisFilterScreenViewModel(CompetitorAnalysisFilterScreenViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * This is the seller list in the feature.london package. injectOfferSellerListViewModel
     * handles a different class that has the same simple name.
     */
    public final SellerListViewModel injectSellerListViewModel(SellerListViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * Shares the cached payment repository with the purchase, quantity and identity-number use
     * cases.
     */
    public final ParisPaymentInstallmentMetaUseCase parisPaymentInstallmentMetaUseCase() {
      return new ParisPaymentInstallmentMetaUseCase((PaymentRepository) paymentRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    public final UpdateTourTitleUseCase updateTourTitleUseCase() {
      return new UpdateTourTitleUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * Each call creates a new use case, but it is backed by the shared payment repository.
     */
    public final CheckIdentityNumberRequiredUseCase checkIdentityNumberRequiredUseCase() {
      return new CheckIdentityNumberRequiredUseCase((PaymentRepository) paymentRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    public final GetCorporateRatingDetailUseCase getCorporateRatingDetailUseCase() {
      return new GetCorporateRatingDetailUseCase((CorporateRatingRepository) corporateRatingRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the switching providers for binding ids 267 to 292.
    public final void initializeProvidersFrom267(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      provider267 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 267);
      provider268 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 268);
      provider269 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 269);
      provider270 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 270);
      provider271 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 271);
      provider272 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 272);
      provider273 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 273);
      provider274 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 274);
      provider275 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 275);
      provider276 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 276);
      provider277 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 277);
      provider278 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 278);
      provider279 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 279);
      provider280 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 280);
      provider281 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 281);
      provider282 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 282);
      provider283 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 283);
      provider284 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 284);
      provider285 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 285);
      provider286 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 286);
      provider287 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 287);
      provider288 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 288);
      // Scoped: at most one instance is created per ViewModel component.
      scopedProvider292 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 292));
      scopedProvider291 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 291));
      provider290 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 290);
    }

    /**
     * Base-member injection for the message reply report ViewModel.
     */
    public final CompetitorAnalysisMessageReplyReportViewModel injectCompetitorAnalysisMessageReplyReportViewModel(CompetitorAnalysisMessageReplyReportViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * Fully qualified to avoid a clash with the imported feature.london SellerListViewModel. Both
     * classes receive the same base members.
     */
    public final com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel injectOfferSellerListViewModel(com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel model) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, (CheckFeatureFlagUseCase) SingletonCImpl.checkFeatureFlagUseCaseProvider(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(model, renewSlsUseCase());
      return model;
    }

    /**
     * The purchase use case shares the payment repository instance with the installment-meta use
     * case, so both see the same repository state within one ViewModel.
     */
    public final ParisPaymentPurchaseUseCase parisPaymentPurchaseUseCase() {
      return new ParisPaymentPurchaseUseCase((PaymentRepository) paymentRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    public final UpdateVirtualTourShowInfoUseCase updateVirtualTourShowInfoUseCase() {
      return new UpdateVirtualTourShowInfoUseCase((VehicleVirtualTourRepository) vehicleVirtualTourRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * Takes three dependencies. The session comes from the application graph, and the Masterpass
     * repository is cached per ViewModel through masterpassRepositoryProvider, which is set as
     * binding id 9.
     */
    public final CheckMasterpassServiceUseCase checkMasterpassServiceUseCase() {
      return new CheckMasterpassServiceUseCase((SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(), (MasterpassRepository) masterpassRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * Like the other corporate rating use cases, this one is created anew on each call.
     */
    public final GetCorporateRatingLabelsUseCase getCorporateRatingLabelsUseCase() {
      return new GetCorporateRatingLabelsUseCase((CorporateRatingRepository) corporateRatingRepositoryProvider.get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }
  }
}
