package com.jalvera.app.main;
import androidx.lifecycle.SavedStateHandle;

import cardtek.masterpass.MasterPassServices;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.realestate.imp.StoreBusinessInformationUseCase;
import com.jalvera.arch.domain.user.MyAccountUseCase;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListViewModel;
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryViewModel;
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmViewModel;
import com.jalvera.arch.ui.account.myaccount.memberprofile.feedback.SellerFeedbackViewModel_Factory;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel_Factory;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel;
import com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestViewModel;
import com.jalvera.arch.ui.corporate.usagereport.UsageReportViewModel;
import com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel;
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardViewModel;
import com.jalvera.arch.ui.digitalauthentication.selfie.SelfieViewModel;
import com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionViewModel;
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionViewModel;
import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.SimilarClassifiedMapViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel;
import com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateViewModel;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListViewModel;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageViewModel;
import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel;
import com.jalvera.arch.ui.pro.revt.tour.info.TourInfoViewModel;
import com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel;
import com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel;
import com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel;
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewModel;
import com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseViewModel;
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.TourTutorialsAndSettingsViewModel;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingViewModel;
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationViewModel;
import com.jalvera.arch.ui.pro.store.StoreViewModel;
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationViewModel;
import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationViewModel;
import com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentViewModel;
import com.jalvera.arch.ui.pro.store.information.fragment.users.StoreUsersViewModel;
import com.jalvera.arch.ui.pro.summary.SummaryViewModel;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationViewModel;
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessViewModel;
import com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackViewModel_Factory;
import com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets.VehicleCreditOffersBottomSheetViewModel;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryViewModel;
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleViewModel;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayViewModel;
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageViewModel;
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultViewModel;
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel;
import com.jalvera.arch.ui.shopping.fragment.search.ShoppingListSearchViewModel;
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationViewModel_Factory;
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationViewModel;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.data.accountinformation.AccountInformationRepository;
import com.jalvera.data.london.repo.LondonRepository;
import com.jalvera.data.otobid.repo.OtobidRepository;
import com.jalvera.domain.accountinformation.usecase.twofactorverification.CheckTwoFactorUseCase;
import com.jalvera.domain.accountinformation.usecase.twofactorverification.UpdateTwoFactorUseCase;
import com.jalvera.domain.london.usecase.seller.CheckIdentityNumberIsRequiredUseCase;
import com.jalvera.domain.london.usecase.seller.GetSellerCurrentStepUseCase;
import com.jalvera.domain.london.usecase.seller.GetSellerDetailUseCase;
import com.jalvera.domain.london.usecase.seller.GetSellerListUseCase;
import com.jalvera.domain.london.usecase.seller.IdentityNumberIsRequiredEdrUseCase;
import com.jalvera.domain.london.usecase.seller.payment.ProvisionMetaDataUseCase;
import com.jalvera.domain.london.usecase.seller.payment.ProvisionPurchaseUseCase;
import com.jalvera.domain.london.usecase.servicefee.ServiceFeeUseCase;
import com.jalvera.domain.otobid.usecase.GetExtraAttributesPartsUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.AppointmentSuccessUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchPreValuationInformationUseCase;
import com.jalvera.feature.accountinformation.twofactorverification.TwoFactorVerificationViewModel_Factory;
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.SelectClipPhotoViewModel_Factory;
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicViewModel_Factory;
import com.jalvera.feature.london.ui.seller.detail.SellerDetailViewModel_Factory;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;
import com.jalvera.feature.london.ui.seller.list.SellerListViewModel_Factory;
import com.jalvera.feature.london.ui.seller.payment.edr.SellerPaymentEdrHelper;
import com.jalvera.feature.london.ui.seller.payment.information.SellerPaymentInfoViewModel_Factory;
import com.jalvera.feature.london.ui.seller.payment.result.SellerPaymentResultViewModel_Factory;
import com.jalvera.feature.london.ui.seller.payment.secure.SellerPayment3DSecureViewModel_Factory;
import com.jalvera.feature.london.ui.servicefee.ServiceFeeViewModel_Factory;
import com.jalvera.feature.masterpass.threedsecure.ThreeDSecureViewModel_Factory;
import com.jalvera.feature.masterpass.unlinkedaccount.UnlinkedAccountViewModel_Factory;
import com.jalvera.feature.otobid.ui.expertizeappointment.success.SuccessViewModel_Factory;
import com.jalvera.feature.otobid.ui.vehicleextraattributes.VehicleExtraAttributesViewModel_Factory;
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.VehicleValuationSuccessViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.filter.VehicleMultiSelectFilterViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.VehicleIndexBasicInfoViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.VehicleIndexCategorySelectionViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexclassifieds.VehicleIndexClassifiedsViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexhistory.VehicleIndexHistoryViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexlandingpage.VehicleIndexLandingPageViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexquery.VehicleIndexQueryViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexresult.VehicleIndexResultViewModel_Factory;
import com.jalvera.feature.showlogs.logdetail.ShowLogDetailViewModel_Factory;
import com.jalvera.feature.showlogs.loglist.ShowLogListViewModel_Factory;
import com.jalvera.feature.unusualaccesserror.UnusualAccessErrorViewModel_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root Dagger/Hilt singleton component. This part holds only the ViewModel-scoped component and
 * its id-keyed provider that builds the bindings numbered 400 to 499.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * One instance per ViewModel scope. It links the singleton and activity-retained components with
   * the SavedStateHandle of the ViewModel being built, so bindings resolved here can mix objects
   * from all three scopes.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * Provider slots numbered 1 to 173. Each is expected to wrap a SwitchingProvider with a fixed
     * id. None is read in the code shown, so renumbering or reordering them is only safe together
     * with the code that fills and reads them.
     */
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;
    public Provider provider16;
    public Provider provider17;
    public Provider provider18;
    public Provider provider19;
    public Provider provider20;
    public Provider provider21;
    public Provider provider22;
    public Provider provider23;
    public Provider provider24;
    public Provider provider25;
    public Provider provider26;
    public Provider provider27;
    public Provider provider28;
    public Provider provider29;
    public Provider provider30;
    public Provider provider31;
    public Provider provider32;
    public Provider provider33;
    public Provider provider34;
    public Provider provider35;
    public Provider provider36;
    public Provider provider37;
    public Provider provider38;
    public Provider provider39;
    public Provider provider40;
    public Provider provider41;
    public Provider provider42;
    public Provider provider43;
    public Provider provider44;
    public Provider provider45;
    public Provider provider46;
    public Provider provider47;
    public Provider provider48;
    public Provider provider49;
    public Provider provider50;
    public Provider provider51;
    public Provider provider52;
    public Provider provider53;
    public Provider provider54;
    public Provider provider55;
    public Provider provider56;
    public Provider provider57;
    public Provider provider58;
    public Provider provider59;
    public Provider provider60;
    public Provider provider61;
    public Provider provider62;
    public Provider provider63;
    public Provider provider64;
    public Provider provider65;
    public Provider provider66;
    public Provider provider67;
    public Provider provider68;
    public Provider provider69;
    public Provider provider70;
    public Provider provider71;
    public Provider provider72;
    public Provider provider73;
    public Provider provider74;
    public Provider provider75;
    public Provider provider76;
    public Provider provider77;
    public Provider provider78;
    public Provider provider79;
    public Provider provider80;
    public Provider provider81;
    public Provider provider82;
    public Provider provider83;
    public Provider provider84;
    public Provider provider85;
    public Provider provider86;
    public Provider provider87;
    public Provider provider88;
    public Provider provider89;
    public Provider provider90;
    public Provider provider91;
    public Provider provider92;
    public Provider provider93;
    public Provider provider94;
    public Provider provider95;
    public Provider provider96;
    public Provider provider97;
    public Provider provider98;
    public Provider provider99;
    public Provider provider100;
    public Provider provider101;
    public Provider provider102;
    public Provider provider103;
    public Provider provider104;
    public Provider provider105;
    public Provider provider106;
    public Provider provider107;
    public Provider provider108;
    public Provider provider109;
    public Provider provider110;
    public Provider provider111;
    public Provider provider112;
    public Provider provider113;
    public Provider provider114;
    public Provider provider115;
    public Provider provider116;
    public Provider provider117;
    public Provider provider118;
    public Provider provider119;
    public Provider provider120;
    public Provider provider121;
    public Provider provider122;
    public Provider provider123;
    public Provider provider124;
    public Provider provider125;
    public Provider provider126;
    public Provider provider127;
    public Provider provider128;
    public Provider provider129;
    public Provider provider130;
    public Provider provider131;
    public Provider provider132;
    public Provider provider133;
    public Provider provider134;
    public Provider provider135;
    public Provider provider136;
    public Provider provider137;
    public Provider provider138;
    public Provider provider139;
    public Provider provider140;
    public Provider provider141;
    public Provider provider142;
    public Provider provider143;
    public Provider provider144;
    public Provider provider145;
    public Provider provider146;
    public Provider provider147;
    public Provider provider148;
    public Provider provider149;
    public Provider provider150;
    public Provider provider151;
    public Provider provider152;
    public Provider provider153;
    public Provider provider154;
    public Provider provider155;
    public Provider provider156;
    public Provider provider157;
    public Provider provider158;
    public Provider provider159;
    public Provider provider160;
    public Provider provider161;
    public Provider provider162;
    public Provider provider163;
    public Provider provider164;
    public Provider provider165;
    public Provider provider166;
    public Provider provider167;
    public Provider provider168;
    public Provider provider169;
    public Provider provider170;
    public Provider provider171;
    public Provider provider172;
    public Provider provider173;

    /**
     * Self reference handed to SwitchingProvider instances so they can reach the ViewModel-scoped
     * getters and providers.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle for the ViewModel this component was created for. Bindings that take a
     * SavedStateHandle get this same instance through getSavedStateHandle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * A single Provider class for many bindings. The int id picks which object get() builds. Ids
     * must stay unique and must match the ranges the create methods handle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * The binding number. It is fixed when the provider is made and never changes afterwards.
       */
      public final int id;

      // Creates the bindings with the ids 400 to 499.
      public final Object createInstanceFrom400To499() {
        // The switch covers only ids 400 to 499. Any other id falls to the default branch and
        // throws, so an id outside the range must never be routed here.
        switch (id) {
          case 400:
            // Application is taken from ApplicationContextModule each time rather than cached, so
            // every ViewModel in this range that needs it gets the same application object.
            return new SelectBillOrResidenceViewModel(SingletonCImpl.getSelectBillOrResidenceUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 401:
            return new SelectCategoryViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          // Block scope keeps the local viewModel name from clashing with the same name in other
          // cases.
          case 402: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // Two steps. The factory builds the object through its constructor, then inject* sets
            // its injected members. The order matters, because members are only available after
            // construction.
            return ViewModelCImpl.injectSelectClipPhotoViewModel(viewModel,
                SelectClipPhotoViewModel_Factory.newInstance(ViewModelCImpl.getClipPhotosUseCase(viewModel), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }
          case 403:
            return new SelectIdentificationCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getSelectVerificationBranchUseCase(singletonCImpl), SingletonCImpl.getGetTransactionUseCase(singletonCImpl));
          case 404: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectSelectMusicViewModel(viewModel,
                SelectMusicViewModel_Factory.newInstance(ViewModelCImpl.getMusicListUseCase(viewModel), ViewModelCImpl.getMusicPlayerUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }
          case 405:
            return new SelfieViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 406: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectSellerDetailViewModel(viewModel,
                SellerDetailViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                (GetSellerDetailUseCase) ViewModelCImpl.getSellerDetailUseCaseProvider(this.viewModelCImpl).get(),
                (GetSellerCurrentStepUseCase) ViewModelCImpl.getSellerCurrentStepUseCaseProvider(this.viewModelCImpl).get(),
                (SellerPaymentEdrHelper) SingletonCImpl.sellerPaymentEdrHelperProvider(singletonCImpl).get(),
                (SellerDetailEdrHelper) SingletonCImpl.sellerDetailEdrHelperProvider(singletonCImpl).get(), ViewModelCImpl.getLondonAnalyticsHelper(this.viewModelCImpl)));
          }
          case 407:
            // Builds a fresh use case from the ViewModel-scoped LondonRepository and the shared
            // CoroutineDispatcher. Ids 408, 411 and 416 to 419 follow the same pattern, and 427
            // does the same for ServiceFeeUseCase.
            return new GetSellerDetailUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 408:
            return new GetSellerCurrentStepUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 409:
            // This ViewModel takes no dependencies and gets no member injection.
            return SellerFeedbackViewModel_Factory.newInstance();
          case 410: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectSellerListViewModel(viewModel,
                SellerListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                (GetSellerListUseCase) ViewModelCImpl.getSellerListUseCaseProvider(this.viewModelCImpl).get(), ViewModelCImpl.getLondonAnalyticsHelper(this.viewModelCImpl)));
          }
          case 411:
            return new GetSellerListUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 412: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The fully qualified factory name is required. Another SellerListViewModel_Factory is
            // imported for id 410, and without the full name this call would resolve to the wrong
            // class.
            return ViewModelCImpl.injectOfferSellerListViewModel(viewModel,
                com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getSellerOffersUseCase(this.viewModelCImpl), ViewModelCImpl.getOfferFilterUseCase(this.viewModelCImpl), ViewModelCImpl.getFetchSellerBestOffersUseCase(this.viewModelCImpl),
                ViewModelCImpl.getFetchMoreSellerBestOffersUseCase(this.viewModelCImpl), ViewModelCImpl.getOfferAnalyticsHelper(this.viewModelCImpl)));
          }
          case 413:
            return new SellerOtherChoiceViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 414: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The factory only needs the SavedStateHandle. Everything else reaches the object
            // through the inject step.
            return ViewModelCImpl.injectSellerPayment3DSecureViewModel(viewModel, SellerPayment3DSecureViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel)));
          }
          case 415: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectSellerPaymentInfoViewModel(viewModel,
                SellerPaymentInfoViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                (ProvisionPurchaseUseCase) ViewModelCImpl.provisionPurchaseUseCaseProvider(this.viewModelCImpl).get(),
                (ProvisionMetaDataUseCase) ViewModelCImpl.provisionMetaDataUseCaseProvider(this.viewModelCImpl).get(),
                (CheckIdentityNumberIsRequiredUseCase) ViewModelCImpl.checkIdentityNumberIsRequiredUseCaseProvider(this.viewModelCImpl).get(),
                (IdentityNumberIsRequiredEdrUseCase) ViewModelCImpl.identityNumberIsRequiredEdrUseCaseProvider(this.viewModelCImpl).get(),
                (SellerPaymentEdrHelper) SingletonCImpl.sellerPaymentEdrHelperProvider(singletonCImpl).get(), ViewModelCImpl.getLondonAnalyticsHelper(this.viewModelCImpl)));
          }
          case 416:
            return new ProvisionPurchaseUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 417:
            return new ProvisionMetaDataUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 418:
            return new CheckIdentityNumberIsRequiredUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl)
                .get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 419:
            return new IdentityNumberIsRequiredEdrUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 420:
            // Unlike the other inject cases, this one passes this.viewModelCImpl directly with no
            // local. The two forms behave the same.
            return ViewModelCImpl.injectSellerPaymentResultViewModel(this.viewModelCImpl,
                SellerPaymentResultViewModel_Factory.newInstance((SellerPaymentEdrHelper) SingletonCImpl.sellerPaymentEdrHelperProvider(singletonCImpl)
                .get(), (SellerDetailEdrHelper) SingletonCImpl.sellerDetailEdrHelperProvider(singletonCImpl).get(), ViewModelCImpl.getLondonAnalyticsHelper(this.viewModelCImpl),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          case 421:
            return new SellerProfileBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.addSellerToBlockedListUseCase(singletonCImpl), SingletonCImpl.checkSellerBlockedUseCase(singletonCImpl), SingletonCImpl.addFavoriteSellerUseCase(singletonCImpl), SingletonCImpl.getRemoveFavoriteSellerUseCase(singletonCImpl),
                SingletonCImpl.getSellerProfileTraceUseCase(singletonCImpl), (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get());
          case 422:
            return new SellerProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getMyAccountSellerProfileUseCase(singletonCImpl), SingletonCImpl.getSellerClassifiedsUseCase(singletonCImpl), SingletonCImpl.getCheckFavoriteSellerUseCase(singletonCImpl), SingletonCImpl.getSellerProfileTraceUseCase(singletonCImpl));
          case 423:
            return new SellerReportContainerViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl), SingletonCImpl.getReportAuthorizationUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 424:
            return new SellerReportViewModel(SingletonCImpl.getSellerReportUseCase(singletonCImpl), SingletonCImpl.getReportAuthorizationUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 425:
            // Sends a request for the KVKK info use case from the singleton component alongside
            // the session manager.
            return SendFeedbackViewModel_Factory.newInstance(SingletonCImpl.getSendFeedbackUseCase(singletonCImpl), SingletonCImpl.kvkkInfoUseCase(singletonCImpl),
                (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
          case 426: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectServiceFeeViewModel(viewModel,
                ServiceFeeViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                (ServiceFeeUseCase) ViewModelCImpl.serviceFeeUseCaseProvider(this.viewModelCImpl).get()));
          }
          case 427:
            return new ServiceFeeUseCase((LondonRepository) ViewModelCImpl.londonRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 428:
            return new ShareFavoriteListViewModel(SingletonCImpl.getShareFavoriteListUseCase(singletonCImpl), SingletonCImpl.getFavoriteListDetailUseCase(singletonCImpl),
                SingletonCImpl.getFavoriteListsUseCase(singletonCImpl));
          case 429:
            return new ShoppingListSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getShoppingListUseCase(singletonCImpl), (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
          case 430:
            return new ShoppingListViewModel(SingletonCImpl.getShoppingListDetailUseCase(singletonCImpl), SingletonCImpl.getShoppingChildBannerUseCase(singletonCImpl),
                SingletonCImpl.getShoppingListUseCase(singletonCImpl), (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get(),
                ViewModelCImpl.getCreateVehicleClassifiedClipUseCase(this.viewModelCImpl), SingletonCImpl.getCheckEligibilityUseCase(singletonCImpl));
          case 431:
            return new ShoppingUserVerificationViewModel(SingletonCImpl.shoppingVerifyUserUseCase(singletonCImpl), SingletonCImpl.shoppingCreateTransactionUseCase(singletonCImpl),
                SingletonCImpl.shoppingVerificationStatusUseCase(singletonCImpl), (UserPreferences) SingletonCImpl.userPreferencesProvider(singletonCImpl).get(),
                SingletonCImpl.getMyInfoUseCase(singletonCImpl));
          case 432: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectShoppingVerificationViewModel(viewModel, ShoppingVerificationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel)));
          }
          case 433: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectShowLogDetailViewModel(viewModel,
                ShowLogDetailViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.provideGetLogDetailUseCase(this.viewModelCImpl)));
          }
          case 434: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectShowLogListViewModel(viewModel,
                ShowLogListViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.provideGetLogsUseCase(this.viewModelCImpl),
                ViewModelCImpl.provideGetLogsWithTypeUseCase(this.viewModelCImpl), SingletonCImpl.getShowLogsSettingsUseCase(singletonCImpl)));
          }
          case 435:
            // A ViewModel with an empty constructor. Each call returns a new instance.
            return new SimilarClassifiedMapViewModel();
          case 436:
            return new SmsDeliveryViewModel(SingletonCImpl.getRemainingTimeUseCase(singletonCImpl), SingletonCImpl.getForgetPasswordVerifyVerificationCodeUseCase(singletonCImpl),
                SingletonCImpl.handleVerificationOptionsUseCase(singletonCImpl));
          case 437:
            return new SocialRegisterConfirmViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getContactAgreementUseCase(singletonCImpl), SingletonCImpl.socialTokenVerifyUseCase(singletonCImpl), SingletonCImpl.socialConfirmUseCase(singletonCImpl),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));
          case 438:
            return new SsnVerificationSuccessViewModel(SingletonCImpl.getSsnVerificationSuccessUseCase(singletonCImpl), SingletonCImpl.getSsnVerificationUseCase(singletonCImpl));
          case 439:
            return new SsnVerificationViewModel(SingletonCImpl.getSsnVerificationUseCase(singletonCImpl));
          case 440:
            return new StepDescriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getSelectVerificationBranchUseCase(singletonCImpl));
          case 441:
            return new StepIntroductionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 442:
            return new StopAuthInfoViewModel(SingletonCImpl.createCreateTransactionUseCase(singletonCImpl), SingletonCImpl.getGetTransactionUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 443:
            return new StoreBusinessInformationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                (StoreBusinessInformationUseCase) SingletonCImpl.storeBusinessInformationUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getStoreUseCase(singletonCImpl));
          case 444:
            return new StoreContentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getStoreContentUseCase(singletonCImpl), SingletonCImpl.getStoreUseCase(singletonCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl));
          case 445:
            return new StoreInformationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getStoreUseCase(singletonCImpl));
          case 446:
            return new StoreUsersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                (ApiServices) SingletonCImpl.apiServicesProvider(singletonCImpl).get(), SingletonCImpl.getStoreUseCase(singletonCImpl));
          case 447:
            return new StoreViewModel(SingletonCImpl.getMyInfoUseCase(singletonCImpl),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getReportAuthorizationUseCase(singletonCImpl),
                (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getUserAuthorityUseCase(singletonCImpl),
                ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl), ViewModelCImpl.getStoreAnalyticsHelper(this.viewModelCImpl));
          case 448: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // This SuccessViewModel_Factory is the otobid one imported at the top. The payment one
            // under id 450 has to be spelled out in full.
            return ViewModelCImpl.injectOtobidSuccessViewModel(viewModel,
                SuccessViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl),
                (AppointmentSuccessUseCase) ViewModelCImpl.appointmentSuccessUseCaseProvider(this.viewModelCImpl).get(),
                ViewModelCImpl.getOtobidAnalyticsHelper(this.viewModelCImpl), (AnalyticsLogger) SingletonCImpl.analyticsLoggerProvider(singletonCImpl).get()));
          }
          case 449:
            // The otobid use cases for ids 449, 488 and 499 share the ViewModel-scoped
            // OtobidRepository provider.
            return new AppointmentSuccessUseCase((OtobidRepository) ViewModelCImpl.otobidRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 450: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            // The fully qualified name keeps this apart from the otobid SuccessViewModel_Factory
            // used for id 448.
            return ViewModelCImpl.injectPaymentSuccessViewModel(viewModel,
                com.jalvera.feature.payment.success.SuccessViewModel_Factory.newInstance(ViewModelCImpl.getPaymentResultUseCase(viewModel),
                ViewModelCImpl.getPaymentAnalyticsHelper(this.viewModelCImpl), ViewModelCImpl.getPaymentEdrLogUseCase(this.viewModelCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
          }
          case 451:
            return new SuitableClassifiedsForRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getSuitableClassifiedsUseCase(singletonCImpl));
          case 452: {
            SummaryViewModel model;
            // The local model only holds the result. The returned value is the same as the new
            // instance.
            return model = new SummaryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getSummaryUseCase(singletonCImpl), (UserDataSource) SingletonCImpl.userDataSourceProvider(singletonCImpl).get(),
                (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getSummaryBannerUseCase(singletonCImpl),
                SingletonCImpl.getLoginUrlWithSSOUseCase(singletonCImpl), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(),
                SingletonCImpl.getClientManagementUseCase(singletonCImpl), SingletonCImpl.gdprViewedUseCase(singletonCImpl),
                (FeatureDiscoveryShowCaseManager) SingletonCImpl.featureDiscoveryShowCaseManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserAuthorityUseCase(singletonCImpl),
                ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl), SingletonCImpl.getJalveraAcademyUseCase(singletonCImpl),
                (LegacyAppBridgeProvider) SingletonCImpl.legacyAppBridgeProviderProvider(singletonCImpl).get(), SingletonCImpl.getSummaryEdrUseCase(singletonCImpl),
                (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          }
          case 453: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectThreeDSecureViewModel(viewModel,
                ThreeDSecureViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                (MasterPassServices) SingletonCImpl.masterPassServicesProvider(singletonCImpl).get()));
          }
          case 454:
            return new TourAreaChooserSubListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getAreaTypeUseCase(singletonCImpl), SingletonCImpl.getUpdateUserTourAreaTypeUseCase(singletonCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));
          case 455:
            return new TourAreaChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getTourUserAreaTypeListUseCase(singletonCImpl), SingletonCImpl.getUpdateTourAreaTypeUseCase(singletonCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));
          case 456:
            return new TourAreaCreateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getUpdateTourAreaNameUseCase(singletonCImpl));
          case 457:
            return new TourClassifiedListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getTourClassifiedListUseCase(singletonCImpl), SingletonCImpl.getRemoveTourFromClassifiedUseCase(singletonCImpl));
          case 458:
            return new TourEntranceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.sendTermsOfUseUseCase(singletonCImpl));
          case 459:
            return new TourInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 460:
            return new TourIntroViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));
          case 461:
            return new TourLaunchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getPresentationUseCase(singletonCImpl), SingletonCImpl.getTourInfoDataUseCase(singletonCImpl));
          case 462:
            return new TourListPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getTourListUseCase(singletonCImpl), SingletonCImpl.getTourInfoUseCase(singletonCImpl), SingletonCImpl.deleteCustomerShowingUseCase(singletonCImpl));
          case 463:
            return new TourListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 464:
            return new TourMyClassifiedPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getMyClassifiedsUseCase(singletonCImpl));
          case 465:
            return new TourMyClassifiedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.addTourToMyClassifiedUseCase(singletonCImpl));
          case 466:
            return new TourNamingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getRenameTourUseCase(singletonCImpl), SingletonCImpl.getTermsOfUseUseCase(singletonCImpl), SingletonCImpl.getPresentationUseCase(singletonCImpl));
          case 467:
            return new TourPictureTakingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.addTourInfoUseCase(singletonCImpl), SingletonCImpl.deleteCustomerShowingUseCase(singletonCImpl), SingletonCImpl.getCreateTourUseCase(singletonCImpl), SingletonCImpl.getCreateAreaUseCase(singletonCImpl),
                SingletonCImpl.getUpdateUserImageUrlUseCase(singletonCImpl), SingletonCImpl.getResetTourAreaImagesUseCase(singletonCImpl),
                (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          case 468:
            return new TourTermsOfUseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));
          case 469:
            return new TourTutorialsAndSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          case 470:
            return new TourViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getUpdateUserImageUrlUseCase(singletonCImpl), (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          case 471:
            return new TourVisualizationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 472: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectTwoFactorVerificationViewModel(viewModel,
                TwoFactorVerificationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                (CheckTwoFactorUseCase) ViewModelCImpl.checkTwoFactorUseCaseProvider(this.viewModelCImpl).get(),
                (UpdateTwoFactorUseCase) ViewModelCImpl.updateTwoFactorUseCaseProvider(this.viewModelCImpl).get(),
                (com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase) ViewModelCImpl.getMyInfoUseCaseProvider(this.viewModelCImpl)
                .get(), (AnalyticsLogger) SingletonCImpl.analyticsLoggerProvider(singletonCImpl).get()));
          }
          case 473:
            // Two-factor use cases for ids 473 and 474 read the ViewModel-scoped
            // AccountInformationRepository with the shared dispatcher.
            return new CheckTwoFactorUseCase((AccountInformationRepository) ViewModelCImpl.accountInformationRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 474:
            return new UpdateTwoFactorUseCase((AccountInformationRepository) ViewModelCImpl.accountInformationRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 475: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectUnlinkedAccountViewModel(viewModel,
                UnlinkedAccountViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), ViewModelCImpl.getRemoveClassifiedFromComparisonListUseCase(this.viewModelCImpl),
                (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                ViewModelCImpl.getMasterpassAccountUseCase(this.viewModelCImpl), ViewModelCImpl.getMasterpassAnalyticsHelper(this.viewModelCImpl)));
          }
          case 476: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectUnusualAccessErrorViewModel(viewModel, UnusualAccessErrorViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel)));
          }
          case 477:
            return new UsageReportViewModel(ViewModelCImpl.getUsageReportUseCase(this.viewModelCImpl));
          case 478:
            // The factory builds this ViewModel without an inject step. No member injection is
            // applied.
            return UserPhotoUploadViewModel_Factory.newInstance(SingletonCImpl.getDigitalAuthenticationEdrUseCase(singletonCImpl), SingletonCImpl.getUserPhotoUploadUseCase(singletonCImpl),
                SingletonCImpl.getRotationCorrectorUseCase(singletonCImpl));
          case 479:
            return new UserReportDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getSubUserReportUseCase(singletonCImpl), SingletonCImpl.getSubUserListUseCase(singletonCImpl), SingletonCImpl.getUserAuthorityUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl));
          case 480:
            return new UserReportListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getSubUserReportUseCase(singletonCImpl), SingletonCImpl.getSubUserListUseCase(singletonCImpl), SingletonCImpl.getUserAuthorityUseCase(singletonCImpl), SingletonCImpl.getMyInfoUseCase(singletonCImpl));
          case 481:
            return new ValuationResultViewModel(SingletonCImpl.getValuationResultUseCase(singletonCImpl));
          case 482:
            return new VehicleCreditOffersBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                SingletonCImpl.getVehicleCreditOffersUseCase(singletonCImpl), SingletonCImpl.vehicleCreditOffersFunnelEdrUseCase(singletonCImpl));
          case 483:
            return new VehicleDamageBundleViewModel(SingletonCImpl.getVehicleDamageBundlesUseCase(singletonCImpl), SingletonCImpl.getVehicleDamageInquiryEdrUseCase(singletonCImpl),
                SingletonCImpl.buyVehicleDamageBundleUseCase(singletonCImpl), SingletonCImpl.vehicleDamageAnalyticsUseCase(singletonCImpl));
          case 484:
            return new VehicleDamageInquiryViewModel(SingletonCImpl.vehicleDamageInquiryUseCase(singletonCImpl), SingletonCImpl.getVehicleDamageInquiryEdrUseCase(singletonCImpl),
                SingletonCImpl.getVehicleDamageInquiryHistoryUseCase(singletonCImpl), (MyAccountUseCase) SingletonCImpl.myAccountUseCaseProvider(singletonCImpl).get(),
                SingletonCImpl.vehicleDamageAnalyticsUseCase(singletonCImpl), (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get(),
                ViewModelCImpl.getVehicleDamageInquiryEdrHelper(this.viewModelCImpl), ViewModelCImpl.getVehicleDamageAnalyticsHelper(this.viewModelCImpl));
          case 485:
            return new VehicleDamageUsePackageViewModel(SingletonCImpl.useVehicleDamagePackageUseCase(singletonCImpl), SingletonCImpl.vehicleDamageAnalyticsUseCase(singletonCImpl));
          case 486:
            return new VehicleExpertiseViewModel(SingletonCImpl.vehicleExpertiseEdrUseCase(singletonCImpl), SingletonCImpl.getExpertiseServicePointsUseCase(singletonCImpl),
                SingletonCImpl.getTownUseCase(singletonCImpl));
          case 487: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleExtraAttributesViewModel(viewModel,
                VehicleExtraAttributesViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl),
                (GetExtraAttributesPartsUseCase) ViewModelCImpl.getExtraAttributesPartsUseCaseProvider(this.viewModelCImpl).get(),
                (VehicleValuationListUseCase) ViewModelCImpl.vehicleValuationListUseCaseProvider(this.viewModelCImpl).get(),
                ViewModelCImpl.getOtobidAnalyticsHelper(this.viewModelCImpl)));
          }
          case 488:
            return new GetExtraAttributesPartsUseCase((OtobidRepository) ViewModelCImpl.otobidRepositoryProvider(this.viewModelCImpl).get(),
                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          case 489: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexBasicInfoViewModel(viewModel,
                VehicleIndexBasicInfoViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getVehicleIndexBasicInfoUseCase(this.viewModelCImpl), ViewModelCImpl.getVehicleIndexBrandsUseCase(this.viewModelCImpl), ViewModelCImpl.getVehicleIndexModelsUseCase(this.viewModelCImpl),
                SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl)));
          }
          case 490: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexCategorySelectionViewModel(viewModel,
                VehicleIndexCategorySelectionViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getVehicleIndexCategoriesUseCase(this.viewModelCImpl), SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl)));
          }
          case 491: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexClassifiedsViewModel(viewModel,
                VehicleIndexClassifiedsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getVehicleIndexClassifiedsUseCase(this.viewModelCImpl), ViewModelCImpl.getVehicleIndexFilterUseCase(this.viewModelCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl),
                SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl)));
          }
          case 492: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexHistoryViewModel(viewModel,
                VehicleIndexHistoryViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getVehicleIndexHistoryUseCase(this.viewModelCImpl), SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl)));
          }
          case 493: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexLandingPageViewModel(viewModel,
                VehicleIndexLandingPageViewModel_Factory.newInstance(ViewModelCImpl.getVehicleIndexLandingPageUseCase(viewModel),
                ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl), SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl)));
          }
          case 494: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexQueryViewModel(viewModel,
                VehicleIndexQueryViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getVehicleIndexQueryUseCase(this.viewModelCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl), SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl)));
          }
          case 495: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleIndexResultViewModel(viewModel,
                VehicleIndexResultViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel), SingletonCImpl.getVehicleIndexEdrUseCase(singletonCImpl),
                ViewModelCImpl.getVehicleIndexResultUseCase(this.viewModelCImpl), ViewModelCImpl.getAnalyticsHelper(this.viewModelCImpl)));
          }
          case 496:
            return new VehicleInquiryResultDisplayViewModel(SingletonCImpl.getVehicleInquiryResultUseCase(singletonCImpl), SingletonCImpl.getVehicleInquiryReportUseCase(singletonCImpl),
                SingletonCImpl.shareVehicleInquiryResultUseCase(singletonCImpl), SingletonCImpl.getVehicleInquiryDetailUseCase(singletonCImpl), SingletonCImpl.getVehicleDamageInquiryHistoryUseCase(singletonCImpl), SingletonCImpl.useVehicleDamagePackageUseCase(singletonCImpl),
                SingletonCImpl.vehicleDamageAnalyticsUseCase(singletonCImpl), SingletonCImpl.kvkkInfoUseCase(singletonCImpl),
                (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get(),
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
          case 497: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleMultiSelectFilterViewModel(viewModel,
                VehicleMultiSelectFilterViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel)));
          }
          case 498: {
            ViewModelCImpl viewModel = this.viewModelCImpl;
            return ViewModelCImpl.injectVehicleValuationSuccessViewModel(viewModel,
                VehicleValuationSuccessViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModel),
                ViewModelCImpl.getSendSellAutoBidEdrLogUseCase(this.viewModelCImpl), ViewModelCImpl.getValuationDataUseCase(this.viewModelCImpl),
                (FetchPreValuationInformationUseCase) ViewModelCImpl.fetchPreValuationInformationUseCaseProvider(this.viewModelCImpl).get(),
                (FetchOtobidTransformAuctionUseCase) ViewModelCImpl.fetchOtobidTransformAuctionUseCaseProvider(this.viewModelCImpl).get(),
                ViewModelCImpl.getOtobidAnalyticsHelper(this.viewModelCImpl), (AnalyticsLogger) SingletonCImpl.analyticsLoggerProvider(singletonCImpl).get()));
          }
          case 499:
            // The last id in this range. Id 500 and above must go through a different create
            // method.
            return new FetchPreValuationInformationUseCase((OtobidRepository) ViewModelCImpl.otobidRepositoryProvider(this.viewModelCImpl)
                .get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
          default:
            // Reached for any id not listed, including ids below 400 or above 499. It fails fast
            // instead of returning null.
            throw new AssertionError(id);
        }
      }
    }
  }
}
