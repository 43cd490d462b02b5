package com.jalvera.app.main;

import androidx.lifecycle.SavedStateHandle;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.MyAccountSummaryUseCaseImpl_Factory;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.user.MyAccountUseCase;
import com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionViewModel;
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordViewModel;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailViewModel_Factory;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewViewModel_Factory;
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel;
import com.jalvera.arch.ui.account.register.RegisterViewModel;
import com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepViewModel;
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsViewModel;
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel;
import com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerViewModel;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel;
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel;
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel;
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel;
import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantViewModel;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageViewModel;
import com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionViewModel;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel;
import com.jalvera.arch.ui.priceHistory.PriceHistoryViewModel;
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro;
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.NearbyClassifiedMapViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel;
import com.jalvera.arch.ui.pro.report.region.fragment.RegionViewModel;
import com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel;
import com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebViewModel;
import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel;
import com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel;
import com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetViewModel;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexViewModel_Factory;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel_Factory;
import com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundViewModel;
import com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoViewModel;
import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessViewModel;
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoViewModel;
import com.jalvera.base.PagedListViewModel;
import com.jalvera.classifieddetail.data.mapper.QuestionThreadListMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
import com.jalvera.classifieddetail.ui.questionlist.QuestionListViewModel_Factory;
import com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListViewModel_Factory;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.data.di.CategoryObjectModule_Companion_ProvideApiServiceFactory;
import com.jalvera.common.data.di.CategoryObjectModule_Companion_ProvideCategoryObjectDaoFactory;
import com.jalvera.common.data.di.CategoryObjectModule_Companion_ProvideCategoryObjectDatabaseFactory;
import com.jalvera.common.data.di.ClientModule_Companion_ProvideApiServiceFactory;
import com.jalvera.common.data.local.CategoryObjectDatabase;
import com.jalvera.common.data.local.converter.CategoryChildrenListConverter;
import com.jalvera.common.data.repo.CategoryObjectApiService;
import com.jalvera.common.data.repo.ClientApiService;
import com.jalvera.common.data.repo.ClientRepositoryImpl;
import com.jalvera.common.data.repo.UsersRepository;
import com.jalvera.common.data.repo.datasource.CategoryObjectRemoteDataSourceImpl;
import com.jalvera.common.data.repo.datasource.ClientRemoteDataSource;
import com.jalvera.common.data.repo.datasource.ClientRemoteDataSourceImpl;
import com.jalvera.common.domain.usecase.UsersPhoneUseCase;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.data.accountinformation.AccountInformationRepository;
import com.jalvera.data.favorite.di.FavoriteDataModule_Companion_ProvideOfferApiServiceFactory;
import com.jalvera.data.favorite.repo.FavoriteApiService;
import com.jalvera.data.favorite.repo.FavoriteRepositoryImpl;
import com.jalvera.data.favorite.repo.remote.FavoriteRemoteDataSource;
import com.jalvera.data.favorite.repo.remote.FavoriteRemoteDataSourceImpl;
import com.jalvera.data.london.repo.LondonRepository;
import com.jalvera.data.notificationpreferences.di.NotificationPreferencesDataModule_Companion_ProvideNotificationPreferencesApiServiceFactory;
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepositoryImpl;
import com.jalvera.data.notificationpreferences.repo.NotificationPreferencesApiService;
import com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSource;
import com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSourceImpl;
import com.jalvera.data.otobid.repo.OtobidRepository;
import com.jalvera.data.payment.repo.PaymentRepository;
import com.jalvera.data.sahi360.di.Sahi360DataModule_Companion_ProvideSahi360ApiServiceFactory;
import com.jalvera.data.sahi360.di.Sahi360DataModule_Companion_ProvideSahi360DaoFactory;
import com.jalvera.data.sahi360.di.Sahi360DataModule_Companion_ProvideSahi360DatabaseFactory;
import com.jalvera.data.sahi360.local.Sahi360Dao;
import com.jalvera.data.sahi360.local.Sahi360Database;
import com.jalvera.data.sahi360.repo.Sahi360ApiService;
import com.jalvera.data.sahi360.repo.Sahi360RepositoryImpl;
import com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSource;
import com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSourceImpl;
import com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSource;
import com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSourceImpl;
import com.jalvera.domain.accountinformation.usecase.accountinformation.DeleteUserPhotoUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserInformationUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserNameViewOptionsUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.SaveUserInformationUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.UpdateUserNameOptionUseCase;
import com.jalvera.domain.london.usecase.detail.CreateSealedAuctionBidUseCase;
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase;
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase;
import com.jalvera.domain.london.usecase.detail.GetSealedAuctionValidateBidUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.offer.GetOfferedAuctionsUseCase;
import com.jalvera.domain.otobid.usecase.GetPaintedDamagedPartsUseCase;
import com.jalvera.domain.otobid.usecase.GetVehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.PostVehicleATSTransformUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchDeliveryInformationUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.OtobidUseCase;
import com.jalvera.domain.payment.usecase.payment.PaymentBasketUseCase;
import com.jalvera.domain.payment.usecase.payment.SavedCardInfoItemsUseCase;
import com.jalvera.feature.accountinformation.personalinformation.PersonalInformationViewModel_Factory;
import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel_Factory;
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel_Factory;
import com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailViewModel_Factory;
import com.jalvera.feature.london.util.StoreValidationManager;
import com.jalvera.feature.masterpass.otpverification.OTPVerificationViewModel_Factory;
import com.jalvera.feature.masterpass.registeredcards.RegisteredCardsViewModel_Factory;
import com.jalvera.feature.notificationpreferences.NotificationPreferencesViewModel_Factory;
import com.jalvera.feature.offer.detail.flow.OfferDetailViewModel_Factory;
import com.jalvera.feature.offer.list.flow.OfferListViewModel_Factory;
import com.jalvera.feature.otobid.ui.otobidlanding.OtobidLandingViewModel_Factory;
import com.jalvera.feature.otobid.ui.painteddamaged.PaintedDamagedViewModel_Factory;
import com.jalvera.feature.otobid.ui.phoneverification.code.PhoneVerificationCodeViewModel_Factory;
import com.jalvera.feature.otobid.ui.phoneverification.main.PhoneVerificationViewModel_Factory;
import com.jalvera.feature.payment.agreement.ParisAgreementScreenViewModel_Factory;
import com.jalvera.feature.payment.bottomsheet.paymentoptions.PaymentOptionsViewModel_Factory;
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel_Factory;
import com.jalvera.feature.sahi360.categories.Sahi360CategoriesViewModel_Factory;
import com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel_Factory;
import com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel;
import com.jalvera.ui.browsing.search.SearchViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import retrofit2.Retrofit;

/**
 * Holds the dependency graph for the whole application; the nested classes below build objects on
 * request, wiring each constructor argument from the singleton, activity-retained or view-model
 * level.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * One instance exists per view-model scope. It keeps links to its parent components and to the
   * SavedStateHandle of the view model it serves, so everything created here can reach both shared
   * singletons and per-screen state.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * These raw Provider fields hold the lazily built bindings for this scope. They are untyped,
     * so every value read from them is cast at the point of use; a wrong cast shows up only at run
     * time as a ClassCastException.
     */
    public Provider bindingProvider1;
    public Provider bindingProvider2;
    public Provider bindingProvider3;
    public Provider bindingProvider4;
    public Provider bindingProvider5;
    public Provider bindingProvider6;
    public Provider bindingProvider7;
    public Provider bindingProvider8;
    public Provider bindingProvider9;
    public Provider bindingProvider10;
    public Provider bindingProvider11;
    public Provider bindingProvider12;
    public Provider bindingProvider13;
    public Provider bindingProvider14;
    public Provider bindingProvider15;
    public Provider bindingProvider16;
    public Provider bindingProvider17;
    public Provider bindingProvider18;
    public Provider bindingProvider19;
    public Provider bindingProvider20;
    public Provider bindingProvider21;
    public Provider bindingProvider22;
    public Provider bindingProvider23;
    public Provider bindingProvider24;
    public Provider bindingProvider25;
    public Provider bindingProvider26;
    public Provider bindingProvider27;
    public Provider bindingProvider28;
    public Provider bindingProvider29;
    public Provider bindingProvider30;
    public Provider bindingProvider31;
    public Provider bindingProvider32;
    public Provider bindingProvider33;
    public Provider bindingProvider34;
    public Provider bindingProvider35;
    public Provider bindingProvider36;
    public Provider bindingProvider37;
    public Provider bindingProvider38;
    public Provider bindingProvider39;
    public Provider bindingProvider40;
    public Provider bindingProvider41;
    public Provider bindingProvider42;
    public Provider bindingProvider43;
    public Provider bindingProvider44;
    public Provider bindingProvider45;
    public Provider bindingProvider46;
    public Provider bindingProvider47;
    public Provider bindingProvider48;
    public Provider bindingProvider49;
    public Provider bindingProvider50;
    public Provider bindingProvider51;
    public Provider bindingProvider52;
    public Provider bindingProvider53;
    public Provider bindingProvider54;
    public Provider bindingProvider55;
    public Provider bindingProvider56;
    public Provider bindingProvider57;
    public Provider bindingProvider58;
    public Provider bindingProvider59;
    public Provider bindingProvider60;
    public Provider bindingProvider61;
    public Provider bindingProvider62;
    public Provider bindingProvider63;
    public Provider bindingProvider64;
    public Provider bindingProvider65;
    public Provider bindingProvider66;
    public Provider bindingProvider67;
    public Provider bindingProvider68;
    public Provider bindingProvider69;
    public Provider bindingProvider70;
    public Provider bindingProvider71;
    public Provider bindingProvider72;
    public Provider bindingProvider73;
    public Provider bindingProvider74;
    public Provider bindingProvider75;
    public Provider bindingProvider76;
    public Provider bindingProvider77;
    public Provider bindingProvider78;
    public Provider bindingProvider79;
    public Provider bindingProvider80;
    public Provider bindingProvider81;
    public Provider bindingProvider82;
    public Provider bindingProvider83;
    public Provider bindingProvider84;
    public Provider bindingProvider85;
    public Provider bindingProvider86;
    public Provider bindingProvider87;
    public Provider bindingProvider88;
    public Provider bindingProvider89;
    public Provider bindingProvider90;
    public Provider bindingProvider91;
    public Provider bindingProvider92;
    public Provider bindingProvider93;
    public Provider bindingProvider94;
    public Provider bindingProvider95;
    public Provider bindingProvider96;
    public Provider bindingProvider97;
    public Provider bindingProvider98;
    public Provider bindingProvider99;
    public Provider bindingProvider100;
    public Provider bindingProvider101;
    public Provider bindingProvider102;
    public Provider bindingProvider103;
    public Provider bindingProvider104;
    public Provider bindingProvider105;
    public Provider bindingProvider106;
    public Provider bindingProvider107;
    public Provider bindingProvider108;
    public Provider bindingProvider109;
    public Provider bindingProvider110;
    public Provider bindingProvider111;
    public Provider bindingProvider112;
    public Provider bindingProvider113;
    public Provider bindingProvider114;
    public Provider bindingProvider115;
    public Provider bindingProvider116;
    public Provider bindingProvider117;
    public Provider bindingProvider118;
    public Provider bindingProvider119;
    public Provider bindingProvider120;
    public Provider bindingProvider121;
    public Provider bindingProvider122;
    public Provider bindingProvider123;
    public Provider bindingProvider124;
    public Provider bindingProvider125;
    public Provider bindingProvider126;
    public Provider bindingProvider127;
    public Provider bindingProvider128;
    public Provider bindingProvider129;
    public Provider bindingProvider130;
    public Provider bindingProvider131;
    public Provider bindingProvider132;
    public Provider bindingProvider133;
    public Provider bindingProvider134;
    public Provider bindingProvider135;
    public Provider bindingProvider136;
    public Provider bindingProvider137;
    public Provider bindingProvider138;
    public Provider bindingProvider139;
    public Provider bindingProvider140;
    public Provider bindingProvider141;
    public Provider bindingProvider142;
    public Provider bindingProvider143;
    public Provider bindingProvider144;
    public Provider bindingProvider145;
    public Provider bindingProvider146;
    public Provider bindingProvider147;
    public Provider bindingProvider148;
    public Provider bindingProvider149;
    public Provider bindingProvider150;
    public Provider bindingProvider151;
    public Provider bindingProvider152;
    public Provider bindingProvider153;
    public Provider bindingProvider154;
    public Provider bindingProvider155;
    public Provider bindingProvider156;
    public Provider bindingProvider157;
    public Provider bindingProvider158;
    public Provider bindingProvider159;
    public Provider bindingProvider160;
    public Provider bindingProvider161;
    public Provider bindingProvider162;
    public Provider bindingProvider163;
    public Provider bindingProvider164;
    public Provider bindingProvider165;
    public Provider bindingProvider166;
    public Provider bindingProvider167;
    public Provider bindingProvider168;
    public Provider bindingProvider169;
    public Provider bindingProvider170;
    public Provider bindingProvider171;
    public Provider bindingProvider172;
    public Provider bindingProvider173;
    public Provider bindingProvider174;
    public Provider bindingProvider175;
    public Provider bindingProvider176;
    public Provider bindingProvider177;
    public Provider bindingProvider178;
    public Provider bindingProvider179;
    public Provider bindingProvider180;
    public Provider bindingProvider181;
    public Provider bindingProvider182;
    public Provider bindingProvider183;
    public Provider bindingProvider184;
    public Provider bindingProvider185;
    public Provider bindingProvider186;
    public Provider bindingProvider187;
    public Provider bindingProvider188;
    /**
     * Points at this same instance, so code reached through the SwitchingProvider can pass the
     * view-model scope on without any extra lookup.
     */
    public final ViewModelCImpl viewModelCImpl = this;
    /**
     * Parent singleton scope. Objects read through it are shared across every view model in the
     * process.
     */
    public final SingletonCImpl singletonCImpl;
    /**
     * Parent scope that outlives configuration changes. It is kept so lookups at that level
     * resolve to the same instances for this view model's host.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The state handle belongs to this one view model scope. Every view model below that takes a
     * SavedStateHandle receives this exact object, so state written by one screen's view model is
     * not shared with another scope.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * One class stands in for many providers. The int id picks which binding get() builds, so each
     * id must stay tied to exactly one case; renumbering a case without renumbering the place that
     * creates its provider would build the wrong type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Scope references are fixed at construction, so a given provider always resolves
       * dependencies against the same component instances.
       */
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the binding to create. Only ids 300 to 399 are handled in the method below; any
       * other id there reaches the default branch and throws.
       */
      public final int id;

      // Creates the bindings whose switching ids lie between 300 and 399.
      public final Object getForIds300To399() {
        // Each case returns a new object or a factory result. Whether repeated get() calls share
        // one instance depends on how the provider for that id is wrapped, not on this switch.
        switch (id) {
          // The DAO is taken from the category database provider of this scope, so it always sits
          // on top of the database built by case 301 when that provider is backed by it.
          case 300: // category object DAO
          // The cast is needed because the provider is untyped; if the database binding ever
          // returns another type, this line fails at run time.
          return CategoryObjectModule_Companion_ProvideCategoryObjectDaoFactory.provideCategoryObjectDao((CategoryObjectDatabase) ViewModelCImpl.getCategoryObjectDatabaseProvider(this.viewModelCImpl).get());

          // The database is built from the application context, not an activity context, so it
          // does not hold a reference to a screen that may be destroyed.
          case 301: // com.jalvera.common.data.local.CategoryObjectDatabase
          // The converter comes from the singleton scope, so every database built here shares one
          // converter instance when that provider is scoped.
          return CategoryObjectModule_Companion_ProvideCategoryObjectDatabaseFactory.provideCategoryObjectDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CategoryChildrenListConverter) SingletonCImpl.getCategoryChildrenListConverterProvider(singletonCImpl).get());

          // The remote data source depends only on the API service of case 303; no local state is
          // involved.
          case 302: // com.jalvera.common.data.repo.datasource.CategoryObjectRemoteDataSourceImpl
          return new CategoryObjectRemoteDataSourceImpl((CategoryObjectApiService) ViewModelCImpl.getCategoryObjectApiServiceProvider(this.viewModelCImpl).get());

          // The API service is created from the shared Retrofit instance, so it uses the same base
          // URL, client and converters as every other service built from that provider.
          case 303: // com.jalvera.common.data.repo.CategoryObjectApiService
          // Retrofit must be read through the singleton provider. Building a fresh one here would
          // bypass the shared client configuration.
          return CategoryObjectModule_Companion_ProvideApiServiceFactory.provideApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // This view model has no dependencies, so it is constructed directly with no argument
          // lookups.
          case 304: // com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.NearbyClassifiedMapViewModel
          return new NearbyClassifiedMapViewModel();

          // Arguments are passed by position. The application, then the courier, city, town and
          // two Paris funnel use cases must match the constructor order exactly, or the wrong
          // object lands in a parameter of compatible type.
          case 305: // com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel
          // The singleton-level getters called here build use cases on each call unless they read
          // a scoped provider, so this view model may hold its own instances of them.
          return new NearestCouriersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getNearestCouriersUseCase(singletonCImpl), SingletonCImpl.getCitiesUseCase(singletonCImpl), SingletonCImpl.getTownUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl));

          // The classified data source comes from the singleton scope and is shared with case 354.
          case 306: // com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel
          return new NewCarBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getClientRouteUseCase(singletonCImpl), SingletonCImpl.getBrandNewCarListUseCase(singletonCImpl), SingletonCImpl.getBrandNewCarGenerateUrlUseCase(singletonCImpl), SingletonCImpl.getClassifiedDataSource(singletonCImpl));

          case 307: // com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel
          // The application is passed last here, unlike most view models in this block, because
          // the constructor order puts it last.
          return new NoticeChoiceViewModel(SingletonCImpl.getReportRepository(singletonCImpl), SingletonCImpl.getStoreUsersUseCase(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // View models in braces are built in two steps: the factory creates the object with
          // constructor arguments, then the inject method fills its member fields. Swapping these
          // steps would hand out an object whose injected fields are still empty.
          case 308: // com.jalvera.feature.notificationpreferences.NotificationPreferencesViewModel
          {
            // The scope is cached in a local once, but later arguments still read the same field,
            // so both refer to one object.
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The saved state handle is the first constructor argument; the two use cases follow
            // in the order the factory expects.
            return ViewModelCImpl.injectNotificationPreferencesViewModel(viewModel, NotificationPreferencesViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getFetchNotificationPreferencesUseCase(this.viewModelCImpl), ViewModelCImpl.getUpdateNotificationPreferencesUseCase(this.viewModelCImpl)));
          }

          // The repository wraps the remote data source of case 310 and is resolved through this
          // scope's provider, so its lifetime is bound to the view model component.
          case 309: // com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepositoryImpl
          return new NotificationPreferenceRepositoryImpl((NotificationPreferencesRemoteDataSource) ViewModelCImpl.getNotificationPreferencesRemoteDataSourceProvider(this.viewModelCImpl).get());

          // The remote data source takes only the notification preferences API service of case
          // 311.
          case 310: // com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSourceImpl
          return new NotificationPreferencesRemoteDataSourceImpl((NotificationPreferencesApiService) ViewModelCImpl.getNotificationPreferencesApiServiceProvider(this.viewModelCImpl).get());

          // Built from the shared Retrofit instance like the other API services in this block.
          case 311: // com.jalvera.data.notificationpreferences.repo.NotificationPreferencesApiService
          return NotificationPreferencesDataModule_Companion_ProvideNotificationPreferencesApiServiceFactory.provideNotificationPreferencesApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // Member injection runs after construction, as for the other two-step view models.
          case 312: // com.jalvera.feature.masterpass.otpverification.OTPVerificationViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The session is read from the singleton provider, so this view model sees the same
            // login state as the rest of the process.
            return ViewModelCImpl.injectOTPVerificationViewModel(viewModel, OTPVerificationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getMasterpassFunnelEDRUseCase(this.viewModelCImpl), ViewModelCImpl.getValidateTransactionUseCase(this.viewModelCImpl), ViewModelCImpl.getResendOTPUseCase(this.viewModelCImpl)));
          }

          // This view model takes fourteen constructor arguments in a fixed order. The saved state
          // handle is the last argument here, not the first, unlike most factories in this block.
          case 313: // com.jalvera.feature.offer.detail.flow.OfferDetailViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The JSON instance and analytics logger are singleton-level, shared with every other
            // consumer. Favorite seller use cases and the phone use case are resolved per view
            // model scope.
            return ViewModelCImpl.injectOfferDetailViewModel(viewModel, OfferDetailViewModel_Factory.newInstance(ViewModelCImpl.getOfferAnalyticsHelper(viewModel), ViewModelCImpl.getOfferDetailUseCase(this.viewModelCImpl), ViewModelCImpl.getAcceptOfferUseCase(this.viewModelCImpl), ViewModelCImpl.getDeclineOfferUseCase(this.viewModelCImpl), ViewModelCImpl.getOfferPostOfferUseCase(this.viewModelCImpl), ViewModelCImpl.getAutoDeclineOfferUseCase(this.viewModelCImpl), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), (Json) SingletonCImpl.getJsonProvider(singletonCImpl).get(), (AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(), ViewModelCImpl.getFavoriteSellerUseCase(this.viewModelCImpl), ViewModelCImpl.getFavoriteAddFavoriteSellerUseCase(this.viewModelCImpl), ViewModelCImpl.getRemoveFavoriteSellerUseCase(this.viewModelCImpl), (UsersPhoneUseCase) ViewModelCImpl.getUsersPhoneUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }

          // The favorite repository is backed only by the remote data source of case 315; no local
          // cache is wired in.
          case 314: // com.jalvera.data.favorite.repo.FavoriteRepositoryImpl
          return new FavoriteRepositoryImpl((FavoriteRemoteDataSource) ViewModelCImpl.getFavoriteRemoteDataSourceProvider(this.viewModelCImpl).get());

          // The data source is built on the API service produced by case 316.
          case 315: // com.jalvera.data.favorite.repo.remote.FavoriteRemoteDataSourceImpl
          return new FavoriteRemoteDataSourceImpl((FavoriteApiService) ViewModelCImpl.getFavoriteApiServiceProvider(this.viewModelCImpl).get());

          // The module factory is named for offers but returns the favorite API service; the
          // binding key for this case is FavoriteApiService.
          case 316: // com.jalvera.data.favorite.repo.FavoriteApiService
          return FavoriteDataModule_Companion_ProvideOfferApiServiceFactory.provideOfferApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // The use case runs on the singleton coroutine dispatcher, so its work uses the same
          // dispatcher as the other use cases built in this block.
          case 317: // com.jalvera.common.domain.usecase.UsersPhoneUseCase
          return new UsersPhoneUseCase((UsersRepository) ViewModelCImpl.getUsersRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // Only the tab details use case and the saved state handle are needed; the handle again
          // comes last.
          case 318: // com.jalvera.feature.offer.list.flow.OfferListViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectOfferListViewModel(viewModel, OfferListViewModel_Factory.newInstance(ViewModelCImpl.getFetchOfferTabDetailsUseCase(viewModel), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }

          // The three auction use cases are read through scoped providers and cast. The socket
          // listener use cases and analytics helpers are built by direct getter calls.
          case 319: // com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // Adding and removing the socket listener both go through use cases from the same
            // scope, so a listener registered here can be removed by the matching use case of the
            // same component.
            return ViewModelCImpl.injectOfferedAuctionsViewModel(viewModel, OfferedAuctionsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), (GetOfferedAuctionsUseCase) ViewModelCImpl.getGetOfferedAuctionsUseCaseProvider(this.viewModelCImpl).get(), (AddFavoriteUseCase) ViewModelCImpl.getAddFavoriteUseCaseProvider(this.viewModelCImpl).get(), (RemoveFavoriteUseCase) ViewModelCImpl.getRemoveFavoriteUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getGetStoreValidationStatusUseCase(this.viewModelCImpl), ViewModelCImpl.getAddSocketListenerUseCase(this.viewModelCImpl), ViewModelCImpl.getRemoveSocketListenerUseCase(this.viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(this.viewModelCImpl), ViewModelCImpl.getLondonAnalyticsHelper(this.viewModelCImpl)));
          }

          // The London repository is read from this scope's provider. Every auction use case in
          // this block that reads it therefore shares that provider's instance.
          case 320: // com.jalvera.domain.london.usecase.offer.GetOfferedAuctionsUseCase
          return new GetOfferedAuctionsUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // Both dependencies are singleton-level; this view model takes nothing from the
          // view-model scope.
          case 321: // com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionViewModel
          return new OfferingAuctionViewModel(SingletonCImpl.getOfferingBiddingUseCase(singletonCImpl), (ServicesDataSource) SingletonCImpl.getServicesDataSourceProvider(singletonCImpl).get());

          // The verification options use case is built by a singleton-level method whose name has
          // no get prefix; it is called the same way as the getters.
          case 322: // com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionViewModel
          return new OptionSelectionViewModel(SingletonCImpl.handleVerificationOptionsUseCase(singletonCImpl));

          // Only the landing page and EDR use cases are needed; neither comes from the view-model
          // scope.
          case 323: // com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageViewModel
          return new OtoBidLandingPageViewModel(SingletonCImpl.getOtoBidLandingPageUseCase(singletonCImpl), SingletonCImpl.getOtoBidEdrUseCase(singletonCImpl));

          // Mixes singleton-level objects (session, analytics logger) with view-model-scope use
          // cases. The factory arguments must stay in the declared order.
          case 324: // com.jalvera.feature.otobid.ui.otobidlanding.OtobidLandingViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The login funnel EDR use case is created by a provide method on this scope rather
            // than read from a provider field.
            return ViewModelCImpl.injectOtobidLandingViewModel(viewModel, OtobidLandingViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.provideSendLoginFunnelEdrLogUseCase(this.viewModelCImpl), (OtobidUseCase) ViewModelCImpl.getOtobidUseCaseProvider(this.viewModelCImpl).get(), (VehicleValuationRestartOrCreateUseCase) ViewModelCImpl.getVehicleValuationRestartOrCreateUseCaseProvider(this.viewModelCImpl).get(), (PostVehicleATSTransformUseCase) ViewModelCImpl.getPostVehicleATSTransformUseCaseProvider(this.viewModelCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl), (AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(), ViewModelCImpl.getOtobidAnalyticsHelper(this.viewModelCImpl)));
          }

          // This and the other otobid use cases all read the otobid repository through the same
          // scope provider, so they share its instance when that provider is scoped.
          case 325: // com.jalvera.domain.otobid.usecase.otobiddynamicscreen.OtobidUseCase
          return new OtobidUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // Same repository and dispatcher pairing as case 325.
          case 326: // com.jalvera.domain.otobid.usecase.PostVehicleATSTransformUseCase
          return new PostVehicleATSTransformUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // The two user verification use cases are built directly by this scope and are not
          // shared through providers.
          case 327: // com.jalvera.feature.london.ui.otp.OtpValidationViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The saved state handle is the first argument, followed by the init and complete
            // verification use cases in that order.
            return ViewModelCImpl.injectOtpValidationViewModel(viewModel, OtpValidationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getInitUserVerificationUseCase(this.viewModelCImpl), ViewModelCImpl.provideCompleteUserVerificationUseCase(this.viewModelCImpl)));
          }

          // The vehicle analytics helper comes from the view-model scope; all other arguments are
          // singleton-level. The application is the fourth argument.
          case 328: // com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro
          return new PackageReportViewModelPro(SingletonCImpl.getPackageReportsProUseCase(singletonCImpl), SingletonCImpl.getMarketReportUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getUserFilterUseCase(singletonCImpl), ViewModelCImpl.getVehicleAnalyticsHelper(this.viewModelCImpl));

          // Only one use case is needed.
          case 329: // com.jalvera.arch.ui.corporate.packagereport.PackageReportViewModel
          return new PackageReportViewModel(SingletonCImpl.getPackageReportsUseCase(singletonCImpl));

          // The feature flag check is read from the singleton provider, so every paged list view
          // model sees the same flag source.
          case 330: // com.jalvera.base.PagedListViewModel
          return new PagedListViewModel((CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get());

          // Takes the saved state handle, the sell-auto-bid EDR use case, two scoped use cases and
          // the otobid analytics helper, in that order.
          case 331: // com.jalvera.feature.otobid.ui.painteddamaged.PaintedDamagedViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectPaintedDamagedViewModel(viewModel, PaintedDamagedViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl), (GetPaintedDamagedPartsUseCase) ViewModelCImpl.getGetPaintedDamagedPartsUseCaseProvider(this.viewModelCImpl).get(), (VehicleValuationListUseCase) ViewModelCImpl.getVehicleValuationListUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getOtobidAnalyticsHelper(this.viewModelCImpl)));
          }

          // Same otobid repository and dispatcher pairing as cases 325 and 326.
          case 332: // com.jalvera.domain.otobid.usecase.GetPaintedDamagedPartsUseCase
          return new GetPaintedDamagedPartsUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // The two agreement use cases are built by this scope; the handle is the first argument.
          case 333: // com.jalvera.feature.payment.agreement.ParisAgreementScreenViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectParisAgreementScreenViewModel(viewModel, ParisAgreementScreenViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getIyzicoSubmerchantAgreementUseCase(this.viewModelCImpl), ViewModelCImpl.getAgreementUseCase(this.viewModelCImpl)));
          }

          // Twenty-three constructor arguments in a fixed order. The payment basket use case comes
          // first and the saved state handle last. Several masterpass use cases have similar
          // types, so reordering them is the likeliest way to wire a wrong one without a compile
          // error.
          case 334: // com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The send EDR log use case and session are singleton-level. The other arguments come
            // from the view-model scope, partly through providers (basket and saved cards) and
            // partly through direct getter calls.
            return ViewModelCImpl.injectParisPaymentViewModel(viewModel, ParisPaymentViewModel_Factory.newInstance((PaymentBasketUseCase) ViewModelCImpl.getPaymentBasketUseCaseProvider(viewModel).get(), ViewModelCImpl.getParisPaymentInstallmentMeta(this.viewModelCImpl), ViewModelCImpl.getGetAddressesUseCase(this.viewModelCImpl), ViewModelCImpl.getDistanceSalesWithUpdatedAddressAgreementUseCase(this.viewModelCImpl), ViewModelCImpl.getDeleteAddressUseCase(this.viewModelCImpl), ViewModelCImpl.getCheckIdentityNumberRequiredUseCase(this.viewModelCImpl), ViewModelCImpl.getParisPaymentPurchaseUseCase(this.viewModelCImpl), SingletonCImpl.getSendEdrLogUseCase(singletonCImpl), ViewModelCImpl.provideSendGoogleAnalyticScreenViewEventUseCase(this.viewModelCImpl), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getInitialParametersUseCase(this.viewModelCImpl), ViewModelCImpl.getFormDataUseCase(this.viewModelCImpl), ViewModelCImpl.getSetInitialParametersMasterpasssServiceUsecase(this.viewModelCImpl), ViewModelCImpl.provideCheckMasterpassServiceUseCase(this.viewModelCImpl), ViewModelCImpl.getMasterpassControlStateUseCase(this.viewModelCImpl), ViewModelCImpl.getMasterPassCardListUseCase(this.viewModelCImpl), ViewModelCImpl.getLinkCartOrUserUseCase(this.viewModelCImpl), (SavedCardInfoItemsUseCase) ViewModelCImpl.getSavedCardInfoItemsUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getRegisterAndPurchaseUseCase(this.viewModelCImpl), ViewModelCImpl.getPurchaseSelectedCardMasterPassUseCase(this.viewModelCImpl), ViewModelCImpl.getPaymentFinalizeUseCase(this.viewModelCImpl), ViewModelCImpl.getMasterpassFunnelEDRUseCase(this.viewModelCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }

          // The basket and saved card use cases share the payment repository provider of this
          // scope.
          case 335: // com.jalvera.domain.payment.usecase.payment.PaymentBasketUseCase
          return new PaymentBasketUseCase((PaymentRepository) ViewModelCImpl.getPaymentRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // Same repository and dispatcher as case 335.
          case 336: // com.jalvera.domain.payment.usecase.payment.SavedCardInfoItemsUseCase
          return new SavedCardInfoItemsUseCase((PaymentRepository) ViewModelCImpl.getPaymentRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // The legacy app bridge is read from the singleton provider; the installment options use
          // case is built here in the view-model scope.
          case 337: // com.jalvera.feature.payment.bottomsheet.paymentoptions.PaymentOptionsViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectPaymentOptionsViewModel(viewModel, PaymentOptionsViewModel_Factory.newInstance(ViewModelCImpl.provideGetInstallmentOptionsUseCase(viewModel), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }

          // Unlike most view models here, this one takes the broad ApiServices object directly
          // instead of a use case built on top of it.
          case 338: // com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel
          return new PerformanceReportViewModel((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getMarketReportUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl), SingletonCImpl.getUserFilterUseCase(singletonCImpl), ViewModelCImpl.getVehicleAnalyticsHelper(this.viewModelCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));

          // The account summary use case is created fresh through its factory on every call, with
          // no arguments and no provider.
          case 339: // com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailViewModel
          return PerformanceReportsDetailViewModel_Factory.newInstance(SingletonCImpl.getPerformanceReportsUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl), MyAccountSummaryUseCaseImpl_Factory.newInstance());

          // Shares the performance reports and my-info getters with case 339.
          case 340: // com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewViewModel
          return PerformanceReportsPreviewViewModel_Factory.newInstance(SingletonCImpl.getPerformanceReportsUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl));

          // Seven account information use cases are read from this scope's providers and cast. The
          // fully qualified names keep them apart from same-named classes in other packages.
          case 341: // com.jalvera.feature.accountinformation.personalinformation.PersonalInformationViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The feature flag check, analytics logger, session and legacy bridge are
            // singleton-level; the rest are scoped to this view model.
            return ViewModelCImpl.injectPersonalInformationViewModel(viewModel, PersonalInformationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), (CheckFeatureFlagUseCase) SingletonCImpl.getCheckFeatureFlagUseCaseProvider(singletonCImpl).get(), (com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase) ViewModelCImpl.getInitializeKVKKInfoUseCaseProvider(this.viewModelCImpl).get(), (com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase) ViewModelCImpl.getGetMyInfoUseCaseProvider(this.viewModelCImpl).get(), (GetUserInformationUseCase) ViewModelCImpl.getUserInformationUseCaseProvider(this.viewModelCImpl).get(), (GetUserNameViewOptionsUseCase) ViewModelCImpl.getUserNameViewOptionsUseCaseProvider(this.viewModelCImpl).get(), (DeleteUserPhotoUseCase) ViewModelCImpl.getDeleteUserPhotoUseCaseProvider(this.viewModelCImpl).get(), (SaveUserInformationUseCase) ViewModelCImpl.getSaveUserInformationUseCaseProvider(this.viewModelCImpl).get(), (UpdateUserNameOptionUseCase) ViewModelCImpl.getUpdateUserNameOptionUseCaseProvider(this.viewModelCImpl).get(), (AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get()));
          }

          // All seven account information use cases in cases 342 to 348 wrap the same repository
          // provider and the same dispatcher.
          case 342: // com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase
          return new com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 343: // com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase
          return new com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 344: // com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserInformationUseCase
          return new GetUserInformationUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 345: // com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserNameViewOptionsUseCase
          return new GetUserNameViewOptionsUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 346: // com.jalvera.domain.accountinformation.usecase.accountinformation.DeleteUserPhotoUseCase
          return new DeleteUserPhotoUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 347: // com.jalvera.domain.accountinformation.usecase.accountinformation.SaveUserInformationUseCase
          return new SaveUserInformationUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 348: // com.jalvera.domain.accountinformation.usecase.accountinformation.UpdateUserNameOptionUseCase
          return new UpdateUserNameOptionUseCase((AccountInformationRepository) ViewModelCImpl.getAccountInformationRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // This binding has the same simple name as case 341 but lives in the otobid package. It
          // has its own factory and inject method, so the two must not be swapped.
          case 349: // com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.PersonalInformationViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The factory class is fully qualified to avoid a clash with the imported factory of
            // the other PersonalInformationViewModel.
            return ViewModelCImpl.injectOtobidPersonalInformationViewModel(viewModel, com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.PersonalInformationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl), (GetVehicleValuationListUseCase) ViewModelCImpl.getGetVehicleValuationListUseCaseProvider(this.viewModelCImpl).get(), (FetchDeliveryInformationUseCase) ViewModelCImpl.getFetchDeliveryInformationUseCaseProvider(this.viewModelCImpl).get(), (VehicleValuationListUseCase) ViewModelCImpl.getVehicleValuationListUseCaseProvider(this.viewModelCImpl).get(), (FetchOtobidTransformAuctionUseCase) ViewModelCImpl.getFetchOtobidTransformAuctionUseCaseProvider(this.viewModelCImpl).get()));
          }

          // Same otobid repository and dispatcher pairing as the other otobid use cases.
          case 350: // com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchDeliveryInformationUseCase
          return new FetchDeliveryInformationUseCase((OtobidRepository) ViewModelCImpl.getOtobidRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // The code screen and the main phone verification screen (case 352) share the same first
          // three arguments. Only the main screen also takes the analytics helper.
          case 351: // com.jalvera.feature.otobid.ui.phoneverification.code.PhoneVerificationCodeViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectPhoneVerificationCodeViewModel(viewModel, PhoneVerificationCodeViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl), (VehicleValuationListUseCase) ViewModelCImpl.getVehicleValuationListUseCaseProvider(this.viewModelCImpl).get()));
          }

          case 352: // com.jalvera.feature.otobid.ui.phoneverification.main.PhoneVerificationViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectPhoneVerificationViewModel(viewModel, PhoneVerificationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl), (VehicleValuationListUseCase) ViewModelCImpl.getVehicleValuationListUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getOtobidAnalyticsHelper(this.viewModelCImpl)));
          }

          // Only the upload-to-web use case is needed.
          case 353: // com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebViewModel
          return new PhotoUploadToWebViewModel(SingletonCImpl.getUploadPhotoToWebUseCase(singletonCImpl));

          // Shares the singleton classified data source with case 306.
          case 354: // com.jalvera.arch.ui.priceHistory.PriceHistoryViewModel
          return new PriceHistoryViewModel(SingletonCImpl.getClassifiedPriceHistoryUseCase(singletonCImpl), SingletonCImpl.getClassifiedDataSource(singletonCImpl));

          // The two Paris funnel use cases come after the MSS form use case, in that order.
          case 355: // com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel
          return new ProductSalesContractViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getMssFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl));

          // Ten singleton-level arguments. The DAO and session manager come through providers, so
          // this view model shares them with the rest of the process.
          case 356: // com.jalvera.arch.ui.services.project360.Project360ServicesViewModel
          return new Project360ServicesViewModel(SingletonCImpl.getServicesGetMenuUseCase(singletonCImpl), SingletonCImpl.getClientRouteUseCase(singletonCImpl), (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get(), (QuickMenuServiceResourceDao) SingletonCImpl.getQuickMenuServiceResourceDaoProvider(singletonCImpl).get(), SingletonCImpl.getEstateProjectUseCase(singletonCImpl), SingletonCImpl.getEstate360TraceFunnelUseCase(singletonCImpl), SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl), (AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());

          // The question list and question thread list view models (case 358) take the same
          // arguments except for the mapper in the seventh position. Copying one case to the other
          // without changing the mapper would cast to the wrong type at run time.
          case 357: // com.jalvera.classifieddetail.ui.questionlist.QuestionListViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectQuestionListViewModel(viewModel, QuestionListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getQuestionListUseCase(this.viewModelCImpl), ViewModelCImpl.getGetQuestionListForNotificationUseCase(this.viewModelCImpl), ViewModelCImpl.getReplyAnswerUseCase(this.viewModelCImpl), ViewModelCImpl.getAskQuestionUseCase(this.viewModelCImpl), ViewModelCImpl.getRefreshQuestionAnswerUseCase(this.viewModelCImpl), (QuestionListMapper) SingletonCImpl.getQuestionListMapperProvider(singletonCImpl).get(), (QuestionAnswersItemMapper) SingletonCImpl.getQuestionAnswersItemMapperProvider(singletonCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getEdrAndAnalyticsLogger(this.viewModelCImpl)));
          }

          // Uses the thread list mapper instead of the list mapper of case 357.
          case 358: // com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectQuestionThreadListViewModel(viewModel, QuestionThreadListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getQuestionListUseCase(this.viewModelCImpl), ViewModelCImpl.getGetQuestionListForNotificationUseCase(this.viewModelCImpl), ViewModelCImpl.getReplyAnswerUseCase(this.viewModelCImpl), ViewModelCImpl.getAskQuestionUseCase(this.viewModelCImpl), ViewModelCImpl.getRefreshQuestionAnswerUseCase(this.viewModelCImpl), (QuestionThreadListMapper) SingletonCImpl.getQuestionThreadListMapperProvider(singletonCImpl).get(), (QuestionAnswersItemMapper) SingletonCImpl.getQuestionAnswersItemMapperProvider(singletonCImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getEdrAndAnalyticsLogger(this.viewModelCImpl)));
          }

          // Uses the report repository shared with cases 307 and 370, plus the pro EDR use case.
          case 359: // com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel
          return new RealEstateAnalysisViewModel(SingletonCImpl.getReportRepository(singletonCImpl), SingletonCImpl.proEdrUseCase(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Only the client management use case is needed.
          case 360: // com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantViewModel
          return new RealEstateAssistantViewModel(SingletonCImpl.getClientManagementUseCase(singletonCImpl));

          // The application comes first, then the credit offers use case and its funnel EDR use
          // case.
          case 361: // com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetViewModel
          return new RealEstateCreditOffersBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getRealEstateCreditOffersUseCase(singletonCImpl), SingletonCImpl.getEstate360CreditOffersFunnelEdrUseCase(singletonCImpl));

          // Shares the singleton services data source with case 321.
          case 362: // com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel
          return new RealEstateDirectoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (ServicesDataSource) SingletonCImpl.getServicesDataSourceProvider(singletonCImpl).get());

          // The city, town and district use cases are singleton-level, the same ones used by case
          // 305 for cities and towns.
          case 363: // com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel
          return new RealEstateIndexBottomSheetsViewModel(SingletonCImpl.getCitiesUseCase(singletonCImpl), SingletonCImpl.getTownUseCase(singletonCImpl), SingletonCImpl.getDistrictsUseCase(singletonCImpl), SingletonCImpl.getEstate360BottomSheetsTraceFunnelUseCase(singletonCImpl));

          // Built through its factory rather than a constructor; the three arguments must keep
          // this order.
          case 364: // com.jalvera.arch.ui.services.realestateindex.RealEstateIndexViewModel
          return RealEstateIndexViewModel_Factory.newInstance(SingletonCImpl.getRealEstateIndexByLocationUseCase(singletonCImpl), SingletonCImpl.getCheckQuotaUseCase(singletonCImpl), SingletonCImpl.getReiSummaryUseCase(singletonCImpl));

          // The session manager is the last argument and is read from the singleton provider.
          case 365: // com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel
          return RealEstateViewModel_Factory.newInstance(SingletonCImpl.getRealEstateUseCase(singletonCImpl), SingletonCImpl.getSelectedLocationsUseCase(singletonCImpl), SingletonCImpl.getAmortisationUseCase(singletonCImpl), (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());

          // The application is the first argument.
          case 366: // com.jalvera.arch.ui.pro.report.region.fragment.RegionViewModel
          return new RegionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getRegionUseCase(singletonCImpl));

          // Shares the register funnel EDR use case with case 368.
          case 367: // com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepViewModel
          return new RegisterLastStepViewModel(SingletonCImpl.getTraceRegisterFunnelEdrUseCase(singletonCImpl));

          // Seven arguments; the feature flag use case is read through a singleton provider, while
          // the rest are built by singleton-level methods.
          case 368: // com.jalvera.arch.ui.account.register.RegisterViewModel
          return new RegisterViewModel(SingletonCImpl.kvkkInfoUseCase(singletonCImpl), SingletonCImpl.getContactAgreementUseCase(singletonCImpl), SingletonCImpl.getCreateMailAddressUseCase(singletonCImpl), SingletonCImpl.getSocialSignInUseCase(singletonCImpl), SingletonCImpl.getTraceRegisterFunnelEdrUseCase(singletonCImpl), (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getFetchRegisterPageFieldsUseCase(singletonCImpl));

          // The application is the third argument here, after the handle and the session.
          case 369: // com.jalvera.feature.masterpass.registeredcards.RegisteredCardsViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectRegisteredCardsViewModel(viewModel, RegisteredCardsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), ViewModelCImpl.getFormDataUseCase(this.viewModelCImpl), ViewModelCImpl.getMasterpassCardList(this.viewModelCImpl), ViewModelCImpl.getDeleteMasterpassCardUseCase(this.viewModelCImpl), ViewModelCImpl.getMasterpassFunnelEDRUseCase(this.viewModelCImpl)));
          }

          // Only the report repository and the application are needed.
          case 370: // com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewViewModel
          return new ReportPreviewViewModel(SingletonCImpl.getReportRepository(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Six use cases in a fixed order, followed by the session manager from the singleton
          // provider.
          case 371: // com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel
          return new RequestPhoneCallEPViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getCreatePhoneCallUseCase(singletonCImpl), SingletonCImpl.getPhoneCallRequestUseCase(singletonCImpl), SingletonCImpl.getSendCodeAgainUseCase(singletonCImpl), SingletonCImpl.letUsCallYouEdrUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl), (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonCImpl).get());

          // The two reset password use cases sit first and last, with the feature flag and my-info
          // use cases between them.
          case 372: // com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordViewModel
          return new ResetPasswordViewModel(SingletonCImpl.getResetPasswordUseCase(singletonCImpl), (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getMyInfoUseCase(singletonCImpl), SingletonCImpl.getResetPasswordWithOldPasswordUseCase(singletonCImpl));

          // Several EDR log use cases are passed side by side. They are told apart only by their
          // types, so the order must match the factory.
          case 373: // com.jalvera.feature.sahi360.categories.Sahi360CategoriesViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectSahi360CategoriesViewModel(viewModel, Sahi360CategoriesViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getSahi360ServiceListUseCase(this.viewModelCImpl), ViewModelCImpl.getClientRouteUseCase(this.viewModelCImpl), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getSendViewedEdrLogUseCase(this.viewModelCImpl), ViewModelCImpl.getAuto360CategoriesEdrLogUseCase(this.viewModelCImpl), ViewModelCImpl.getSendProAppUsageEdrUseCase(this.viewModelCImpl), ViewModelCImpl.provideSendMyGarageFunnelEdrLogUseCase(this.viewModelCImpl), (AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get()));
          }

          // The repository combines the local source of case 375 and the remote source of case
          // 378, both resolved through this scope's providers.
          case 374: // com.jalvera.data.sahi360.repo.Sahi360RepositoryImpl
          return new Sahi360RepositoryImpl((Sahi360LocalDataSource) ViewModelCImpl.getSahi360LocalDataSourceProvider(this.viewModelCImpl).get(), (Sahi360RemoteDataSource) ViewModelCImpl.getSahi360RemoteDataSourceProvider(this.viewModelCImpl).get());

          // The local source is backed by the DAO of case 376.
          case 375: // com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSourceImpl
          return new Sahi360LocalDataSourceImpl((Sahi360Dao) ViewModelCImpl.getSahi360DaoProvider(this.viewModelCImpl).get());

          // The DAO is taken from the database of case 377, read through this scope's provider.
          case 376: // com.jalvera.data.sahi360.local.Sahi360Dao
          return Sahi360DataModule_Companion_ProvideSahi360DaoFactory.provideSahi360Dao((Sahi360Database) ViewModelCImpl.getSahi360DatabaseProvider(this.viewModelCImpl).get());

          // The database uses the application context and a converter built by this scope, not a
          // singleton converter as in case 301.
          case 377: // com.jalvera.data.sahi360.local.Sahi360Database
          return Sahi360DataModule_Companion_ProvideSahi360DatabaseFactory.provideSahi360Database(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), ViewModelCImpl.getQuickLinkListConverter(this.viewModelCImpl));

          // The remote source is backed by the API service of case 379.
          case 378: // com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSourceImpl
          return new Sahi360RemoteDataSourceImpl((Sahi360ApiService) ViewModelCImpl.getSahi360ApiServiceProvider(this.viewModelCImpl).get());

          // Built from the shared Retrofit instance.
          case 379: // com.jalvera.data.sahi360.repo.Sahi360ApiService
          return Sahi360DataModule_Companion_ProvideSahi360ApiServiceFactory.provideSahi360ApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // The client repository wraps only the remote source of case 381.
          case 380: // com.jalvera.common.data.repo.ClientRepositoryImpl
          return new ClientRepositoryImpl((ClientRemoteDataSource) ViewModelCImpl.getClientRemoteDataSourceProvider(this.viewModelCImpl).get());

          // The remote source is backed by the client API service of case 382.
          case 381: // com.jalvera.common.data.repo.datasource.ClientRemoteDataSourceImpl
          return new ClientRemoteDataSourceImpl((ClientApiService) ViewModelCImpl.getClientApiServiceProvider(this.viewModelCImpl).get());

          // Built from the shared Retrofit instance like the other API services.
          case 382: // com.jalvera.common.data.repo.ClientApiService
          return ClientModule_Companion_ProvideApiServiceFactory.provideApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // The session and analytics logger are singleton-level; the service list use case is
          // shared in type with case 373.
          case 383: // com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectSahi360ServicesViewModel(viewModel, Sahi360ServicesViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.getSahi360ServiceListUseCase(this.viewModelCImpl), ViewModelCImpl.getGetUniqueTrackIdUseCase(this.viewModelCImpl), ViewModelCImpl.getOtobidTouchPointUseCase(this.viewModelCImpl), (AnalyticsLogger) SingletonCImpl.getAnalyticsLoggerProvider(singletonCImpl).get(), ViewModelCImpl.getSahi360SendSellOtoBidEdrLogUseCase(this.viewModelCImpl)));
          }

          // Auction detail, image data, validate bid and create bid use cases are read through
          // scoped providers. The socket listener use cases are paired so the same scope both adds
          // and removes listeners.
          case 384: // com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailViewModel
          {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The store validation manager comes from this scope's provider, so one instance
            // serves this view model's lifetime when that provider is scoped.
            return ViewModelCImpl.injectSealedAuctionDetailViewModel(viewModel, SealedAuctionDetailViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getAddSocketListenerUseCase(this.viewModelCImpl), ViewModelCImpl.getRemoveSocketListenerUseCase(this.viewModelCImpl), (StoreValidationManager) ViewModelCImpl.getStoreValidationManagerProvider(this.viewModelCImpl).get(), (GetAuctionDetailUseCase) ViewModelCImpl.getGetAuctionDetailUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getRequirementsUseCase(this.viewModelCImpl), (GetImageDataUseCase) ViewModelCImpl.getImageDataUseCaseProvider(this.viewModelCImpl).get(), (GetSealedAuctionValidateBidUseCase) ViewModelCImpl.getGetSealedAuctionValidateBidUseCaseProvider(this.viewModelCImpl).get(), (CreateSealedAuctionBidUseCase) ViewModelCImpl.getCreateSealedAuctionBidUseCaseProvider(this.viewModelCImpl).get(), (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get(), ViewModelCImpl.provideSealedAuctionEdrHelper(this.viewModelCImpl), ViewModelCImpl.provideSendLondonSearchEdrLogUseCase(this.viewModelCImpl)));
          }

          // The validate and create bid use cases both wrap the London repository provider of this
          // scope.
          case 385: // com.jalvera.domain.london.usecase.detail.GetSealedAuctionValidateBidUseCase
          return new GetSealedAuctionValidateBidUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 386: // com.jalvera.domain.london.usecase.detail.CreateSealedAuctionBidUseCase
          return new CreateSealedAuctionBidUseCase((LondonRepository) ViewModelCImpl.getLondonRepositoryProvider(this.viewModelCImpl).get(), (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          // No dependencies, like case 304.
          case 387: // com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundViewModel
          return new SearchNotFoundViewModel();

          // Only the application is needed.
          case 388: // com.jalvera.ui.browsing.search.SearchViewModel
          return new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Each search-with-photo view model takes only its own use case.
          case 389: // com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoViewModel
          return new SearchWithPhotoSelectPhotoViewModel(SingletonCImpl.getSearchWithPhotoSelectPhotoUseCase(singletonCImpl));

          case 390: // com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessViewModel
          return new SearchWithPhotoSuccessViewModel(SingletonCImpl.getSearchWithPhotoSuccessUseCase(singletonCImpl));

          case 391: // com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoViewModel
          return new SearchWithPhotoUploadPhotoViewModel(SingletonCImpl.getSearchWithPhotoUploadPhotoUseCase(singletonCImpl));

          // The buyer and seller view models (case 396) share the transactions list and funnel use
          // cases. Only the seller also takes the corporate list and the corporate check.
          case 392: // com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel
          return new SecureMoneyBuyerViewModel(SingletonCImpl.getParisTransactionsListUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl));

          // Here the funnel form use case comes before the trigger form use case, the reverse of
          // most cases in this block; swapping them would still compile if their types allow it.
          case 393: // com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerViewModel
          return new SecureMoneyCorporateSellerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.isCorporateUseCase(singletonCImpl));

          // Thirteen arguments, most of them Paris transaction actions. The corporate check and
          // the cargo extension use case come last.
          case 394: // com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel
          return new SecureMoneyDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getParisTransactionDetailUseCase(singletonCImpl), SingletonCImpl.getParisApproveUseCase(singletonCImpl), SingletonCImpl.getParisCancelUseCase(singletonCImpl), SingletonCImpl.getParisConfirmSaleUseCase(singletonCImpl), SingletonCImpl.getParisApproveReturnUseCase(singletonCImpl), SingletonCImpl.getParisDownloadInvoiceUseCase(singletonCImpl), SingletonCImpl.getParisUploadInvoiceUseCase(singletonCImpl), SingletonCImpl.getParisDeleteInvoiceUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl), SingletonCImpl.isCorporateUseCase(singletonCImpl), SingletonCImpl.getParisExtendCargoDurationUseCase(singletonCImpl));

          // The return use case is the last argument, after the two funnel use cases.
          case 395: // com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel
          return new SecureMoneyReturnViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl), SingletonCImpl.getParisReturnUseCase(singletonCImpl));

          case 396: // com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel
          return new SecureMoneySellerViewModel(SingletonCImpl.getParisTransactionsListUseCase(singletonCImpl), SingletonCImpl.getParisCorporateTransactionsListUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl), SingletonCImpl.isCorporateUseCase(singletonCImpl));

          case 397: // com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel
          return new SecureMoneyTransactionTrackingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl));

          // The my-account use case is read through a singleton provider; the other arguments are
          // built by singleton-level methods.
          case 398: // com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsViewModel
          return new SecureMoneyTransactionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.isCorporateUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelFormUseCase(singletonCImpl), (MyAccountUseCase) SingletonCImpl.getMyAccountUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getMyInfoUseCase(singletonCImpl), SingletonCImpl.getMyStatRequestTriggerUseCase(singletonCImpl));

          // Only the trigger form use case is passed, not the funnel form use case.
          case 399: // com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel
          return new SecureTradeServiceFormViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.pghsFormUseCase(singletonCImpl), SingletonCImpl.getParisFunnelTriggerFormUseCase(singletonCImpl));

          // Any id outside 300 to 399, or a gap in that range, ends here and throws, so a provider
          // created with an unmapped id fails on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
