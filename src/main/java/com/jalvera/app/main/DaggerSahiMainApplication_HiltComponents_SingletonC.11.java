package com.jalvera.app.main;
import android.app.Service;

import co.lanralia.feedback.managers.LanraliaSDKManager;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;
import com.jalvera.arch.data.db.AppDatabase;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.data.source.local.LocalGalleryDataSource;
import com.jalvera.arch.data.source.local.ReportingCacheDataSource;
import com.jalvera.arch.data.source.remote.DopingRemoteDataSource;
import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource;
import com.jalvera.arch.data.source.remote.EstateProjectRemoteDataSource;
import com.jalvera.arch.data.source.remote.ForgetPasswordRemoteDataSource;
import com.jalvera.arch.data.source.remote.ProRemoteDataSource;
import com.jalvera.arch.data.source.remote.PublishingRemoteDataSource;
import com.jalvera.arch.data.source.remote.ReportingRemoteDataSource;
import com.jalvera.arch.data.source.remote.ShoppingVerificationRemoteDataSource;
import com.jalvera.arch.data.source.remote.london.remote.LondonLegacyEdrDataSourceImpl;
import com.jalvera.arch.di.ApiModule_ProvideMasterPassServicesFactory;
import com.jalvera.arch.di.AppModule_Companion_ProvideQuickMenuResourceDaoFactory;
import com.jalvera.arch.di.ImageDownloaderModule;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.publishing.impl.PublishingNewSecondHandVehiclePriceWarningUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.StoreBusinessInformationUseCaseImpl;
import com.jalvera.arch.domain.user.impl.MyAccountUseCaseImpl;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.repository.ClassifiedRepository_Factory;
import com.jalvera.arch.repository.ReportingDataRepository;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.service.HuaweiPushService;
import com.jalvera.arch.service.HuaweiPushService_MembersInjector;
import com.jalvera.arch.service.PushMessagingService;
import com.jalvera.arch.service.PushMessagingService_MembersInjector;
import com.jalvera.arch.ui.london.ui.offeringbidding.dataSource.OfferingBiddingDataSourceImpl;
import com.jalvera.classifieddetail.data.mapper.QuestionAnswerFlagMapper;
import com.jalvera.classifieddetail.data.mapper.QuestionThreadListMapper;
import com.jalvera.classifieddetail.data.mapper.discoveryInfluencer.DiscoveryListMapper;
import com.jalvera.classifieddetail.data.mapper.discoveryInfluencer.ImageUrlMapper;
import com.jalvera.classifieddetail.data.mapper.discoveryInfluencer.InfluencerItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.AnswerItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.ClassifiedQuestionUserActionMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.ClassifiedTooltipMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.CommentStatusItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PreparedAnswerItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PreparedQuestionMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PublicationCriteriaMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter;
import com.jalvera.classifieddetail.util.common.ResourcesProvider;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.data.local.converter.CategoryChildrenListConverter;
import com.jalvera.common.feedback.LanraliaFeedbackImpl;
import com.jalvera.common.feedback.di.FeedbackModule_Companion_ProvidesLanraliaSDKManagerFactory;
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl;
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource;
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSource;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.core.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.jalvera.data.showlogs.di.ShowLogsDataModule_ProvideShowLogsRepositoryFactory;
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule_ProvideVehicleVirtualTourWorkManagerFactory;
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourWorkManager;
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSource;
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepositoryImpl;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;
import com.jalvera.feature.london.ui.seller.payment.edr.SellerPaymentEdrHelper;
import com.jalvera.ui.publishing.fragment.gallery.MediaUploadImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import unnamed.ActivityRetainedComponentHolder;
import unnamed.ServiceComponentHolder;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * The root component. It holds the app-wide provider fields that every narrower component
   * reaches through its singletonCImpl reference. The singletonCImpl field is only a
   * self-reference, so nested providers can be handed one uniform owner.
   */
  public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
    public Provider commentStatusItemMapperProvider;

    public Provider apiServicesProvider;

    public Provider servicesDataSourceProvider;

    public Provider edrRemoteDataSourceProvider;

    public Provider featureFlagUseCaseProvider;

    public Provider imageUrlMapperProvider;

    public Provider influencerItemMapperProvider;

    public Provider legacyAppBridgeProviderProvider;

    public Provider vehicleVirtualTourWorkManagerProvider;

    public Provider singletonProvider1;

    public Provider coroutineDispatcherProvider;

    public Provider lanraliaSDKManagerProvider;

    public Provider preparedAnswerItemMapperProvider;

    public Provider publicationCriteriaMapperProvider;

    public Provider preparedQuestionMapperProvider;

    public Provider questionAnswerFlagMapperProvider;

    public Provider questionAnswersItemMapperProvider;

    public Provider questionItemMapperProvider;

    public Provider appDatabaseProvider;

    public Provider reportingCacheDataSourceProvider;

    public Provider reportingRemoteDataSourceProvider;

    public Provider answerItemMapperProvider;

    public Provider appConfigProviderProvider;

    public Provider singletonProvider2;

    public Provider sahiSessionProvider;

    public Provider classifiedRepositoryDependencyProvider;

    public Provider loggerLocalDataSourceProvider;

    public Provider jsonProvider;

    public Provider classifiedLocalDataSourceProvider;

    public Provider classifiedQuestionUserActionMapperProvider;

    public Provider newServiceProvider;

    public Provider classifiedTooltipMapperProvider;

    public Provider userRepositoryProvider;

    public final SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final ImageDownloaderModule imageDownloaderModule;

    /**
     * A single Provider class serves every app-level binding, picked by the integer id. This
     * avoids generating one class per binding. The id is fixed per instance, so one
     * SwitchingProvider always builds the same type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      /**
       * Builds the binding for ids 100 to 148. Each case calls the constructor or module factory
       * straight away, with no caching of its own. Whether a result is shared therefore depends on
       * how the matching provider field is wrapped where this SwitchingProvider is created. An id
       * in this block with no case falls to the default and throws an AssertionError carrying the
       * id.
       */
      public final Object get1() {
        switch (id) {
          case 100:
          return new LondonLegacyEdrDataSourceImpl((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 101:
          return new EdrRepositoryImpl((EdrRemoteDataSource) SingletonCImpl.getEdrRemoteDataSourceProvider(singletonCImpl).get());

          case 102:
          return new SellerDetailEdrHelper(SingletonCImpl.getSellerDetailEdrLogUseCase(singletonCImpl));

          case 103:
          // Module factory methods like this one are static calls. Any caching has to come from
          // the provider that wraps this id.
          return ApiModule_ProvideMasterPassServicesFactory.provideMasterPassServices(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 104:
          return new PublishingNewSecondHandVehiclePriceWarningUseCaseImpl((ServicesDataSource) SingletonCImpl.getServicesDataSourceProvider(singletonCImpl)
              .get());

          case 105:
          return new LanraliaFeedbackImpl((LanraliaSDKManager) SingletonCImpl.getLanraliaSDKManagerProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
              (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get(),
              (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get());

          case 106:
          return FeedbackModule_Companion_ProvidesLanraliaSDKManagerFactory.providesLanraliaSDKManager(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 107:
          return new CheckFeatureFlagUseCase((SahiSession) SingletonCImpl.getSahiSessionProvider(singletonCImpl).get(),
              (CoroutineDispatcher) SingletonCImpl.getCoroutineDispatcherProvider(singletonCImpl).get());

          case 108:
          return new ProRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get(),
              (NewService) SingletonCImpl.getNewServiceProvider(singletonCImpl).get());

          case 109:
          return new DopingRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 110:
          return new ForgetPasswordRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 111:
          return new LongListConverter((Json) SingletonCImpl.getJsonProvider(singletonCImpl).get());

          case 112:
          return new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 113:
          return new QuestionListMapper((QuestionAnswersItemMapper) SingletonCImpl.getQuestionAnswersItemMapperProvider(singletonCImpl).get(),
              (PublicationCriteriaMapper) SingletonCImpl.getPublicationCriteriaMapperProvider(singletonCImpl).get(),
              (PreparedQuestionMapper) SingletonCImpl.getPreparedQuestionMapperProvider(singletonCImpl).get(),
              (QuestionAnswerFlagMapper) SingletonCImpl.getQuestionAnswerFlagMapperProvider(singletonCImpl).get());

          case 114:
          return new QuestionAnswersItemMapper((QuestionItemMapper) SingletonCImpl.getQuestionItemMapperProvider(singletonCImpl).get(),
              (AnswerItemMapper) SingletonCImpl.getAnswerItemMapperProvider(singletonCImpl).get(),
              (CommentStatusItemMapper) SingletonCImpl.getCommentStatusItemMapperProvider(singletonCImpl).get(),
              (ClassifiedQuestionUserActionMapper) SingletonCImpl.getClassifiedQuestionUserActionMapperProvider(singletonCImpl).get());

          case 115:
          return new QuestionItemMapper((CommentStatusItemMapper) SingletonCImpl.getCommentStatusItemMapperProvider(singletonCImpl).get(),
              (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get());

          case 116:
          return new CommentStatusItemMapper();

          case 117:
          return new AnswerItemMapper((CommentStatusItemMapper) SingletonCImpl.getCommentStatusItemMapperProvider(singletonCImpl).get(),
              (LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get());

          case 118:
          return new ClassifiedQuestionUserActionMapper();

          case 119:
          return new PublicationCriteriaMapper();

          case 120:
          return new PreparedQuestionMapper((ClassifiedTooltipMapper) SingletonCImpl.getClassifiedTooltipMapperProvider(singletonCImpl).get(),
              (PreparedAnswerItemMapper) SingletonCImpl.getPreparedAnswerItemMapperProvider(singletonCImpl).get());

          case 121:
          return new ClassifiedTooltipMapper();

          case 122:
          return new PreparedAnswerItemMapper();

          case 123:
          return new QuestionAnswerFlagMapper();

          case 124:
          return new EstateProjectRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 125:
          return ClassifiedRepository_Factory.newInstance((ClassifiedLocalDataSource) SingletonCImpl.getClassifiedLocalDataSourceProvider(singletonCImpl).get(),
              SingletonCImpl.getClassifiedRepositoryDependency(singletonCImpl));

          case 126:
          return new ReportingDataRepository((ReportingRemoteDataSource) SingletonCImpl.getReportingRemoteDataSourceProvider(singletonCImpl).get(),
              (ReportingCacheDataSource) SingletonCImpl.getReportingCacheDataSourceProvider(singletonCImpl).get());

          case 127:
          return new ReportingRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 128:
          return new ReportingCacheDataSource();

          case 129:
          return new MyAccountUseCaseImpl((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(),
              (ClassifiedLocalDataSource) SingletonCImpl.getClassifiedLocalDataSourceProvider(singletonCImpl).get(),
              (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get(), SingletonCImpl.getPublishingUseCaseImp(singletonCImpl),
              (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());

          case 130:
          return new PublishingRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 131:
          return new DiscoveryListMapper((InfluencerItemMapper) SingletonCImpl.getInfluencerItemMapperProvider(singletonCImpl).get());

          case 132:
          return new InfluencerItemMapper((ImageUrlMapper) SingletonCImpl.getImageUrlMapperProvider(singletonCImpl).get());

          case 133:
          return new ImageUrlMapper((LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonCImpl).get());

          case 134:
          return new EidsValidationRemoteDataSource((NewService) SingletonCImpl.getNewServiceProvider(singletonCImpl).get());

          case 135:
          return new com.jalvera.arch.data.source.remote.VehicleVirtualTourRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl)
              .get());

          case 136:
          return new MediaUploadImpl((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 137:
          return new CategoryChildrenListConverter((Json) SingletonCImpl.getJsonProvider(singletonCImpl).get());

          case 138:
          return new OfferingBiddingDataSourceImpl((NewService) SingletonCImpl.getNewServiceProvider(singletonCImpl).get());

          case 139:
          return new LocalGalleryDataSource(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 140:
          return AppModule_Companion_ProvideQuickMenuResourceDaoFactory.provideQuickMenuResourceDao((AppDatabase) SingletonCImpl.getAppDatabaseProvider(singletonCImpl)
              .get());

          case 141:
          return new QuestionThreadListMapper((QuestionAnswersItemMapper) SingletonCImpl.getQuestionAnswersItemMapperProvider(singletonCImpl).get(),
              (PublicationCriteriaMapper) SingletonCImpl.getPublicationCriteriaMapperProvider(singletonCImpl).get(),
              (PreparedQuestionMapper) SingletonCImpl.getPreparedQuestionMapperProvider(singletonCImpl).get(),
              (QuestionAnswerFlagMapper) SingletonCImpl.getQuestionAnswerFlagMapperProvider(singletonCImpl).get());

          case 142:
          return CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();

          case 143:
          return new SellerPaymentEdrHelper(SingletonCImpl.getSendSellerPaymentEdrLogUseCase(singletonCImpl));

          case 144:
          return new ShoppingVerificationRemoteDataSource((NewService) SingletonCImpl.getNewServiceProvider(singletonCImpl).get());

          case 145:
          return ShowLogsDataModule_ProvideShowLogsRepositoryFactory.provideShowLogsRepository((LoggerLocalDataSource) SingletonCImpl.getLoggerLocalDataSourceProvider(singletonCImpl)
              .get());

          case 146:
          return new StoreBusinessInformationUseCaseImpl((ApiServices) SingletonCImpl.getApiServicesProvider(singletonCImpl).get());

          case 147:
          return new VehicleVirtualTourUploadWorkerRepositoryImpl((VehicleVirtualTourWorkManager) SingletonCImpl.getVehicleVirtualTourWorkManagerProvider(singletonCImpl)
              .get());

          case 148:
          return VehicleVirtualTourDataModule_ProvideVehicleVirtualTourWorkManagerFactory.provideVehicleVirtualTourWorkManager(ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // This is reached only by an id from 149 to 199, because get() sends only ids 100 to 199
          // here.
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped in blocks of 100, each block served by its own method.
      @Override
      public T get() {
        // Dispatch by hundreds: ids 0 to 99 go to get0 and ids 100 to 199 go to get1, so id 148
        // gives 148 / 100 = 1 and is served by get1. Any id of 200 or more fails here with an
        // AssertionError carrying the id. Adding a new block of ids needs a new branch here as
        // well as a new method.
        int i = id / 100;
        if (i != 0) {
          if (i != 1) {
            throw new AssertionError(id);
          }
          return (T) get1();
        }
        return (T) get0();
      }
    }
  }

  /**
   * The service-scoped component. It keeps only a reference to the root component and resolves
   * every injected member from there.
   */
  public static final class ServiceCImpl extends SahiMainApplication_HiltComponents.ServiceC {
    public final ServiceCImpl serviceCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * The Service and the holder are accepted to match the expected constructor shape but are not
     * stored. The holder is dropped, and the two-argument constructor ignores the service as well.
     */
    public ServiceCImpl(SingletonCImpl impl, Service service, ServiceComponentHolder holder) {
      this(impl, service);
    }

    @Override
    public void injectHuaweiPushService(HuaweiPushService service) {
      injectHuaweiPushService2(service);
    }

    @Override
    public void injectPushMessagingService(PushMessagingService service) {
      injectPushMessagingService2(service);
    }

    /**
     * Field injection for the push service. Each member is read from a root provider when
     * injection happens, so the service gets whatever instance those providers hand out at that
     * moment. The injected service is returned for chaining.
     */
    public final HuaweiPushService injectHuaweiPushService2(HuaweiPushService service) {
      HuaweiPushService_MembersInjector.injectApplicationRepository(service, (ApplicationRepository) SingletonCImpl.getApplicationRepositoryProvider(singletonCImpl).get());
      HuaweiPushService_MembersInjector.injectAppConfigProvider(service, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return service;
    }

    /**
     * This mirrors the other push service injection. The same two root providers supply the
     * repository and the config.
     */
    public final PushMessagingService injectPushMessagingService2(PushMessagingService service) {
      PushMessagingService_MembersInjector.injectApplicationRepository(service, (ApplicationRepository) SingletonCImpl.getApplicationRepositoryProvider(singletonCImpl).get());
      PushMessagingService_MembersInjector.injectAppConfigProvider(service, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      return service;
    }

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * The activity-retained component. It owns exactly one binding of its own, the retained
   * lifecycle, and delegates everything else to the root.
   */
  public static final class ActivityRetainedCImpl extends SahiMainApplication_HiltComponents.ActivityRetainedC {
    public Provider provideActivityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * The holder argument is ignored, and construction goes through the two-argument form.
     */
    public ActivityRetainedCImpl(SingletonCImpl impl, SavedStateHandleHolder holder,
        ActivityRetainedComponentHolder componentHolder) {
      this(impl, holder);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh builder tied to this retained component and the root. The third
      // argument is passed as null.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This must not run before initialize() has assigned the provider, or it fails on a null
      // field. The constructor always calls initialize(), so a constructed instance is ready.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    public final void initialize(SavedStateHandleHolder holder) {
      // DoubleCheck makes the lifecycle a single lazily created instance for this retained
      // component. Every call to getActivityRetainedLifecycle returns the same object instead of
      // building a new one.
      provideActivityRetainedLifecycleProvider = DoubleCheck.b(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      // initialize() must run after singletonCImpl is set, because the SwitchingProvider it
      // creates captures that field.
      initialize(holder);
    }

    /**
     * Serves the retained component's own bindings by id. Only id 0 exists here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 is a wiring error and fails at once with the id in the message.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // This creates a new lifecycle on every call. Sharing comes only from the DoubleCheck
        // wrapper set up in initialize().
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.b();
      }
    }
  }

  /**
   * The ViewModel-scoped component. It holds one provider field per ViewModel binding, numbered
   * from 1 to 182.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    public Provider viewModelProvider1;
    public Provider viewModelProvider2;
    public Provider viewModelProvider3;
    public Provider viewModelProvider4;
    public Provider viewModelProvider5;
    public Provider viewModelProvider6;
    public Provider viewModelProvider7;
    public Provider viewModelProvider8;
    public Provider viewModelProvider9;
    public Provider viewModelProvider10;
    public Provider viewModelProvider11;
    public Provider viewModelProvider12;
    public Provider viewModelProvider13;
    public Provider viewModelProvider14;
    public Provider viewModelProvider15;
    public Provider viewModelProvider16;
    public Provider viewModelProvider17;
    public Provider viewModelProvider18;
    public Provider viewModelProvider19;
    public Provider viewModelProvider20;
    public Provider viewModelProvider21;
    public Provider viewModelProvider22;
    public Provider viewModelProvider23;
    public Provider viewModelProvider24;
    public Provider viewModelProvider25;
    public Provider viewModelProvider26;
    public Provider viewModelProvider27;
    public Provider viewModelProvider28;
    public Provider viewModelProvider29;
    public Provider viewModelProvider30;
    public Provider viewModelProvider31;
    public Provider viewModelProvider32;
    public Provider viewModelProvider33;
    public Provider viewModelProvider34;
    public Provider viewModelProvider35;
    public Provider viewModelProvider36;
    public Provider viewModelProvider37;
    public Provider viewModelProvider38;
    public Provider viewModelProvider39;
    public Provider viewModelProvider40;
    public Provider viewModelProvider41;
    public Provider viewModelProvider42;
    public Provider viewModelProvider43;
    public Provider viewModelProvider44;
    public Provider viewModelProvider45;
    public Provider viewModelProvider46;
    public Provider viewModelProvider47;
    public Provider viewModelProvider48;
    public Provider viewModelProvider49;
    public Provider viewModelProvider50;
    public Provider viewModelProvider51;
    public Provider viewModelProvider52;
    public Provider viewModelProvider53;
    public Provider viewModelProvider54;
    public Provider viewModelProvider55;
    public Provider viewModelProvider56;
    public Provider viewModelProvider57;
    public Provider viewModelProvider58;
    public Provider viewModelProvider59;
    public Provider viewModelProvider60;
    public Provider viewModelProvider61;
    public Provider viewModelProvider62;
    public Provider viewModelProvider63;
    public Provider viewModelProvider64;
    public Provider viewModelProvider65;
    public Provider viewModelProvider66;
    public Provider viewModelProvider67;
    public Provider viewModelProvider68;
    public Provider viewModelProvider69;
    public Provider viewModelProvider70;
    public Provider viewModelProvider71;
    public Provider viewModelProvider72;
    public Provider viewModelProvider73;
    public Provider viewModelProvider74;
    public Provider viewModelProvider75;
    public Provider viewModelProvider76;
    public Provider viewModelProvider77;
    public Provider viewModelProvider78;
    public Provider viewModelProvider79;
    public Provider viewModelProvider80;
    public Provider viewModelProvider81;
    public Provider viewModelProvider82;
    public Provider viewModelProvider83;
    public Provider viewModelProvider84;
    public Provider viewModelProvider85;
    public Provider viewModelProvider86;
    public Provider viewModelProvider87;
    public Provider viewModelProvider88;
    public Provider viewModelProvider89;
    public Provider viewModelProvider90;
    public Provider viewModelProvider91;
    public Provider viewModelProvider92;
    public Provider viewModelProvider93;
    public Provider viewModelProvider94;
    public Provider viewModelProvider95;
    public Provider viewModelProvider96;
    public Provider viewModelProvider97;
    public Provider viewModelProvider98;
    public Provider viewModelProvider99;
    public Provider viewModelProvider100;
    public Provider viewModelProvider101;
    public Provider viewModelProvider102;
    public Provider viewModelProvider103;
    public Provider viewModelProvider104;
    public Provider viewModelProvider105;
    public Provider viewModelProvider106;
    public Provider viewModelProvider107;
    public Provider viewModelProvider108;
    public Provider viewModelProvider109;
    public Provider viewModelProvider110;
    public Provider viewModelProvider111;
    public Provider viewModelProvider112;
    public Provider viewModelProvider113;
    public Provider viewModelProvider114;
    public Provider viewModelProvider115;
    public Provider viewModelProvider116;
    public Provider viewModelProvider117;
    public Provider viewModelProvider118;
    public Provider viewModelProvider119;
    public Provider viewModelProvider120;
    public Provider viewModelProvider121;
    public Provider viewModelProvider122;
    public Provider viewModelProvider123;
    public Provider viewModelProvider124;
    public Provider viewModelProvider125;
    public Provider viewModelProvider126;
    public Provider viewModelProvider127;
    public Provider viewModelProvider128;
    public Provider viewModelProvider129;
    public Provider viewModelProvider130;
    public Provider viewModelProvider131;
    public Provider viewModelProvider132;
    public Provider viewModelProvider133;
    public Provider viewModelProvider134;
    public Provider viewModelProvider135;
    public Provider viewModelProvider136;
    public Provider viewModelProvider137;
    public Provider viewModelProvider138;
    public Provider viewModelProvider139;
    public Provider viewModelProvider140;
    public Provider viewModelProvider141;
    public Provider viewModelProvider142;
    public Provider viewModelProvider143;
    public Provider viewModelProvider144;
    public Provider viewModelProvider145;
    public Provider viewModelProvider146;
    public Provider viewModelProvider147;
    public Provider viewModelProvider148;
    public Provider viewModelProvider149;
    public Provider viewModelProvider150;
    public Provider viewModelProvider151;
    public Provider viewModelProvider152;
    public Provider viewModelProvider153;
    public Provider viewModelProvider154;
    public Provider viewModelProvider155;
    public Provider viewModelProvider156;
    public Provider viewModelProvider157;
    public Provider viewModelProvider158;
    public Provider viewModelProvider159;
    public Provider viewModelProvider160;
    public Provider viewModelProvider161;
    public Provider viewModelProvider162;
    public Provider viewModelProvider163;
    public Provider viewModelProvider164;
    public Provider viewModelProvider165;
    public Provider viewModelProvider166;
    public Provider viewModelProvider167;
    public Provider viewModelProvider168;
    public Provider viewModelProvider169;
    public Provider viewModelProvider170;
    public Provider viewModelProvider171;
    public Provider viewModelProvider172;
    public Provider viewModelProvider173;
    public Provider viewModelProvider174;
    public Provider viewModelProvider175;
    public Provider viewModelProvider176;
    public Provider viewModelProvider177;
    public Provider viewModelProvider178;
    public Provider viewModelProvider179;
    public Provider viewModelProvider180;
    public Provider viewModelProvider181;
    public Provider viewModelProvider182;
  }
}
