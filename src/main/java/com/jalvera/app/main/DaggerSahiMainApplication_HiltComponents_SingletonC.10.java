package com.jalvera.app.main;

import android.content.Context;
import android.hardware.SensorManager;
import androidx.work.WorkerParameters;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvera.api.Client;
import com.jalvera.api.DevicePreferences;
import com.jalvera.api.UserPreferences;
import com.jalvera.app.main.config.ApiHashConfig;
import com.jalvera.app.main.config.AppConfig;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.ClientHeader;
import com.jalvera.arch.api.NewService;
import com.jalvera.arch.api.SslPinningSampleApiServices;
import com.jalvera.arch.api.interceptor.ClientBaseUrlResponseInterceptor;
import com.jalvera.arch.api.interceptor.ErrorInterceptor;
import com.jalvera.arch.api.interceptor.HeaderInterceptor;
import com.jalvera.arch.api.interceptor.HostSelectionInterceptor;
import com.jalvera.arch.api.interceptor.ImageCookiesInterceptor;
import com.jalvera.arch.api.interceptor.RetryRequestInterceptor;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.app.AppForegroundBackgroundListener_Factory;
import com.jalvera.arch.data.db.AppDatabase;
import com.jalvera.arch.data.db.dao.MyStatDao;
import com.jalvera.arch.data.source.SslPinningSampleDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.local.AttestationLocalDataSource;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource;
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource;
import com.jalvera.arch.data.source.remote.SslPinningSampleRemoteDataSource;
import com.jalvera.arch.data.source.remote.UserRemoteDataSource;
import com.jalvera.arch.di.ApiModule_ProvideBaseUrlFactory;
import com.jalvera.arch.di.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.jalvera.arch.di.ApiModule_ProvideInterceptorsFactory;
import com.jalvera.arch.di.ApiModule_ProvideLegacyApiRetrofitV1Factory;
import com.jalvera.arch.di.ApiModule_ProvideLegacyApiRetrofitV2Factory;
import com.jalvera.arch.di.ApiModule_ProvideNewServiceFactory;
import com.jalvera.arch.di.ApiModule_ProvideRetrofitServiceFactory;
import com.jalvera.arch.di.ApiModule_ProvideSessionManagerFactory;
import com.jalvera.arch.di.ApiModule_ProvideSslPinningApiRetrofitFactory;
import com.jalvera.arch.di.ApiModule_ProvideSslPinningOkHttpClientFactory;
import com.jalvera.arch.di.ApiModule_ProvideSslPinningSampleApiServicesFactory;
import com.jalvera.arch.di.ApiModule_ProvideUserAgentFactory;
import com.jalvera.arch.di.ApiModule_ProvidesSentryOkHttpInterceptorFactory;
import com.jalvera.arch.di.AppModule_Companion_ProvideAppDatabaseFactory;
import com.jalvera.arch.di.AppModule_Companion_ProvideClientFactory;
import com.jalvera.arch.di.AppModule_Companion_ProvideMyStatDaoFactory;
import com.jalvera.arch.di.AppModule_Companion_ProvideMyStatTrackerFactory;
import com.jalvera.arch.di.AppModule_Companion_ProvideVirtualTourDaoFactory;
import com.jalvera.arch.di.ImageDownloaderModule;
import com.jalvera.arch.di.ImageDownloaderModule_ProvideOkHttpClientBuilderForImageFactory;
import com.jalvera.arch.di.ImageDownloaderModule_ProvidePicassoFactory;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCaseImpl;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.repository.SslPinningSampleRepository;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.ui.pro.revt.worker.TourUploadWorker;
import com.jalvera.arch.ui.pro.revt.worker.TourUploadWorker_AssistedFactory;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManagerImpl;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.base.Model;
import com.jalvera.base.MyStatTracker;
import com.jalvera.bridge.LegacyAppBridge;
import com.jalvera.bridge.LegacyAppNavigator;
import com.jalvera.common.bridge.ApiHashConfigProvider;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.logger.Logger;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.logger.data.local.LoggerDao;
import com.jalvera.common.logger.data.local.LoggerDatabase;
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter;
import com.jalvera.common.logger.data.repo.EdrApiService;
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl;
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource;
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl;
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSource;
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl;
import com.jalvera.common.logger.di.LoggerModule;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideAdjustConfigFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideEdrApiServiceFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideFirebaseAnalyticsFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideFirebaseCrashlyticsFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideGATrackerFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideGoogleAnalyticsFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideLoggerDaoFactory;
import com.jalvera.common.logger.di.LoggerModule_Companion_ProvideLoggerDatabaseFactory;
import com.jalvera.common.network.config.RemoteConfig;
import com.jalvera.common.network.converter.SahiResponseConverterFactory;
import com.jalvera.common.network.di.NetworkModule_Companion_ProvideConnectionSpecsFactory;
import com.jalvera.common.network.di.NetworkModule_Companion_ProvideConverterFactoriesFactory;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.common.security.data.repo.SecurityApiService;
import com.jalvera.common.security.data.repo.SecurityRepositoryImpl;
import com.jalvera.common.security.data.repo.datasource.SecurityRemoteDataSource;
import com.jalvera.common.security.data.repo.datasource.SecurityRemoteDataSourceImpl;
import com.jalvera.common.security.di.SecurityModule_Companion_ProvideApiServiceFactory;
import com.jalvera.common.security.di.SecurityModule_Companion_ProvideSiftConfigFactory;
import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.data.local.SessionDataStore;
import com.jalvera.common.session.data.local.SessionDatabase;
import com.jalvera.common.session.data.local.UserSessionDao;
import com.jalvera.common.session.data.local.converter.StringListConverter;
import com.jalvera.common.session.data.repo.SessionRepositoryImpl;
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSource;
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSourceImpl;
import com.jalvera.common.session.di.SessionModule_Companion_ProvideSessionDataStoreFactory;
import com.jalvera.common.session.di.SessionModule_Companion_ProvideSessionDatabaseFactory;
import com.jalvera.common.session.di.SessionModule_Companion_ProvideUserSessionDaoFactory;
import com.jalvera.core.data.remote.RemoteConfigProvider;
import com.jalvera.core.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.jalvera.core.di.RemoteModule_ProvideApiOkHttpClientFactory;
import com.jalvera.core.di.RemoteModule_ProvideJsonConverterFactoryFactory;
import com.jalvera.core.di.RemoteModule_ProvideJsonFactory;
import com.jalvera.core.di.RemoteModule_ProvideRetrofitFactory;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule_CreateDataBaseFactory;
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule_ProvideSahi360DaoFactory;
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule_ProvideVehicleVirtualApiServiceFactory;
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule_ProvideVehicleVirtualTourDataStoreFactory;
import com.jalvera.data.vehiclevirtualtour.di.VehicleVirtualTourDataModule_ProvideVehicleVirtualVVTFileFactory;
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDao;
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDataStore;
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDatabase;
import com.jalvera.data.vehiclevirtualtour.repo.VehicleVirtualApiService;
import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSource;
import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSourceImpl;
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSource;
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSourceImpl;
import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadRepository;
import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadRepositoryImpl;
import com.jalvera.messaging.MainBus;
import com.jalvera.vehiclevirtualtour.setting.VVTSetting;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

import siftscience.android.Sift;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
    /**
     * Raw Provider fields hold the providers of individual bindings. Callers cast the result of
     * get to the expected type, so the type of each field is checked only at run time.
     */
    public Provider apiServicesProvider;
    public Provider vehicleVirtualTourDatabaseProvider;
    public Provider vehicleVirtualTourDaoProvider;
    public Provider devicePreferencesProvider;
    public Provider sensorManagerProvider;
    public Provider edrRemoteDataSourceProvider;
    public Provider sessionDataStoreProvider;
    public Provider sessionDatabaseProvider;
    public Provider errorInterceptorProvider;
    public Provider sessionManagerProvider;
    public Provider featureFlagUseCaseProvider;
    public Provider siftConfigProvider;
    public Provider headerInterceptorProvider;
    public Provider sslPinningApiRetrofitProvider;
    public Provider applicationRemoteDataSourceProvider;
    public Provider hostSelectionInterceptorProvider;
    public Provider sslPinningOkHttpClientProvider;
    public Provider applicationLocalDataSourceProvider;
    public Provider imageCookiesInterceptorProvider;
    public Provider sslPinningSampleApiServicesProvider;
    public Provider imageLoaderProvider;
    public Provider userAgentProvider;
    public Provider userDataSourceProvider;
    public Provider userSessionDaoProvider;
    public Provider legacyAppBridgeProviderProvider;
    public Provider vehicleVirtualApiServiceProvider;
    public Provider vehicleVirtualTourDataStoreProvider;
    public Provider loggerProvider;
    public Provider updateUserUseCaseProvider;
    public Provider vvtSettingProvider;
    public Provider modelProvider;
    public Provider ioDispatcherProvider;
    public Provider okHttpClientConfigProvider;
    public Provider sentryOkHttpInterceptorProvider;
    public Provider apiOkHttpClientProvider;
    public Provider securityApiServiceProvider;
    public Provider appDatabaseProvider;
    public Provider baseUrlProvider;
    public Provider clientProvider;
    public Provider connectionSpecsProvider;
    public Provider converterFactoriesProvider;
    public Provider apiHashConfigProviderProvider;
    public Provider edrApiServiceProvider;
    public Provider retrofitConfigProvider;
    public Provider appConfigProviderProvider;
    public Provider firebaseAnalyticsProvider;
    public Provider retryRequestInterceptorProvider;
    public Provider contextProvider;
    public Provider gaTrackerProvider;
    public Provider sahiResponseConverterFactoryProvider;
    public Provider applicationRepositoryProvider;
    public Provider googleAnalyticsProvider;
    public Provider sahiSessionProvider;
    public Provider httpLoggingInterceptorProvider;
    public Provider securityRemoteDataSourceProvider;
    public Provider loggerLocalDataSourceProvider;
    public Provider interceptorsProvider;
    public Provider vehicleVirtualTourLocalDataSourceProvider;
    public Provider jsonConverterFactoryProvider;
    public Provider vehicleVirtualTourRemoteDataSourceProvider;
    public Provider jsonProvider;
    public Provider sessionLocalDataSourceProvider;
    public Provider vehicleVirtualTourUploadRepositoryProvider;
    public Provider legacyApiRetrofitV1Provider;
    public Provider setSiftUserUseCaseProvider;
    public Provider clearAnalyticLogsUseCaseProvider;
    public Provider legacyApiRetrofitV2Provider;
    public Provider loggerDaoProvider;
    public Provider oneTrustManagerProvider;
    public Provider loggerDatabaseProvider;
    public Provider socketManagerProvider;
    public Provider sslPinningSampleDataSourceProvider;
    public Provider myStatDaoProvider;
    public Provider classifiedLocalDataSourceProvider;
    public Provider myStatTrackerProvider;
    public Provider stackTraceElementConverterProvider;
    public Provider newServiceProvider;
    public Provider imageOkHttpClientProvider;
    public Provider stringListConverterProvider;
    public Provider clientBaseUrlResponseInterceptorProvider;
    public Provider userPreferencesProvider;
    public Provider clientHeaderProvider;
    public Provider retrofitProvider;
    public Provider userRepositoryProvider;
    /**
     * The Application and its Context are taken from this module. Most cases below use the
     * Context; case 29 takes the Application itself.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ImageDownloaderModule imageDownloaderModule;

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonImpl;
      public final int switchId;

      // Builds the binding for ids 0 to 99.
      public final Object createInstance() {
        // Each switchId maps to exactly one binding. The getters used below fetch other bindings
        // through their own providers, so an object is built only when some provider's get reaches
        // it. Renumbering a case without renumbering the provider that uses it would return an
        // object of the wrong type, and that only shows up as a ClassCastException at the cast of
        // the caller.
        switch (switchId) {
          case 0:
            // Logger is built with freshly resolved save and clear analytic log use cases.
            return new Logger(SingletonCImpl.getSaveAnalyticLogUseCase(singletonImpl),
                SingletonCImpl.getClearAnalyticLogsUseCase(singletonImpl));
          case 1:
            return new LoggerRepositoryImpl((LoggerLocalDataSource) SingletonCImpl.getLoggerLocalDataSourceProvider(singletonImpl).get());
          case 2:
            return new LoggerLocalDataSourceImpl((LoggerDao) SingletonCImpl.getLoggerDaoProvider(singletonImpl).get());
          case 3:
            // The logger DAO exists only after the logger database of case 4 has been built,
            // together with its stack trace converter.
            return LoggerModule_Companion_ProvideLoggerDaoFactory.provideLoggerDao((LoggerDatabase) SingletonCImpl.getLoggerDatabaseProvider(singletonImpl)
                .get());
          case 4:
            return LoggerModule_Companion_ProvideLoggerDatabaseFactory.provideLoggerDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (StackTraceElementConverter) SingletonCImpl.getStackTraceElementConverterProvider(singletonImpl).get());
          case 5:
            // Stack trace elements stored in the logger database are serialized with the shared
            // Json, so stored rows depend on its settings.
            return new StackTraceElementConverter((Json) SingletonCImpl.getJsonProvider(singletonImpl).get());
          case 6:
            // This single Json binding is shared by the logger stack trace converter, the session
            // string list converter, the Retrofit converter factory and BiddingEngineSocketUtil.
            // Changing its settings changes how all of them read and write data.
            return RemoteModule_ProvideJsonFactory.provideJson();
          case 7:
            return CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher();
          case 8:
            return LoggerModule_Companion_ProvideAdjustConfigFactory.provideAdjustConfig(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 9:
            // AppConfig depends on ApiHashConfig, which in turn needs DevicePreferences. Any
            // binding that asks for AppConfigProvider pulls in that chain.
            return new AppConfig((ApiHashConfigProvider) SingletonCImpl.getApiHashConfigProviderProvider(singletonImpl).get());
          case 10:
            return new ApiHashConfig(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (DevicePreferences) SingletonCImpl.getDevicePreferencesProvider(singletonImpl).get());
          case 11:
            return new DevicePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 12:
            return new MainBus();
          case 13:
            // Picasso is built on the dedicated image OkHttpClient from case 14, not on the API
            // client.
            return ImageDownloaderModule_ProvidePicassoFactory.providePicasso(SingletonCImpl.getImageDownloaderModule(singletonImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (OkHttpClient) SingletonCImpl.getImageOkHttpClientProvider(singletonImpl).get());
          case 14:
            // The image client combines app config, the image cookie interceptor and the Sentry
            // interceptor. It does not use the interceptor list of case 24, so the API headers and
            // retry logic do not apply to image requests.
            return ImageDownloaderModule_ProvideOkHttpClientBuilderForImageFactory.provideOkHttpClientBuilderForImage(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get(),
                (ImageCookiesInterceptor) SingletonCImpl.getImageCookiesInterceptorProvider(singletonImpl).get(),
                (SentryOkHttpInterceptor) SingletonCImpl.getSentryOkHttpInterceptorProvider(singletonImpl).get());
          case 15:
            return new ImageCookiesInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 16:
            // The Sentry interceptor binding is used both in the API interceptor list and in the
            // image client.
            return ApiModule_ProvidesSentryOkHttpInterceptorFactory.providesSentryOkHttpInterceptor();
          case 17:
            return AppForegroundBackgroundListener_Factory.newInstance();
          case 18:
            // ApplicationRepository needs Client, which goes through Model (case 37) to
            // ClientHeader (case 27). Building it builds that whole chain.
            return new ApplicationRepository(SingletonCImpl.getApplicationLocalDataSource(singletonImpl), SingletonCImpl.getApplicationRemoteDataSource(singletonImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (Client) SingletonCImpl.getClientProvider(singletonImpl).get(), (SahiSession) SingletonCImpl.getSahiSessionProvider(singletonImpl).get());
          case 19:
            return ApiModule_ProvideRetrofitServiceFactory.provideRetrofitService((Retrofit) SingletonCImpl.getLegacyApiRetrofitV1Provider(singletonImpl).get());
          case 20:
            // Legacy Retrofit V1, legacy V2 (case 50) and the newer Retrofit (case 60) all share
            // the base URL of case 21 and the API OkHttpClient of case 22. They differ only in
            // what each factory adds, so a base URL change reaches all three.
            return ApiModule_ProvideLegacyApiRetrofitV1Factory.provideLegacyApiRetrofitV1((String) SingletonCImpl.getBaseUrlProvider(singletonImpl).get(),
                (OkHttpClient) SingletonCImpl.getApiOkHttpClientProvider(singletonImpl).get());
          case 21:
            return ApiModule_ProvideBaseUrlFactory.provideBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 22:
            return RemoteModule_ProvideApiOkHttpClientFactory.provideApiOkHttpClient((RemoteConfigProvider.OkHttpClientConfigProvider) SingletonCImpl.getOkHttpClientConfigProvider(singletonImpl)
                .get());
          case 23:
            // One config object carries both the interceptor list and the connection specs. Cases
            // 22 and 98 both build their OkHttpClient from it, so a change here reaches the main
            // API client and the SSL pinning client alike.
            return new RemoteConfig.OkHttpClientConfig((List) SingletonCImpl.getInterceptorsProvider(singletonImpl).get(),
                (List) SingletonCImpl.getConnectionSpecsProvider(singletonImpl).get());
          case 24:
            // The seven interceptors are handed over in the parameter order of
            // provideInterceptors. The list it returns goes into the OkHttpClient config of case
            // 23.
            return ApiModule_ProvideInterceptorsFactory.provideInterceptors((HeaderInterceptor) SingletonCImpl.getHeaderInterceptorProvider(singletonImpl).get(),
                (HostSelectionInterceptor) SingletonCImpl.getHostSelectionInterceptorProvider(singletonImpl).get(),
                (ClientBaseUrlResponseInterceptor) SingletonCImpl.getClientBaseUrlResponseInterceptorProvider(singletonImpl).get(),
                (ErrorInterceptor) SingletonCImpl.getErrorInterceptorProvider(singletonImpl).get(),
                (RetryRequestInterceptor) SingletonCImpl.getRetryRequestInterceptorProvider(singletonImpl).get(),
                (SentryOkHttpInterceptor) SingletonCImpl.getSentryOkHttpInterceptorProvider(singletonImpl).get(),
                (HttpLoggingInterceptor) SingletonCImpl.getHttpLoggingInterceptorProvider(singletonImpl).get());
          case 25:
            // HeaderInterceptor and Model (case 37) both take ClientHeader, and SessionManager
            // (case 70) does too, so the header values are assembled from one ClientHeader
            // binding.
            return new HeaderInterceptor((String) SingletonCImpl.getUserAgentProvider(singletonImpl).get(),
                (ClientHeader) SingletonCImpl.getClientHeaderProvider(singletonImpl).get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 26:
            return ApiModule_ProvideUserAgentFactory.provideUserAgent(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 27:
            // ClientHeader reads both preference stores and the OneTrust manager, so building it
            // also builds UserPreferences, DevicePreferences and OneTrustManagerImpl.
            return new ClientHeader(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (UserPreferences) SingletonCImpl.getUserPreferencesProvider(singletonImpl).get(),
                (DevicePreferences) SingletonCImpl.getDevicePreferencesProvider(singletonImpl).get(),
                (OneTrustManager) SingletonCImpl.getOneTrustManagerProvider(singletonImpl).get(),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 28:
            return new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 29:
            // Unlike the other cases, this one passes the Application rather than a plain Context.
            return new OneTrustManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 30:
            return new HostSelectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 31:
            return new ClientBaseUrlResponseInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 32:
            return new ErrorInterceptor();
          case 33:
            return new RetryRequestInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 34:
            return ApiModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
          case 35:
            // Connection specs are chosen from app config, so they follow the active
            // configuration. The SSL pinning client shares them through case 98.
            return NetworkModule_Companion_ProvideConnectionSpecsFactory.provideConnectionSpecs((AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl)
                .get());
          case 36:
            return AppModule_Companion_ProvideClientFactory.provideClient((Model) SingletonCImpl.getModelProvider(singletonImpl).get());
          case 37:
            return new Model(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (ClientHeader) SingletonCImpl.getClientHeaderProvider(singletonImpl).get());
          case 38:
            // SahiSession is assembled from thirteen session use cases that are resolved fresh at
            // this point. It is also injected into ApplicationRepository (case 18) and
            // SiftLifecycleObserver (case 83).
            return new SahiSession(SingletonCImpl.getUserSessionUseCase(singletonImpl), SingletonCImpl.getFeatureFlagsUseCase(singletonImpl), SingletonCImpl.getSaveUserSessionUseCase(singletonImpl),
                SingletonCImpl.getMyStatTrackerUseCase(singletonImpl), SingletonCImpl.getUpdateAuthTokenUseCase(singletonImpl), SingletonCImpl.getUpdateIdEncryptedForGAUseCase(singletonImpl), SingletonCImpl.getUpdateMobileApproveUseCase(singletonImpl),
                SingletonCImpl.getUpdateFullNameUseCase(singletonImpl), SingletonCImpl.getUpdateShowMessageTemplatesUseCase(singletonImpl), SingletonCImpl.getUpdateFeatureFlagsUseCase(singletonImpl), SingletonCImpl.getUpdatePrettyNameUseCase(singletonImpl),
                SingletonCImpl.getUpdateProfileNameUseCase(singletonImpl), SingletonCImpl.getUpdateUserImageUrlUseCase(singletonImpl));
          case 39:
            return new SessionRepositoryImpl((SessionLocalDataSource) SingletonCImpl.getSessionLocalDataSourceProvider(singletonImpl).get());
          case 40:
            // The session data source combines a Room-style DAO with a separate data store, so
            // session state lives in two stores built from different bindings (cases 41 and 44).
            return new SessionLocalDataSourceImpl((UserSessionDao) SingletonCImpl.getUserSessionDaoProvider(singletonImpl).get(),
                (SessionDataStore) SingletonCImpl.getSessionDataStoreProvider(singletonImpl).get());
          case 41:
            return SessionModule_Companion_ProvideUserSessionDaoFactory.provideUserSessionDao((SessionDatabase) SingletonCImpl.getSessionDatabaseProvider(singletonImpl)
                .get());
          case 42:
            // The session database needs the string list converter when it is built, so the shared
            // Json is created before the database.
            return SessionModule_Companion_ProvideSessionDatabaseFactory.provideSessionDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (StringListConverter) SingletonCImpl.getStringListConverterProvider(singletonImpl).get());
          case 43:
            // Session string lists are serialized with the shared Json as well, so a change to its
            // settings can make previously stored session rows unreadable.
            return new StringListConverter((Json) SingletonCImpl.getJsonProvider(singletonImpl).get());
          case 44:
            return SessionModule_Companion_ProvideSessionDataStoreFactory.provideSessionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 45:
            return new ServicesRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonImpl).get());
          case 46:
            // This returns a factory object, not a worker. Its dependencies are looked up only
            // when WorkManager calls create, through the enclosing provider's component. Each
            // worker therefore gets its use cases at creation time rather than at graph build
            // time.
            return new TourUploadWorker_AssistedFactory() {
              @Override
              public TourUploadWorker create(Context context, WorkerParameters parameters) {
                return new TourUploadWorker(context, parameters,
                    SingletonCImpl.getTourFileDataSource(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getUpdateUserUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getUploadTourUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getUpdateTourStatusUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getUpdateTourProgressUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getDetailedClassifiedUseCase(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this))
                    .get());
              }
            };
          case 47:
            // The virtual tour DAO and the MyStat DAO (case 67) come from the same AppDatabase
            // binding.
            return AppModule_Companion_ProvideVirtualTourDaoFactory.provideVirtualTourDao((AppDatabase) SingletonCImpl.getAppDatabaseProvider(singletonImpl)
                .get());
          case 48:
            return AppModule_Companion_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 49:
            return ApiModule_ProvideNewServiceFactory.provideNewService((Retrofit) SingletonCImpl.getLegacyApiRetrofitV2Provider(singletonImpl).get());
          case 50:
            return ApiModule_ProvideLegacyApiRetrofitV2Factory.provideLegacyApiRetrofitV2((String) SingletonCImpl.getBaseUrlProvider(singletonImpl).get(),
                (OkHttpClient) SingletonCImpl.getApiOkHttpClientProvider(singletonImpl).get());
          case 51:
            // This factory is for a second TourUploadWorker type in the vehiclevirtualtour data
            // package. It is distinct from case 46, so the two cases must not be merged or
            // swapped.
            return new com.jalvera.data.vehiclevirtualtour.worker.TourUploadWorker_AssistedFactory() {
              @Override
              public com.jalvera.data.vehiclevirtualtour.worker.TourUploadWorker create(Context context,
                  WorkerParameters parameters) {
                // The upload repository provider is read on every create call, so each worker
                // receives whatever instance that provider yields at that moment.
                return new com.jalvera.data.vehiclevirtualtour.worker.TourUploadWorker(context,
                    parameters,
                    (VehicleVirtualTourUploadRepository) SingletonCImpl.getVehicleVirtualTourUploadRepositoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this))
                    .get());
              }
            };
          case 52:
            return new VehicleVirtualTourUploadRepositoryImpl((VehicleVirtualTourLocalDataSource) SingletonCImpl.getVehicleVirtualTourLocalDataSourceProvider(singletonImpl)
                .get(), (VehicleVirtualTourRemoteDataSource) SingletonCImpl.getVehicleVirtualTourRemoteDataSourceProvider(singletonImpl).get());
          case 53:
            // The local virtual tour source combines its DAO, its data store and the VVT setting.
            // The setting is produced by the VVT file factory.
            return new VehicleVirtualTourLocalDataSourceImpl((VehicleVirtualTourDao) SingletonCImpl.getVehicleVirtualTourDaoProvider(singletonImpl)
                .get(), (VehicleVirtualTourDataStore) SingletonCImpl.getVehicleVirtualTourDataStoreProvider(singletonImpl).get(),
                (VVTSetting) SingletonCImpl.getVvtSettingProvider(singletonImpl).get());
          case 54:
            // This DAO comes from the separate vehicle virtual tour database of case 55, not from
            // AppDatabase.
            return VehicleVirtualTourDataModule_ProvideSahi360DaoFactory.provideSahi360Dao((VehicleVirtualTourDatabase) SingletonCImpl.getVehicleVirtualTourDatabaseProvider(singletonImpl)
                .get());
          case 55:
            return VehicleVirtualTourDataModule_CreateDataBaseFactory.createDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 56:
            return VehicleVirtualTourDataModule_ProvideVehicleVirtualTourDataStoreFactory.provideVehicleVirtualTourDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 57:
            return VehicleVirtualTourDataModule_ProvideVehicleVirtualVVTFileFactory.provideVehicleVirtualVVTFile(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 58:
            return new VehicleVirtualTourRemoteDataSourceImpl((VehicleVirtualApiService) SingletonCImpl.getVehicleVirtualApiServiceProvider(singletonImpl)
                .get());
          case 59:
            return VehicleVirtualTourDataModule_ProvideVehicleVirtualApiServiceFactory.provideVehicleVirtualApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonImpl)
                .get());
          case 60:
            // This Retrofit gets its converter list and base URL from the RetrofitConfig of case
            // 61. The JSON converter factory is also passed directly. The security, EDR and
            // virtual tour API services are all created from this instance.
            return RemoteModule_ProvideRetrofitFactory.provideRetrofit((RemoteConfigProvider.RetrofitConfigProvider) SingletonCImpl.getRetrofitConfigProvider(singletonImpl)
                .get(), (Converter.Factory) SingletonCImpl.getJsonConverterFactoryProvider(singletonImpl).get(),
                (OkHttpClient) SingletonCImpl.getApiOkHttpClientProvider(singletonImpl).get());
          case 61:
            // The converter list comes from case 62, which wraps the JSON converter factory inside
            // SahiResponseConverterFactory.
            return new RemoteConfig.RetrofitConfig((String) SingletonCImpl.getBaseUrlProvider(singletonImpl).get(),
                (List) SingletonCImpl.getConverterFactoriesProvider(singletonImpl).get());
          case 62:
            return NetworkModule_Companion_ProvideConverterFactoriesFactory.provideConverterFactories((SahiResponseConverterFactory) SingletonCImpl.getSahiResponseConverterFactoryProvider(singletonImpl)
                .get());
          case 63:
            // SahiResponseConverterFactory receives the same JSON converter factory that case 60
            // gets directly, so both paths parse with one Json configuration.
            return new SahiResponseConverterFactory((Converter.Factory) SingletonCImpl.getJsonConverterFactoryProvider(singletonImpl).get());
          case 64:
            return RemoteModule_ProvideJsonConverterFactoryFactory.provideJsonConverterFactory((Json) SingletonCImpl.getJsonProvider(singletonImpl).get());
          case 65:
            // SocketManager needs FeatureFlagUseCaseImpl (case 66), which needs
            // ApplicationRepository (case 18). Building a socket manager therefore builds the
            // whole application repository chain.
            return new SocketManager((FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonImpl).get(),
                (MyStatDao) SingletonCImpl.getMyStatDaoProvider(singletonImpl).get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 66:
            return new FeatureFlagUseCaseImpl((ApplicationRepository) SingletonCImpl.getApplicationRepositoryProvider(singletonImpl).get());
          case 67:
            return AppModule_Companion_ProvideMyStatDaoFactory.provideMyStatDao((AppDatabase) SingletonCImpl.getAppDatabaseProvider(singletonImpl).get());
          case 68:
            // UserRepository combines the session manager, the stat tracker, the socket manager,
            // feature flags and user preferences. Requesting it pulls in most of the network
            // graph.
            return new UserRepository((UserDataSource) SingletonCImpl.getUserDataSourceProvider(singletonImpl).get(),
                (SessionManager) SingletonCImpl.getSessionManagerProvider(singletonImpl).get(), (MyStatTracker) SingletonCImpl.getMyStatTrackerProvider(singletonImpl).get(),
                (SocketManager) SingletonCImpl.getSocketManagerProvider(singletonImpl).get(),
                (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonImpl).get(),
                (UserPreferences) SingletonCImpl.getUserPreferencesProvider(singletonImpl).get());
          case 69:
            return new UserRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonImpl).get());
          case 70:
            // SessionManager needs SetSiftUserUseCase, which reaches the security API through the
            // Retrofit of case 60. A session manager thus depends on that Retrofit as well as on
            // the legacy Client.
            return ApiModule_ProvideSessionManagerFactory.provideSessionManager((Client) SingletonCImpl.getClientProvider(singletonImpl).get(),
                (UserPreferences) SingletonCImpl.getUserPreferencesProvider(singletonImpl).get(),
                (SetSiftUserUseCase) SingletonCImpl.getSetSiftUserUseCaseProvider(singletonImpl).get(),
                (ClientHeader) SingletonCImpl.getClientHeaderProvider(singletonImpl).get());
          case 71:
            // The security repository is built fresh here. The IO dispatcher comes from case 7.
            return new SetSiftUserUseCase(SingletonCImpl.getSecurityRepository(singletonImpl),
                (CoroutineDispatcher) SingletonCImpl.getIoDispatcherProvider(singletonImpl).get());
          case 72:
            return new SecurityRepositoryImpl((SecurityRemoteDataSource) SingletonCImpl.getSecurityRemoteDataSourceProvider(singletonImpl).get());
          case 73:
            return new SecurityRemoteDataSourceImpl((SecurityApiService) SingletonCImpl.getSecurityApiServiceProvider(singletonImpl).get());
          case 74:
            return SecurityModule_Companion_ProvideApiServiceFactory.provideApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonImpl).get());
          case 75:
            // MyStatTracker is derived from Model, the same Model that backs Client in case 36.
            return AppModule_Companion_ProvideMyStatTrackerFactory.provideMyStatTracker((Model) SingletonCImpl.getModelProvider(singletonImpl).get());
          case 76:
            // The account data source uses both the V1 service (ApiServices) and the V2 service
            // (NewService).
            return new AccountRemoteDataSource((ApiServices) SingletonCImpl.getApiServicesProvider(singletonImpl).get(),
                (NewService) SingletonCImpl.getNewServiceProvider(singletonImpl).get());
          case 77:
            return LoggerModule_Companion_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();
          case 78:
            return LoggerModule_Companion_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 79:
            return LoggerModule_Companion_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 80:
            return LoggerModule_Companion_ProvideGATrackerFactory.provideGATracker((GoogleAnalytics) SingletonCImpl.getGoogleAnalyticsProvider(singletonImpl)
                .get(), (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 81:
            return new AttestationLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 82:
            return new AdjustLifecycleObserver();
          case 83:
            // The Sift observer shares SetSiftUserUseCase with SessionManager through the same
            // provider field.
            return new SiftLifecycleObserver((SahiSession) SingletonCImpl.getSahiSessionProvider(singletonImpl).get(),
                (Sift.Config) SingletonCImpl.getSiftConfigProvider(singletonImpl).get(),
                (SetSiftUserUseCase) SingletonCImpl.getSetSiftUserUseCaseProvider(singletonImpl).get());
          case 84:
            return SecurityModule_Companion_ProvideSiftConfigFactory.provideSiftConfig();
          case 85:
            // The shake detector reads app config alongside the sensor manager.
            return new ShakeDetectionLifecycleObserver((SensorManager) SingletonCImpl.getSensorManagerProvider(singletonImpl).get(),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 86:
            // This one is called directly on LoggerModule.Companion rather than through a
            // generated factory class.
            return LoggerModule.Companion.provideSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 87:
            return new LegacyAppBridge(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (ClassifiedLocalDataSource) SingletonCImpl.getClassifiedLocalDataSourceProvider(singletonImpl).get(),
                (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonImpl).get(),
                (UserPreferences) SingletonCImpl.getUserPreferencesProvider(singletonImpl).get());
          case 88:
            return new ClassifiedLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 89:
            return new LegacyAppNavigator((AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get());
          case 90:
            // BiddingEngineSocketUtil reaches the legacy bridge only through its provider binding,
            // and it sends EDR calls through the Retrofit of case 60.
            return new BiddingEngineSocketUtil((LegacyAppBridgeProvider) SingletonCImpl.getLegacyAppBridgeProviderProvider(singletonImpl).get(),
                (EdrRemoteDataSource) SingletonCImpl.getEdrRemoteDataSourceProvider(singletonImpl).get(), (Json) SingletonCImpl.getJsonProvider(singletonImpl).get());
          case 91:
            return new EdrRemoteDataSourceImpl((EdrApiService) SingletonCImpl.getEdrApiServiceProvider(singletonImpl).get());
          case 92:
            return LoggerModule_Companion_ProvideEdrApiServiceFactory.provideEdrApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonImpl)
                .get());
          case 93:
            return new FeatureDiscoveryShowCaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)));
          case 94:
            return new SslPinningSampleRepository((SslPinningSampleDataSource) SingletonCImpl.getSslPinningSampleDataSourceProvider(singletonImpl).get());
          case 95:
            // The sample data source talks through the SSL pinning service and also through the
            // regular ApiServices.
            return new SslPinningSampleRemoteDataSource((SslPinningSampleApiServices) SingletonCImpl.getSslPinningSampleApiServicesProvider(singletonImpl)
                .get(), (ApiServices) SingletonCImpl.getApiServicesProvider(singletonImpl).get());
          case 96:
            return ApiModule_ProvideSslPinningSampleApiServicesFactory.provideSslPinningSampleApiServices((Retrofit) SingletonCImpl.getSslPinningApiRetrofitProvider(singletonImpl)
                .get());
          case 97:
            // This is a third Retrofit built from the shared base URL, but on the SSL pinning
            // client instead of the API client.
            return ApiModule_ProvideSslPinningApiRetrofitFactory.provideSslPinningApiRetrofit((String) SingletonCImpl.getBaseUrlProvider(singletonImpl).get(),
                (OkHttpClient) SingletonCImpl.getSslPinningOkHttpClientProvider(singletonImpl).get());
          case 98:
            // The SSL pinning client starts from the same OkHttpClientConfigProvider as the API
            // client in case 22, so it gets the same interceptors and connection specs. Anything
            // beyond that is added inside the factory.
            return ApiModule_ProvideSslPinningOkHttpClientFactory.provideSslPinningOkHttpClient((RemoteConfigProvider.OkHttpClientConfigProvider) SingletonCImpl.getOkHttpClientConfigProvider(singletonImpl)
                .get());
          case 99:
            // AnalyticsLogger pulls in the GA tracker (case 80, which itself needs
            // GoogleAnalytics), the Logger of case 0 and Firebase Analytics.
            return new AnalyticsLogger(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonImpl)),
                (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonImpl).get(), (Tracker) SingletonCImpl.getGaTrackerProvider(singletonImpl).get(),
                (Logger) SingletonCImpl.getLoggerProvider(singletonImpl).get(), (FirebaseAnalytics) SingletonCImpl.getFirebaseAnalyticsProvider(singletonImpl).get());
          default:
            // Reaching this means a SwitchingProvider was built with an id that has no case here,
            // so the id-to-binding table no longer matches the provider fields. An AssertionError
            // carrying the id fails loudly instead of handing a wrong object to an injection site.
            throw new AssertionError(switchId);
        }
      }
    }
  }
}
