package com.jalvera.app.main;
import androidx.lifecycle.SavedStateHandle;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.user.impl.UsageReportUseCaseImpl;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.ClassifiedComparisonLocalDataSource;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.remote.ClassifiedComparisonRemoteDataSource;
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;
import com.jalvera.classifieddetail.domain.usecase.ClassifiedDetailScreenData;
import com.jalvera.classifieddetail.domain.usecase.favorite.GetFavoriteListUseCase;
import com.jalvera.classifieddetail.domain.usecase.offer.PostOfferUseCase;
import com.jalvera.classifieddetail.domain.usecase.offer.ValidateClassifiedDetailUseCase;
import com.jalvera.classifieddetail.util.common.ResourcesProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository;
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesRepository;
import com.jalvera.data.masterpass.repo.MasterpassRepository;
import com.jalvera.data.offer.repo.OfferRepository;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.provehicle.repo.DopingReportsRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CheckVehicleClassifiedClipUseCase;
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.GetFavoriteNotificationPreferences;
import com.jalvera.domain.masterpass.usecase.masterpass.PaymentFinalizeUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.PurchaseSelectedCardMasterPassUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.ValidateTransactionUseCase;
import com.jalvera.domain.payment.usecase.payment.GetDistrictsUseCase;
import com.jalvera.domain.provehicle.usecase.GetDopingReportsUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase;
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsCompletedViewModel;
import com.jalvera.feature.london.ui.seller.payment.information.SellerPaymentInfoViewModel;
import com.jalvera.feature.london.ui.seller.payment.result.SellerPaymentResultViewModel;
import com.jalvera.feature.london.ui.seller.payment.secure.SellerPayment3DSecureViewModel;
import com.jalvera.feature.london.ui.servicefee.ServiceFeeViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.CompetitorAnalysisViewCountByClassifiedReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.summary.CompetitorAnalysisSummaryViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * ViewModel-scoped component. Each Provider field is either a SwitchingProvider keyed by a
   * numeric id, or that provider wrapped in DoubleCheck so its value is created once and then
   * reused. Many fields are declared with no initializer and stay null until the matching
   * initProviders group has run.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    public Provider provider322;

    public Provider authViewModelProvider;

    public Provider provider323;

    public Provider provideMyClassifiedsUseCase;

    public Provider provider325;

    public Provider classifiedComparisonProvider;

    public Provider detailApiService;

    public Provider provider326;

    public Provider provideOfferDetailUseCase;

    public Provider provider324;

    public Provider provideOfferListUseCase;

    public Provider provider327;

    public Provider provideOtobidAnalyticsHelper;

    public Provider classifiedDetailRepositoryProvider;

    public Provider provider328;

    public Provider provideParisPaymentInstallmentMetaUseCase;

    public Provider provider329;

    public Provider provider380;

    public Provider provider330;

    public Provider clientRepositoryProvider;

    public Provider favoriteNotificationPreferencesRepository;

    public Provider provider332;

    public Provider provider373;

    public Provider provider331;

    public Provider provider383;

    public Provider provider333;

    public Provider provider385;

    public Provider provider335;

    public Provider provider386;

    public Provider userDataSourceProvider;

    public Provider provider336;

    public Provider provider384;

    public Provider provider334;

    public Provider legacyAppBridgeProvider;

    public Provider provider337;

    public Provider provider338;

    public Provider provider290;

    public Provider provider339;

    public Provider cachedRepository;

    public Provider provider340;

    public Provider provider289;

    public Provider provider342;

    public Provider coroutineDispatcherProvider;

    public Provider provider293;

    public Provider provider343;

    public Provider provider294;

    public Provider provider344;

    public Provider provider295;

    public Provider provider345;

    public Provider provider301;

    public Provider provider346;

    public Provider provider300;

    public Provider provider347;

    public Provider provider299;

    public Provider provider348;

    public Provider scopedProvider299;

    public Provider provider341;

    public Provider provider303;

    public Provider provider350;

    public Provider questionListMapperProvider;

    public Provider provider302;

    public Provider provider349;

    public Provider scopedProvider302;

    public Provider provider351;

    public Provider provider298;

    public Provider provider352;

    public Provider scopedProvider298;

    public Provider provider353;

    public Provider resourcesProviderProvider;

    public Provider provider297;

    public Provider provider354;

    public Provider provider296;

    public Provider provider355;

    public Provider provider304;

    public Provider provider356;

    public Provider provider305;

    public Provider provider357;

    public Provider sahiSessionProvider;

    public Provider provider5;

    public Provider provider306;

    public Provider provider358;

    public Provider provider307;

    public Provider provider359;

    public Provider provider311;

    public Provider provider360;

    public Provider provider310;

    public Provider provider361;

    public Provider offerRepositoryProvider;

    public Provider notificationPreferenceRepository;

    public Provider provider362;

    public Provider masterpassRepository;

    public Provider provider308;

    public Provider provider363;

    public Provider vehicleVirtualTourUploadWorkerRepositoryProvider;

    public Provider provider312;

    public Provider provider364;

    public Provider provider316;

    public Provider provider365;

    public Provider vehicleClassifiedClipRepository;

    public Provider provider315;

    public Provider provider366;

    public Provider favoriteRepositoryProvider;

    public Provider provider367;

    public Provider checkFeatureFlagUseCaseProvider;

    public Provider provider317;

    public Provider provider368;

    public Provider paymentRepository;

    public Provider comparisonDao;

    public Provider provider313;

    public Provider provider369;

    public Provider provider318;

    public Provider provider370;

    public Provider checkVehicleClassifiedClipUseCaseProvider;

    public Provider provider320;

    public Provider londonAnalyticsHelperProvider;

    public Provider classifiedComparisonLocalDataSourceProvider;

    public Provider provider319;

    public Provider provider372;

    public Provider classifiedComparisonRemoteDataSourceProvider;

    public Provider provider321;

    public Provider provider377;

    public Provider classifiedDetailScreenDataProvider;

    /**
     * Points back at this same object so that each SwitchingProvider built below can be handed the
     * enclosing ViewModelCImpl directly.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final SavedStateHandle savedStateHandle;

    // Creates the providers with switching ids 289 to 312.
    public final void initProvidersGroupOne(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The memoizing wrapper is built over provider290 as it stands at this moment; if
      // provider290 is still null here, cachedRepository wraps null and fails on first get(), so
      // provider290 has to be assigned before this group runs.
      this.cachedRepository = DoubleCheck.provider(this.provider290);
      this.provider289 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 289);
      this.provider293 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 293);
      this.provider294 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 294);
      this.provider295 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 295);
      // DoubleCheck.provider caches the first value returned by get() and hands that same object
      // back afterwards, so this binding lives once per ViewModelCImpl rather than once per
      // request.
      this.provider301 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 301));
      this.provider300 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 300));
      // Kept bare as well as wrapped below; callers that take this field get a new instance per
      // get(), unlike scopedProvider299.
      this.provider299 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 299);
      // scopedProvider299 memoizes the same SwitchingProvider that provider299 holds bare, so the
      // two fields behave differently: provider299 yields a fresh result on every get(), while
      // scopedProvider299 returns one shared instance for the life of this component.
      this.scopedProvider299 = DoubleCheck.provider(this.provider299);
      this.provider303 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 303));
      this.provider302 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 302);
      // Same split as with 299: provider302 creates on every call, scopedProvider302 creates once
      // and then reuses that value.
      this.scopedProvider302 = DoubleCheck.provider(this.provider302);
      this.provider298 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 298);
      // Same split as with 299: provider298 creates on every call, scopedProvider298 creates once
      // and then reuses that value.
      this.scopedProvider298 = DoubleCheck.provider(this.provider298);
      this.provider297 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 297));
      this.provider296 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 296);
      this.provider304 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 304);
      this.provider305 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 305);
      this.provider306 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 306);
      this.provider307 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 307);
      this.provider311 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 311));
      this.provider310 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 310));
      // The switching id is 309 even though the field has a name rather than a number; any lookup
      // by id must use 309.
      this.notificationPreferenceRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 309));
      this.provider308 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 308);
      this.provider312 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 312);
    }

    /**
     * Member injection only: it sets the feature flag check and the renewal use case on an
     * instance that already exists, and returns the same object. The CheckFeatureFlagUseCase comes
     * from the singleton component, so every ViewModel here gets the instance that provider
     * returns. A new renew use case is built on every call.
     */
    public final CompetitorAnalysisSummaryViewModel injectCompetitorAnalysisSummaryViewModel(
        CompetitorAnalysisSummaryViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    /**
     * Same two injections as the other SahiViewModel subclasses; an instance must pass through
     * here before those members are set.
     */
    public final SellerPayment3DSecureViewModel injectSellerPayment3DSecureViewModel(
        SellerPayment3DSecureViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    /**
     * Creates a new use case on every call. The repository is shared, because masterpassRepository
     * is read through its provider field, and the dispatcher is taken from the singleton
     * component.
     */
    public final PaymentFinalizeUseCase createPaymentFinalizeUseCase() {
      return new PaymentFinalizeUseCase((MasterpassRepository) masterpassRepository.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final UploadTourUseCase createUploadTourUseCase() {
      return new UploadTourUseCase((VehicleVirtualTourUploadWorkerRepository) SingletonCImpl.getProvider76(singletonCImpl).get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final CheckVehicleClassifiedClipUseCase createCheckVehicleClassifiedClipUseCase() {
      return new CheckVehicleClassifiedClipUseCase((VehicleClassifiedClipRepository) vehicleClassifiedClipRepository.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final GetDistrictsUseCase createGetDistrictsUseCase() {
      return new GetDistrictsUseCase((PaymentRepository) paymentRepository.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the providers with switching ids 313 to 337.
    public final void initProvidersGroupTwo(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.provider316 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 316));
      this.provider315 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 315));
      // Field name and switching id differ here: this field is served by id 314.
      this.favoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 314));
      this.provider317 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 317));
      this.provider313 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 313);
      this.provider318 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 318);
      this.provider320 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 320));
      this.provider319 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 319);
      this.provider321 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 321);
      this.provider322 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 322);
      this.provider323 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 323);
      this.provider325 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 325));
      this.provider326 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 326));
      this.provider324 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 324);
      this.provider327 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 327);
      this.provider328 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 328);
      this.provider329 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 329);
      this.provider330 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 330);
      this.provider332 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 332));
      this.provider331 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 331);
      this.provider333 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 333);
      this.provider335 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 335));
      this.provider336 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 336));
      this.provider334 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 334);
      this.provider337 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 337);
    }

    public final CompetitorAnalysisViewCountByClassifiedReportViewModel injectCompetitorAnalysisViewCountByClassifiedReportViewModel(
        CompetitorAnalysisViewCountByClassifiedReportViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    public final SellerPaymentInfoViewModel injectSellerPaymentInfoViewModel(
        SellerPaymentInfoViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    /**
     * This is the classified detail PostOfferUseCase, backed by ClassifiedDetailRepository; a
     * different class with the same simple name is built by createOfferProvider7.
     */
    public final PostOfferUseCase createPostOfferUseCase() {
      return new PostOfferUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final UsageReportUseCaseImpl createUsageReportUseCaseImpl() {
      return new UsageReportUseCaseImpl((UserDataSource) SingletonCImpl.getUserDataSourceProvider(singletonCImpl).get());
    }

    public final ClassifiedComparisonLocalDataSource createClassifiedComparisonLocalDataSource() {
      // comparisonDao has to be assigned before this runs; none of the init groups shown here set
      // it.
      return new ClassifiedComparisonLocalDataSource((ComparisonDao) comparisonDao.get());
    }

    /**
     * Uses provider5, which is never assigned in the init groups shown here, so its value has to
     * be in place before this is called.
     */
    public final GetDopingReportsUseCase createGetDopingReportsUseCase() {
      return new GetDopingReportsUseCase((DopingReportsRepository) provider5.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the providers with switching ids 338 to 362.
    public final void initProvidersGroupThree(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.provider338 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 338);
      this.provider339 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 339);
      this.provider340 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 340);
      this.provider342 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 342));
      this.provider343 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 343));
      this.provider344 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 344));
      this.provider345 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 345));
      this.provider346 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 346));
      this.provider347 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 347));
      this.provider348 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 348));
      this.provider341 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 341);
      this.provider350 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 350));
      this.provider349 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 349);
      this.provider351 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 351);
      this.provider352 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 352);
      this.provider353 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 353);
      this.provider354 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 354);
      this.provider355 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 355);
      this.provider356 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 356);
      this.provider357 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 357);
      this.provider358 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 358);
      this.provider359 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 359);
      this.provider360 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 360);
      this.provider361 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 361);
      this.provider362 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 362);
    }

    public final CorporateRatingCreateViewModel injectCorporateRatingCreateViewModel(
        CorporateRatingCreateViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    public final SellerPaymentResultViewModel injectSellerPaymentResultViewModel(
        SellerPaymentResultViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    /**
     * Its name differs from the type it builds: the class is the offer-domain PostOfferUseCase,
     * not the classified detail one returned by createPostOfferUseCase. This one is backed by
     * OfferRepository.
     */
    public final com.jalvera.domain.offer.usecase.detail.PostOfferUseCase createOfferProvider7() {
      return new com.jalvera.domain.offer.usecase.detail.PostOfferUseCase((OfferRepository) offerRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final ValidateClassifiedDetailUseCase createValidateClassifiedDetailUseCase() {
      return new ValidateClassifiedDetailUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final ClassifiedComparisonRemoteDataSource createClassifiedComparisonRemoteDataSource() {
      // detailApiService has to be assigned before this runs; none of the init groups shown here
      // set it.
      return new ClassifiedComparisonRemoteDataSource((ClassifiedDetailApiService) detailApiService.get());
    }

    public final GetFavoriteListUseCase createGetFavoriteListUseCase() {
      return new GetFavoriteListUseCase((ClassifiedDetailRepository) classifiedDetailRepositoryProvider.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    // Creates the providers with switching ids 363 to 386.
    public final void initProvidersGroupFour(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.provider363 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 363);
      this.provider364 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 364);
      this.provider365 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 365);
      this.provider366 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 366);
      this.provider367 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 367);
      this.provider368 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 368);
      this.provider369 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 369);
      this.provider370 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 370);
      // Not wrapped in DoubleCheck, so every get() goes through switching id 371 and yields a new
      // result each time.
      this.londonAnalyticsHelperProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 371);
      this.provider372 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 372);
      this.provider377 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 377));
      // Fields in this group are not assigned in id order: this one uses id 376, the next uses
      // 375, and later ones use 379, 378, 374, 382 and 381. The field name is the only guide to
      // which id backs it.
      this.authViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 376));
      this.provideMyClassifiedsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 375));
      this.classifiedComparisonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 379));
      this.provideOfferDetailUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 378));
      this.provideOfferListUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 374));
      this.provideOtobidAnalyticsHelper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 382));
      this.provideParisPaymentInstallmentMetaUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 381));
      this.provider380 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 380);
      // clientRepositoryProvider wraps provider380, which must be assigned on the line above;
      // swapping the two lines would leave the memoizing wrapper around null.
      this.clientRepositoryProvider = DoubleCheck.provider(this.provider380);
      this.provider373 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 373);
      this.provider383 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 383);
      this.provider385 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 385));
      this.provider386 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 386));
      this.provider384 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 384);
    }

    public final CorporateRatingMyRatingsCompletedViewModel injectCorporateRatingMyRatingsCompletedViewModel(
        CorporateRatingMyRatingsCompletedViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    public final ServiceFeeViewModel injectServiceFeeViewModel(ServiceFeeViewModel instance) {
      SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) SingletonCImpl.getProvider67(singletonCImpl).get());
      SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, createSocialConfirmUseCase());
      return instance;
    }

    public final PurchaseSelectedCardMasterPassUseCase createPurchaseSelectedCardMasterPassUseCase() {
      // The session and the coroutine dispatcher come from the singleton component, and the
      // repository from this ViewModel component; a new use case is built on each call.
      return new PurchaseSelectedCardMasterPassUseCase((SahiSession) SingletonCImpl.getProvider15(singletonCImpl).get(),
          (MasterpassRepository) masterpassRepository.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public final ValidateTransactionUseCase createValidateTransactionUseCase() {
      return new ValidateTransactionUseCase((SahiSession) SingletonCImpl.getProvider15(singletonCImpl).get(),
          (MasterpassRepository) masterpassRepository.get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * Every dependency comes from the singleton component, so this use case shares state with
     * other screens only through those singletons.
     */
    public final ClassifiedDetailScreenData createClassifiedDetailScreenData() {
      return new ClassifiedDetailScreenData((LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProvider(singletonCImpl).get(),
          (ResourcesProvider) SingletonCImpl.getDependencyProvider54(singletonCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get(),
          (QuestionListMapper) SingletonCImpl.getDependencyProvider39(singletonCImpl).get());
    }

    public final GetFavoriteNotificationPreferences createGetFavoriteNotificationPreferences() {
      // favoriteNotificationPreferencesRepository is never assigned in the init groups shown here,
      // so it must be set before this method is called.
      return new GetFavoriteNotificationPreferences((FavoriteNotificationPreferencesRepository) favoriteNotificationPreferencesRepository.get(),
          (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());
    }
  }
}
