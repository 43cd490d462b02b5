package com.jalvera.app.main;
import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.realestate.imp.CreateQueryMapForCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.CreateTermsForCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.user.MyAccountUseCase;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipViewModel;
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementViewModel;
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailViewModel;
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListViewModel;
import com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementViewModel;
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmViewModel;
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessViewModel;
import com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountViewModel;
import com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordViewModel;
import com.jalvera.arch.ui.bottomsheet.common.CommonBottomSheetViewModel;
import com.jalvera.arch.ui.bottomsheet.contactinfo.ContactInfoBottomSheetViewModel;
import com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionViewModel;
import com.jalvera.arch.ui.classified.report.ClassifiedReportViewModel_Factory;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsViewModel_Factory;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsViewModel_Factory;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings.CustomerShowingsViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupViewModel;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailViewModel;
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel;
import com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel;
import com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel;
import com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel;
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionViewModel;
import com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel;
import com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorViewModel;
import com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessViewModel;
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel;
import com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel;
import com.jalvera.arch.ui.pro.demand.list.DemandListViewModel;
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisViewModel;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeViewModel;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportViewModel;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportViewModel;
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonViewModel_Factory;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountViewModel;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoViewModel_Factory;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailViewModel_Factory;
import com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationViewModel_Factory;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageViewModel_Factory;
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositInformationViewModel_Factory;
import com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionViewModel;
import com.jalvera.arch.ui.services.deposit.success.DepositSuccessViewModel;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoViewModel;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoViewModel;
import com.jalvera.base.Model;
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule_Companion_ProvideApiServiceFactory;
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule_Companion_ProvideClassifiedDetailDatabaseFactory;
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule_Companion_ProvideComparisonDaoFactory;
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule_Companion_ProvideDataStoreFactory;
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule_Companion_ProvideVisitedClassifiedsSharedPreferencesFactory;
import com.jalvera.classifieddetail.data.local.ClassifiedDetailDataStore;
import com.jalvera.classifieddetail.data.local.ClassifiedDetailDatabase;
import com.jalvera.classifieddetail.data.mapper.discoveryInfluencer.DiscoveryListMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService;
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepositoryImpl;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao;
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepositoryImpl;
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource;
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource;
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel_Factory;
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel_Factory;
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel_Factory;
import com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerViewModel_Factory;
import com.jalvera.classifieddetail.util.common.ResourcesProvider;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.shorturl.data.repo.ShortUrlRepositoryImpl;
import com.jalvera.common.shorturl.di.ShortUrlModule_Companion_ProvideApiServiceFactory;
import com.jalvera.data.classifiedclip.vehicle.di.VehicleClassifiedClipDataModule_Companion_ProvideClassifiedClipApiServiceFactory;
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipApiService;
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepositoryImpl;
import com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote.VehicleClassifiedClipRemoteDataSource;
import com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote.VehicleClassifiedClipRemoteDataSourceImpl;
import com.jalvera.data.corporaterating.di.CorporateRatingModule_Companion_ProvideCorporateRatingApiServiceFactory;
import com.jalvera.data.corporaterating.repo.CorporateRatingApiService;
import com.jalvera.data.corporaterating.repo.CorporateRatingRepositoryImpl;
import com.jalvera.data.otobid.repo.OtobidRepository;
import com.jalvera.data.provehicle.di.ProVehicleModule_Companion_ProvideProVehicleApiServiceFactory;
import com.jalvera.data.provehicle.repo.ProVehicleApiService;
import com.jalvera.data.provehicle.repo.ProVehicleRepositoryImpl;
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSource;
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSourceImpl;
import com.jalvera.domain.otobid.usecase.GetDateTimeSelectUseCase;
import com.jalvera.domain.otobid.usecase.GetExpertizePlacesUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase;
import com.jalvera.feature.classifiedclip.vehicle.createclip.CreateVehicleClassifiedClipViewModel_Factory;
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreviewViewModel_Factory;
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel_Factory;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsCompletedViewModel_Factory;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsViewModel_Factory;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsWaitingViewModel_Factory;
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionViewModel_Factory;
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.CityTownSelectionViewModel_Factory;
import com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.DateSelectionViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisFilterScreenViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.ClassifiedCountByCategoryReportViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.CompetitorAnalysisClassifiedCountReportViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.CompetitorAnalysisClassifiedLifecycleReportViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.CompetitorAnalysisFavoriteCountReportViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.CompetitorAnalysisMessageReplyReportViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.CompetitorAnalysisViewCountByClassifiedReportViewModel_Factory;
import com.jalvera.feature.provehicle.competitoranalysis.summary.CompetitorAnalysisSummaryViewModel_Factory;
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.CitiesViewModel_Factory;
import com.jalvera.feature.provehicle.vehiclemarket.citywide.CityWideVehicleMarketViewModel_Factory;
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.CountryWideVehicleMarketViewModel_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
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
        public Provider provider174;
        public Provider provider175;
        public Provider provider176;
        public Provider provider177;
        public Provider provider178;
        public Provider provider179;
        public Provider provider180;
        public Provider provider181;
        public Provider provider182;
        public Provider provider183;
        public final ViewModelCImpl self = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final SavedStateHandle savedStateHandle;

        /**
         * Provider that builds one binding chosen by id, so one class can stand in for many
         * provider fields. Every call to get lands in a switch on id, and the object it returns
         * depends only on that id and the three components it holds.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ViewModelCImpl viewModelCImpl;
            /**
             * Selects the binding. It must match one of the case labels, or get fails with an
             * AssertionError carrying this number.
             */
            public final int id;

            // Creates the bindings with ids 100 to 199.
            private Object provideSecondBlock() {
                // Each call builds a new object. Any reuse must come from the provider that wraps
                // this one, not from this switch.
                switch (id) {
                    case 100:
                        // View models that take the Application get it from the application
                        // context module. That object lives for the whole process, so holding it
                        // does not pin an Activity.
                        return new CargoAgreementViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.cargoAgreementUseCase(singletonCImpl), SingletonCImpl.accountUseCase(singletonCImpl),
                                SingletonCImpl.accountAnalyticsUseCase(singletonCImpl));
                    case 101:
                        {
                            // This local shadows the field of the same name. Both refer to the
                            // same component, so mixing viewModelCImpl and this.viewModelCImpl
                            // within the case changes nothing.
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            // Construction happens first, then the inject call sets member fields
                            // on the built instance. Code in the view model's constructor must not
                            // read those members, because they are still unset at that point.
                            return ViewModelCImpl.injectCategorySelectionViewModel(viewModelCImpl,
                                    CategorySelectionViewModel_Factory.b(ViewModelCImpl.otobidUseCase(viewModelCImpl),
                                    ViewModelCImpl.categorySelectionUseCase(this.viewModelCImpl),
                                    (VehicleValuationRestartOrCreateUseCase) ViewModelCImpl.vehicleValuationRestartOrCreateUseCaseProvider(this.viewModelCImpl).get(),
                                    (VehicleValuationListUseCase) ViewModelCImpl.vehicleValuationListUseCaseProvider(this.viewModelCImpl).get(),
                                    ViewModelCImpl.categorySelectionEventUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 102:
                        // Cases 102, 112 and 181 each pair the otobid repository with the shared
                        // coroutine dispatcher. If their dependencies change, keep the three in
                        // step.
                        return new VehicleValuationRestartOrCreateUseCase((OtobidRepository) ViewModelCImpl.otobidRepositoryProvider(this.viewModelCImpl)
                                .get(), (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
                    case 103:
                        return new CategorySuggestionViewModel(SingletonCImpl.categorySuggestionUseCase(singletonCImpl));
                    case 104:
                        return new CheckProgressViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.checkProgressUseCase(singletonCImpl), SingletonCImpl.checkProgressStatusUseCase(singletonCImpl),
                                SingletonCImpl.checkProgressResultUseCase(singletonCImpl), SingletonCImpl.checkProgressRetryUseCase(singletonCImpl));
                    case 105:
                        return new CheckUserAccountViewModel(SingletonCImpl.checkUserAccountUseCase(singletonCImpl));
                    case 106:
                        return new ChosenPdfViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 107:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCitiesViewModel(viewModelCImpl,
                                    CitiesViewModel_Factory.b(ViewModelCImpl.citiesUseCase(viewModelCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 108:
                        // Cases 108, 109 and 110 form a chain: the repository needs the remote
                        // data source, the data source needs the API service, and the service is
                        // created from the shared Retrofit. Removing a link breaks every binding
                        // above it.
                        return new ProVehicleRepositoryImpl((ProVehicleRemoteDataSource) ViewModelCImpl.proVehicleRemoteDataSourceProvider(this.viewModelCImpl).get());
                    case 109:
                        return new ProVehicleRemoteDataSourceImpl((ProVehicleApiService) ViewModelCImpl.proVehicleApiServiceProvider(this.viewModelCImpl).get());
                    case 110:
                        // The service is created from the singleton Retrofit. It shares its base
                        // URL, converters and client with the other services built the same way in
                        // cases 117, 130, 133 and 161.
                        return ProVehicleModule_Companion_ProvideProVehicleApiServiceFactory.b((Retrofit) SingletonCImpl.retrofitProvider(singletonCImpl)
                                .get());
                    case 111:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCityTownSelectionViewModel(viewModelCImpl,
                                    CityTownSelectionViewModel_Factory.b(ViewModelCImpl.otobidUseCase(viewModelCImpl),
                                    (GetExpertizePlacesUseCase) ViewModelCImpl.getExpertizePlacesUseCaseProvider(this.viewModelCImpl).get(),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 112:
                        return new GetExpertizePlacesUseCase((OtobidRepository) ViewModelCImpl.otobidRepositoryProvider(this.viewModelCImpl).get(),
                                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
                    case 113:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCityWideVehicleMarketViewModel(viewModelCImpl,
                                    CityWideVehicleMarketViewModel_Factory.b(ViewModelCImpl.cityWideVehicleMarketUseCase(viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 114:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectClassifiedClipPreviewViewModel(viewModelCImpl,
                                    ClassifiedClipPreviewViewModel_Factory.b(ViewModelCImpl.classifiedClipPreviewUseCase(viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 115:
                        // Cases 115, 116 and 117 repeat the same repository, data source and
                        // service chain for vehicle clips.
                        return new VehicleClassifiedClipRepositoryImpl((VehicleClassifiedClipRemoteDataSource) ViewModelCImpl.vehicleClassifiedClipRemoteDataSourceProvider(this.viewModelCImpl)
                                .get());
                    case 116:
                        return new VehicleClassifiedClipRemoteDataSourceImpl((VehicleClassifiedClipApiService) ViewModelCImpl.vehicleClassifiedClipApiServiceProvider(this.viewModelCImpl)
                                .get());
                    case 117:
                        return VehicleClassifiedClipDataModule_Companion_ProvideClassifiedClipApiServiceFactory.b((Retrofit) SingletonCImpl.retrofitProvider(singletonCImpl)
                                .get());
                    case 118:
                        // The comparison view model takes the DAO directly, as well as the use
                        // case. It depends on the database from case 120, through case 119.
                        return ClassifiedComparisonViewModel_Factory.b(SingletonCImpl.classifiedComparisonUseCase(singletonCImpl),
                                (ComparisonDao) ViewModelCImpl.comparisonDaoProvider(this.viewModelCImpl).get());
                    case 119:
                        return ClassifiedDetailModule_Companion_ProvideComparisonDaoFactory.b((ClassifiedDetailDatabase) ViewModelCImpl.classifiedDetailDatabaseProvider(this.viewModelCImpl)
                                .get());
                    case 120:
                        // The database takes the plain Context, not the Application, together with
                        // the singleton LongListConverter. That converter must be the one the
                        // database expects for its stored long lists.
                        return ClassifiedDetailModule_Companion_ProvideClassifiedDetailDatabaseFactory.b(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (LongListConverter) SingletonCImpl.longListConverterProvider(singletonCImpl).get());
                    case 121:
                        // The fully qualified name tells this
                        // ClassifiedCountByCategoryReportViewModel apart from the one in the
                        // provehicle package built in case 122. The two are unrelated types.
                        return new com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportViewModel(SingletonCImpl.classifiedCountByCategoryReportUseCase(singletonCImpl),
                                SingletonCImpl.competitorAnalysisUseCase(singletonCImpl), SingletonCImpl.competitorAnalysisSharedUseCase(singletonCImpl));
                    case 122:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectClassifiedCountByCategoryReportViewModel(viewModelCImpl,
                                    ClassifiedCountByCategoryReportViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    SingletonCImpl.analyticsTracker(singletonCImpl), ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 123:
                        return new ClassifiedCountReportBySaleTypeViewModel(SingletonCImpl.classifiedCountReportBySaleTypeUseCase(singletonCImpl),
                                SingletonCImpl.competitorAnalysisUseCase(singletonCImpl), SingletonCImpl.competitorAnalysisSharedUseCase(singletonCImpl));
                    case 124:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            // Only the SavedStateHandle is passed first here; the argument order
                            // must match the factory signature exactly. Several arguments share a
                            // type, such as QuestionAnswersItemMapper, so a swap between them
                            // would still compile.
                            return ViewModelCImpl.injectClassifiedDetailViewModel(viewModelCImpl,
                                    ClassifiedDetailViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.classifiedDetailUseCase(this.viewModelCImpl),
                                    (Json) SingletonCImpl.jsonProvider(singletonCImpl).get(), (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get(),
                                    ViewModelCImpl.classifiedDetailInfoUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedFavoriteUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.comparisonListUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedShareUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedVisitUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedContactUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedReportEventUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedMessageUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedOfferUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedPriceUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedMediaUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedSellerUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedDetailAnalyticsUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedDetailEdrUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedLocationUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedShortUrlUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedDetailStateUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedSimilarUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedFeaturesUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedDetailDataUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.questionAnswersUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedInsuranceUseCase(this.viewModelCImpl),
                                    (QuestionAnswersItemMapper) SingletonCImpl.questionAnswersItemMapperProvider(singletonCImpl).get(),
                                    ViewModelCImpl.questionListUseCase(this.viewModelCImpl),
                                    (QuestionAnswersItemMapper) SingletonCImpl.questionAnswersItemMapperProvider(singletonCImpl).get(),
                                    (QuestionListMapper) SingletonCImpl.questionListMapperProvider(singletonCImpl).get(),
                                    (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.classifiedCallUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedDetailBridgeUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedDetailCacheUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedExpertiseUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedStoreUseCase(this.viewModelCImpl),
                                    (FeatureDiscoveryShowCaseManager) SingletonCImpl.featureDiscoveryShowCaseManagerProvider(singletonCImpl).get(),
                                    ViewModelCImpl.classifiedDetailNavigationUseCase(this.viewModelCImpl),
                                    (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get(),
                                    (LegacyAppBridgeProvider) SingletonCImpl.legacyAppBridgeProviderProvider(singletonCImpl).get()));
                        }
                    case 125:
                        // Cases 125 to 130 build the detail repository. The local source needs the
                        // data store (127), the visited-classifieds SharedPreferences (128) and
                        // Json; the remote source needs the API service (130).
                        return new ClassifiedDetailRepositoryImpl((ClassifiedDetailLocalDataSource) ViewModelCImpl.classifiedDetailLocalDataSourceProvider(this.viewModelCImpl)
                                .get(), (ClassifiedDetailRemoteDataSource) ViewModelCImpl.classifiedDetailRemoteDataSourceProvider(this.viewModelCImpl).get());
                    case 126:
                        return new ClassifiedDetailLocalDataSource((ClassifiedDetailDataStore) ViewModelCImpl.classifiedDetailDataStoreProvider(this.viewModelCImpl)
                                .get(), (SharedPreferences) ViewModelCImpl.visitedClassifiedsPreferencesProvider(this.viewModelCImpl).get(),
                                (Json) SingletonCImpl.jsonProvider(singletonCImpl).get());
                    case 127:
                        return ClassifiedDetailModule_Companion_ProvideDataStoreFactory.b(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 128:
                        return ClassifiedDetailModule_Companion_ProvideVisitedClassifiedsSharedPreferencesFactory.b(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 129:
                        return new ClassifiedDetailRemoteDataSource((ClassifiedDetailApiService) ViewModelCImpl.classifiedDetailApiServiceProvider(this.viewModelCImpl)
                                .get());
                    case 130:
                        return ClassifiedDetailModule_Companion_ProvideApiServiceFactory.b((Retrofit) SingletonCImpl.retrofitProvider(singletonCImpl)
                                .get());
                    case 131:
                        // These data sources come from direct calls on the component rather than
                        // from provider fields, so each repository built here gets its own
                        // instances.
                        return new ClassifiedComparisonRepositoryImpl(ViewModelCImpl.comparisonLocalDataSource(this.viewModelCImpl),
                                ViewModelCImpl.comparisonRemoteDataSource(this.viewModelCImpl));
                    case 132:
                        return new ShortUrlRepositoryImpl(ViewModelCImpl.shortUrlApiService(this.viewModelCImpl));
                    case 133:
                        return ShortUrlModule_Companion_ProvideApiServiceFactory.b((Retrofit) SingletonCImpl.retrofitProvider(singletonCImpl).get());
                    case 134:
                        // The fully qualified name marks the older detail view model in
                        // com.jalvera.ui.browsing.detail. It is a separate type from the one
                        // built in case 124, and it mixes singleton use cases with the view model
                        // scoped classifiedDetailDataUseCase.
                        return new com.jalvera.ui.browsing.detail.ClassifiedDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (Model) SingletonCImpl.modelProvider(singletonCImpl).get(), SingletonCImpl.legacyClassifiedDetailUseCase(singletonCImpl),
                                (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get(), SingletonCImpl.classifiedServicesUseCase(singletonCImpl),
                                SingletonCImpl.classifiedDetailHelper(singletonCImpl), ViewModelCImpl.classifiedDetailDataUseCase(this.viewModelCImpl),
                                ViewModelCImpl.eventLogUseCase(this.viewModelCImpl));
                    case 135:
                        return new ClassifiedLifeCycleMarketReportViewModel(SingletonCImpl.classifiedLifeCycleMarketReportUseCase(singletonCImpl),
                                SingletonCImpl.competitorAnalysisUseCase(singletonCImpl), SingletonCImpl.competitorAnalysisSharedUseCase(singletonCImpl));
                    case 136:
                        // This view model and the one in case 157 take no dependencies.
                        return new ClassifiedPanoramaPhotoViewModel();
                    case 137:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            // Cases 137 and 141 take the same question use cases in the same
                            // order. Case 141 adds threadActionUseCase before
                            // classifiedDetailUseCase, so edits to one case usually belong in the
                            // other.
                            return ViewModelCImpl.injectClassifiedQuestionActionMainScreenViewModel(viewModelCImpl,
                                    ClassifiedQuestionActionMainScreenViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.questionActionUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.questionAnswersUseCase(this.viewModelCImpl), ViewModelCImpl.askQuestionUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.answerQuestionUseCase(this.viewModelCImpl), ViewModelCImpl.deleteQuestionUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.questionReportUseCase(this.viewModelCImpl), ViewModelCImpl.questionEventUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedDetailUseCase(this.viewModelCImpl)));
                        }
                    case 138:
                        return ClassifiedReportViewModel_Factory.b(SingletonCImpl.classifiedReportUseCase(singletonCImpl), SingletonCImpl.classifiedReportOptionsUseCase(singletonCImpl));
                    case 139:
                        return ClassifiedReportsViewModel_Factory.b(SingletonCImpl.classifiedReportsUseCase(singletonCImpl));
                    case 140:
                        return ClassifiedStatsViewModel_Factory.b(SingletonCImpl.classifiedStatsUseCase(singletonCImpl));
                    case 141:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectClassifiedThreadActionMainScreenViewModel(viewModelCImpl,
                                    ClassifiedThreadActionMainScreenViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.questionActionUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.questionAnswersUseCase(this.viewModelCImpl), ViewModelCImpl.askQuestionUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.answerQuestionUseCase(this.viewModelCImpl), ViewModelCImpl.deleteQuestionUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.questionReportUseCase(this.viewModelCImpl), ViewModelCImpl.questionEventUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.threadActionUseCase(this.viewModelCImpl), ViewModelCImpl.classifiedDetailUseCase(this.viewModelCImpl)));
                        }
                    case 142:
                        return new ClassifiedViewCountReportViewModel(SingletonCImpl.classifiedViewCountReportUseCase(singletonCImpl),
                                SingletonCImpl.competitorAnalysisUseCase(singletonCImpl), SingletonCImpl.competitorAnalysisSharedUseCase(singletonCImpl));
                    case 143:
                        // Cases 143 to 145 share MyAccountUseCase through its singleton provider.
                        // The other use cases are obtained by direct calls.
                        return new CommentManagementDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.commentManagementUseCase(singletonCImpl), SingletonCImpl.commentDetailUseCase(singletonCImpl),
                                SingletonCImpl.commentReplyUseCase(singletonCImpl), SingletonCImpl.commentReportUseCase(singletonCImpl),
                                SingletonCImpl.accountUseCase(singletonCImpl), SingletonCImpl.accountAnalyticsUseCase(singletonCImpl),
                                (MyAccountUseCase) SingletonCImpl.myAccountUseCaseProvider(singletonCImpl).get());
                    case 144:
                        return new CommentManagementListViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.commentManagementUseCase(singletonCImpl), SingletonCImpl.commentListUseCase(singletonCImpl),
                                SingletonCImpl.commentFilterUseCase(singletonCImpl), SingletonCImpl.accountAnalyticsUseCase(singletonCImpl),
                                (MyAccountUseCase) SingletonCImpl.myAccountUseCaseProvider(singletonCImpl).get());
                    case 145:
                        return new CommentManagementViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.commentManagementUseCase(singletonCImpl), SingletonCImpl.accountUseCase(singletonCImpl),
                                SingletonCImpl.accountAnalyticsUseCase(singletonCImpl),
                                (MyAccountUseCase) SingletonCImpl.myAccountUseCaseProvider(singletonCImpl).get());
                    case 146:
                        // SessionManager comes from a singleton provider, so every view model that
                        // uses it, including the one in case 191, sees the same session state.
                        return new CommitmentConfirmViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.commitmentConfirmUseCase(singletonCImpl), SingletonCImpl.commitmentUseCase(singletonCImpl),
                                SingletonCImpl.accountInfoUseCase(singletonCImpl),
                                (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
                    case 147:
                        return new CommitmentSuccessViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.commitmentUseCase(singletonCImpl));
                    case 148:
                        return new CommonBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.commonBottomSheetUseCase(singletonCImpl));
                    case 149:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            // The competitor analysis reports in cases 149 to 155 share one shape:
                            // report use case, filter state use case, analytics tracker, event log
                            // and saved state. Case 154 uses the summary use case and no filter
                            // state, and case 152 has no analytics.
                            return ViewModelCImpl.injectCompetitorAnalysisClassifiedCountReportViewModel(viewModelCImpl,
                                    CompetitorAnalysisClassifiedCountReportViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    ViewModelCImpl.competitorAnalysisFilterStateUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 150:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCompetitorAnalysisClassifiedLifecycleReportViewModel(viewModelCImpl,
                                    CompetitorAnalysisClassifiedLifecycleReportViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    ViewModelCImpl.competitorAnalysisFilterStateUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 151:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCompetitorAnalysisFavoriteCountReportViewModel(viewModelCImpl,
                                    CompetitorAnalysisFavoriteCountReportViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    ViewModelCImpl.competitorAnalysisFilterStateUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 152:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCompetitorAnalysisFilterScreenViewModel(viewModelCImpl,
                                    CompetitorAnalysisFilterScreenViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    ViewModelCImpl.competitorAnalysisFilterStateUseCase(this.viewModelCImpl), ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 153:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCompetitorAnalysisMessageReplyReportViewModel(viewModelCImpl,
                                    CompetitorAnalysisMessageReplyReportViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    ViewModelCImpl.competitorAnalysisFilterStateUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 154:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCompetitorAnalysisSummaryViewModel(viewModelCImpl,
                                    CompetitorAnalysisSummaryViewModel_Factory.b(ViewModelCImpl.competitorAnalysisSummaryUseCase(viewModelCImpl),
                                    SingletonCImpl.analyticsTracker(singletonCImpl), ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 155:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCompetitorAnalysisViewCountByClassifiedReportViewModel(viewModelCImpl,
                                    CompetitorAnalysisViewCountByClassifiedReportViewModel_Factory.b(ViewModelCImpl.competitorAnalysisReportUseCase(viewModelCImpl),
                                    ViewModelCImpl.competitorAnalysisFilterStateUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 156:
                        return new CompetitorAnalysisViewModel(SingletonCImpl.competitorAnalysisUseCase(singletonCImpl), SingletonCImpl.competitorAnalysisSharedUseCase(singletonCImpl));
                    case 157:
                        return new ContactInfoBottomSheetViewModel();
                    case 158:
                        return new CorporateMembershipViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ApiServices) SingletonCImpl.apiServicesProvider(singletonCImpl).get());
                    case 159:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCorporateRatingCreateViewModel(viewModelCImpl,
                                    CorporateRatingCreateViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    ViewModelCImpl.createCorporateRatingUseCase(this.viewModelCImpl), ViewModelCImpl.corporateRatingFormUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.corporateRatingEventUseCase(this.viewModelCImpl),
                                    SingletonCImpl.analyticsTracker(singletonCImpl)));
                        }
                    case 160:
                        return new CorporateRatingRepositoryImpl((CorporateRatingApiService) ViewModelCImpl.corporateRatingApiServiceProvider(this.viewModelCImpl)
                                .get());
                    case 161:
                        return CorporateRatingModule_Companion_ProvideCorporateRatingApiServiceFactory.b((Retrofit) SingletonCImpl.retrofitProvider(singletonCImpl)
                                .get());
                    case 162:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCorporateRatingMyRatingsCompletedViewModel(viewModelCImpl,
                                    CorporateRatingMyRatingsCompletedViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    ViewModelCImpl.completedRatingsUseCase(this.viewModelCImpl), ViewModelCImpl.completedRatingsPagingUseCase(this.viewModelCImpl)));
                        }
                    case 163:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCorporateRatingMyRatingsViewModel(viewModelCImpl,
                                    CorporateRatingMyRatingsViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    ViewModelCImpl.myRatingsUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl)));
                        }
                    case 164:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCorporateRatingMyRatingsWaitingViewModel(viewModelCImpl,
                                    CorporateRatingMyRatingsWaitingViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    ViewModelCImpl.waitingRatingsUseCase(this.viewModelCImpl)));
                        }
                    case 165:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCountryWideVehicleMarketViewModel(viewModelCImpl,
                                    CountryWideVehicleMarketViewModel_Factory.b(ViewModelCImpl.countryWideVehicleMarketUseCase(viewModelCImpl),
                                    ViewModelCImpl.countryWideFilterUseCase(this.viewModelCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
                                    ViewModelCImpl.eventLogUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 166:
                        return new CreatePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 167:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectCreateVehicleClassifiedClipViewModel(viewModelCImpl,
                                    CreateVehicleClassifiedClipViewModel_Factory.b(ViewModelCImpl.createClipUseCase(viewModelCImpl),
                                    ViewModelCImpl.clipUploadUseCase(this.viewModelCImpl), ViewModelCImpl.clipMediaUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.getSavedStateHandle(this.viewModelCImpl)));
                        }
                    case 168:
                        return new CreatedReportsViewModel(SingletonCImpl.createdReportsUseCase(singletonCImpl), SingletonCImpl.createdReportsActionUseCase(singletonCImpl),
                                SingletonCImpl.createdReportsFileUseCase(singletonCImpl),
                                ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 169:
                        return new CustomerDetailViewModel(SingletonCImpl.customerDetailUseCase(singletonCImpl), SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 170:
                        return new CustomerFormViewModel(SingletonCImpl.customerListUseCase(singletonCImpl), SingletonCImpl.cargoAgreementUseCase(singletonCImpl),
                                SingletonCImpl.customerFormUseCase(singletonCImpl), SingletonCImpl.saveCustomerUseCase(singletonCImpl),
                                SingletonCImpl.accountInfoUseCase(singletonCImpl), SingletonCImpl.updateCustomerUseCase(singletonCImpl),
                                SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 171:
                        return new CustomerGroupDetailViewModel(SingletonCImpl.customerGroupsUseCase(singletonCImpl), SingletonCImpl.saveCustomerGroupUseCase(singletonCImpl),
                                SingletonCImpl.accountInfoUseCase(singletonCImpl), SingletonCImpl.customerGroupDetailUseCase(singletonCImpl));
                    case 172:
                        return new CustomerGroupViewModel(SingletonCImpl.customerListUseCase(singletonCImpl), SingletonCImpl.saveCustomerGroupUseCase(singletonCImpl),
                                SingletonCImpl.accountInfoUseCase(singletonCImpl));
                    case 173:
                        return new CustomerRequestSuccessViewModel(SingletonCImpl.saveCustomerRequestUseCase(singletonCImpl), SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 174:
                        // The two Create…UseCaseImpl objects are built inline with no arguments,
                        // so each view model gets fresh instances that no other binding shares.
                        return new CustomerRequestViewModel(SingletonCImpl.customerRequestCategoryUseCase(singletonCImpl), SingletonCImpl.customerRequestLocationUseCase(singletonCImpl),
                                SingletonCImpl.customerRequestFilterUseCase(singletonCImpl), SingletonCImpl.customerRequestAttributesUseCase(singletonCImpl),
                                SingletonCImpl.customerRequestSearchUseCase(singletonCImpl), SingletonCImpl.updateCustomerRequestUseCase(singletonCImpl),
                                SingletonCImpl.customerRequestDetailUseCase(singletonCImpl), SingletonCImpl.accountInfoUseCase(singletonCImpl),
                                SingletonCImpl.saveCustomerRequestUseCase(singletonCImpl), SingletonCImpl.deleteCustomerRequestUseCase(singletonCImpl),
                                SingletonCImpl.customerRequestsUseCase(singletonCImpl), new CreateQueryMapForCustomerRequestUseCaseImpl(),
                                new CreateTermsForCustomerRequestUseCaseImpl(), SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 175:
                        return new CustomerRequestsViewModel(SingletonCImpl.customerRequestsUseCase(singletonCImpl), SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 176:
                        return new CustomerShowingFormViewModel(SingletonCImpl.customerShowingClassifiedsUseCase(singletonCImpl), SingletonCImpl.customerShowingDetailUseCase(singletonCImpl),
                                SingletonCImpl.saveCustomerShowingUseCase(singletonCImpl), SingletonCImpl.updateCustomerShowingUseCase(singletonCImpl),
                                SingletonCImpl.realEstateAssistantUseCase(singletonCImpl), SingletonCImpl.customerRequestsUseCase(singletonCImpl));
                    case 177:
                        return new CustomerShowingsViewModel(SingletonCImpl.customerShowingsUseCase(singletonCImpl), SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 178:
                        return new CustomerViewModel(SingletonCImpl.customerGroupsUseCase(singletonCImpl), SingletonCImpl.customerListUseCase(singletonCImpl),
                                SingletonCImpl.realEstateAssistantUseCase(singletonCImpl));
                    case 179:
                        return new DataPermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.dataPermissionUseCase(singletonCImpl), SingletonCImpl.digitalAuthenticationUseCase(singletonCImpl));
                    case 180:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            // Cases 101 and 180 both read vehicleValuationListUseCaseProvider.
                            // Whether they receive the same instance depends on that provider, not
                            // on this switch.
                            return ViewModelCImpl.injectDateSelectionViewModel(viewModelCImpl,
                                    DateSelectionViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.otobidUseCase(this.viewModelCImpl),
                                    (GetDateTimeSelectUseCase) ViewModelCImpl.getDateTimeSelectUseCaseProvider(this.viewModelCImpl).get(),
                                    (VehicleValuationListUseCase) ViewModelCImpl.vehicleValuationListUseCaseProvider(this.viewModelCImpl).get()));
                        }
                    case 181:
                        return new GetDateTimeSelectUseCase((OtobidRepository) ViewModelCImpl.otobidRepositoryProvider(this.viewModelCImpl).get(),
                                (CoroutineDispatcher) SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
                    case 182:
                        return new DemandDetailViewModel(SingletonCImpl.demandUseCase(singletonCImpl),
                                ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 183:
                        return new DemandFilterViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 184:
                        return new DemandListViewModel(SingletonCImpl.demandUseCase(singletonCImpl),
                                ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 185:
                        return new DemographicInfoViewModel(SingletonCImpl.demographicInfoUseCase(singletonCImpl));
                    case 186:
                        return new DepositAmountViewModel(SingletonCImpl.depositUseCase(singletonCImpl), SingletonCImpl.depositAmountUseCase(singletonCImpl),
                                SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 187:
                        // Case 187 takes depositAmountUseCase as well as the contact info use
                        // case, so changing either signature affects cases 186 and 187.
                        return DepositContactInfoViewModel_Factory.b(SingletonCImpl.depositAmountUseCase(singletonCImpl), SingletonCImpl.depositContactInfoUseCase(singletonCImpl),
                                SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 188:
                        return DepositDetailViewModel_Factory.b(SingletonCImpl.depositDetailUseCase(singletonCImpl), SingletonCImpl.depositStatusUseCase(singletonCImpl),
                                SingletonCImpl.depositCancelUseCase(singletonCImpl), SingletonCImpl.depositApproveUseCase(singletonCImpl),
                                SingletonCImpl.depositDocumentUseCase(singletonCImpl), SingletonCImpl.depositAgreementUseCase(singletonCImpl),
                                SingletonCImpl.depositPaymentUseCase(singletonCImpl), SingletonCImpl.depositContactInfoUseCase(singletonCImpl),
                                SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 189:
                        return DepositFinalizationViewModel_Factory.b(SingletonCImpl.depositFinalizationUseCase(singletonCImpl), SingletonCImpl.depositOtpUseCase(singletonCImpl),
                                SingletonCImpl.depositConfirmUseCase(singletonCImpl), SingletonCImpl.depositBankUseCase(singletonCImpl),
                                SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 190:
                        return DepositInformationViewModel_Factory.b(SingletonCImpl.depositInformationUseCase(singletonCImpl), SingletonCImpl.depositLastVisitUseCase(singletonCImpl),
                                SingletonCImpl.depositUseCase(singletonCImpl));
                    case 191:
                        return DepositLandingPageViewModel_Factory.b(SingletonCImpl.depositInformationUseCase(singletonCImpl),
                                (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get(), SingletonCImpl.depositUseCase(singletonCImpl),
                                SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 192:
                        return new DepositProcessCompletionViewModel(SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 193:
                        return new DepositSuccessViewModel(SingletonCImpl.depositCommonUseCase(singletonCImpl));
                    case 194:
                        return new DigitalAuthCameraViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 195:
                        return new DigitalAuthenticationErrorViewModel(SingletonCImpl.digitalAuthenticationErrorUseCase(singletonCImpl),
                                SingletonCImpl.digitalAuthenticationUseCase(singletonCImpl),
                                ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 196:
                        return new DigitalAuthenticationFirstErrorViewModel(SingletonCImpl.digitalAuthenticationErrorUseCase(singletonCImpl),
                                SingletonCImpl.digitalAuthenticationUseCase(singletonCImpl),
                                ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 197:
                        return new DigitalAuthenticationSuccessViewModel(SingletonCImpl.digitalAuthenticationSuccessUseCase(singletonCImpl),
                                ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 198:
                        // The Application comes first here, while in cases 195 to 197 it comes
                        // last. Argument order follows each constructor and is not consistent
                        // across the digital authentication view models.
                        return new DigitalAuthenticationViewModel(ApplicationContextModule_ProvideApplicationFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                SingletonCImpl.digitalAuthenticationStartUseCase(singletonCImpl), SingletonCImpl.digitalAuthenticationUploadUseCase(singletonCImpl),
                                SingletonCImpl.digitalAuthenticationVerifyUseCase(singletonCImpl), SingletonCImpl.digitalAuthenticationConsentUseCase(singletonCImpl));
                    case 199:
                        {
                            ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                            return ViewModelCImpl.injectDiscoveryInfluencerViewModel(viewModelCImpl,
                                    DiscoveryInfluencerViewModel_Factory.b(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                                    ViewModelCImpl.discoveryInfluencerUseCase(this.viewModelCImpl), ViewModelCImpl.discoveryListUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.discoveryEventUseCase(this.viewModelCImpl),
                                    (DiscoveryListMapper) SingletonCImpl.discoveryListMapperProvider(singletonCImpl).get(),
                                    (SahiSession) SingletonCImpl.sahiSessionProvider(singletonCImpl).get(), ViewModelCImpl.classifiedDetailDataUseCase(this.viewModelCImpl),
                                    ViewModelCImpl.classifiedDetailUseCase(this.viewModelCImpl)));
                        }
                    default:
                        // An id outside 100 to 199 reaching this block means a provider field was
                        // set up with an id that this switch does not cover.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
