/*
 * Fills the public fields of an ApiApplication from seventeen javax.inject providers, one per
 * field. The constructor only stores the providers. injectMembers then calls get() on each, in the
 * order the fields are declared, and hands the value to a matching static method whose whole body
 * is one field assignment. No value is cached here, so each injectMembers call asks every provider
 * again. ApiApplication.onCreate reads several of these fields right away (tracker,
 * appForegroundBackgroundListener, sendSampleAttestationRequestUseCase), so injection has to be
 * finished before that code runs.
 */
package com.jalvera.base;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalvera.api.DevicePreferences;
import com.jalvera.arch.app.AppForegroundBackgroundListener;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.CheckForceUpdateInfoUseCase;
import com.jalvera.arch.domain.attestation.SendSampleAttestationRequestUseCase;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.session.SahiSession;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Dagger injector for the fields ApiApplication declares; each method sets one public field.
 */
@QualifierMetadata
@DaggerGenerated
public final class ApiApplication_MembersInjector implements MembersInjector<ApiApplication> {
  /**
   * Nothing is fetched at construction: the providers are kept and are asked for values only
   * inside injectMembers.
   */
  private final Provider<AppConfigProvider> appConfigProviderProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<AppForegroundBackgroundListener> appForegroundBackgroundListenerProvider;
  private final Provider<ApplicationRepository> applicationRepositoryProvider;
  private final Provider<ServicesDataSource> servicesDataSourceProvider;
  private final Provider<Model> modelProvider;
  private final Provider<HiltWorkerFactory> workerFactoryProvider;
  private final Provider<SahiSession> sahiSessionProvider;
  private final Provider<SocketManager> socketManagerProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CheckForceUpdateInfoUseCase> checkForceUpdateInfoUseCaseProvider;
  private final Provider<DevicePreferences> devicePreferencesProvider;
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private final Provider<GoogleAnalytics> googleAnalyticsProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<SendSampleAttestationRequestUseCase> sendSampleAttestationRequestUseCaseProvider;

  /**
   * Parameters map by position to the field list above. Adding a field means adding a parameter, a
   * provider field, an assignment here, a line in injectMembers and a static method below.
   */
  public ApiApplication_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppForegroundBackgroundListener> appForegroundBackgroundListenerProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<ServicesDataSource> servicesDataSourceProvider,
      Provider<Model> modelProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SahiSession> sahiSessionProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckForceUpdateInfoUseCase> checkForceUpdateInfoUseCaseProvider,
      Provider<DevicePreferences> devicePreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<Tracker> trackerProvider,
      Provider<SendSampleAttestationRequestUseCase> sendSampleAttestationRequestUseCaseProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.picassoProvider = picassoProvider;
    this.appForegroundBackgroundListenerProvider = appForegroundBackgroundListenerProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.servicesDataSourceProvider = servicesDataSourceProvider;
    this.modelProvider = modelProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.sahiSessionProvider = sahiSessionProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkForceUpdateInfoUseCaseProvider = checkForceUpdateInfoUseCaseProvider;
    this.devicePreferencesProvider = devicePreferencesProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.trackerProvider = trackerProvider;
    this.sendSampleAttestationRequestUseCaseProvider = sendSampleAttestationRequestUseCaseProvider;
  }

  /**
   * The calls run in field order. If a provider's get() throws, the fields before it stay set and
   * the fields after it are never reached.
   */
  @Override
  public void injectMembers(ApiApplication instance) {
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAppForegroundBackgroundListener(instance, appForegroundBackgroundListenerProvider.get());
    injectApplicationRepository(instance, applicationRepositoryProvider.get());
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
    injectModel(instance, modelProvider.get());
    // getWorkManagerConfiguration builds WorkManager's configuration from this field, so it has to
    // be set before WorkManager asks the application for its configuration.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSahiSession(instance, sahiSessionProvider.get());
    injectSocketManager(instance, socketManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCheckForceUpdateInfoUseCase(instance, checkForceUpdateInfoUseCaseProvider.get());
    injectDevicePreferences(instance, devicePreferencesProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGoogleAnalytics(instance, googleAnalyticsProvider.get());
    // onCreate copies this value into analyticsTracker, so the tracker set here is the one the
    // legacy screens send hits to.
    injectTracker(instance, trackerProvider.get());
    // The last injection. onCreate calls sendSampleAttestationRequest on this use case at each
    // process start.
    injectSendSampleAttestationRequestUseCase(instance, sendSampleAttestationRequestUseCaseProvider.get());
  }

  /**
   * Each static method sets one field and nothing else, so a caller that holds an ApiApplication
   * and a value can set a single field without building the injector.
   */
  public static void injectAppConfigProvider(ApiApplication instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectPicasso(ApiApplication instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * onCreate adds this listener as an observer of ProcessLifecycleOwner's lifecycle, so it has to
   * be set first.
   */
  public static void injectAppForegroundBackgroundListener(ApiApplication instance,
      AppForegroundBackgroundListener appForegroundBackgroundListener) {
    instance.appForegroundBackgroundListener = appForegroundBackgroundListener;
  }

  /**
   * getAbTestService wraps this repository in a new AbTestService on every call.
   */
  public static void injectApplicationRepository(ApiApplication instance, ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }

  public static void injectServicesDataSource(ApiApplication instance, ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  /**
   * connectSocket, clearCachedData and getUserInformation each check this field for null before
   * they use it.
   */
  public static void injectModel(ApiApplication instance, Model model) {
    instance.model = model;
  }

  public static void injectWorkerFactory(ApiApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectSahiSession(ApiApplication instance, SahiSession sahiSession) {
    instance.sahiSession = sahiSession;
  }

  /**
   * The socket's connect and disconnect listeners call markConnected and markDisconnected on this
   * manager.
   */
  public static void injectSocketManager(ApiApplication instance, SocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  /**
   * Returned by getUserRepository, getMyInfoRepository and getUserManager; refreshSession and
   * clearCachedData skip their work while it is null.
   */
  public static void injectUserRepository(ApiApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCheckForceUpdateInfoUseCase(ApiApplication instance,
      CheckForceUpdateInfoUseCase checkForceUpdateInfoUseCase) {
    instance.checkForceUpdateInfoUseCase = checkForceUpdateInfoUseCase;
  }

  /**
   * The same instance is returned by getDevicePreferences, getUserAgentProvider and
   * getUserAgentBuilder.
   */
  public static void injectDevicePreferences(ApiApplication instance, DevicePreferences devicePreferences) {
    instance.devicePreferences = devicePreferences;
  }

  public static void injectFirebaseCrashlytics(ApiApplication instance, FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectFirebaseAnalytics(ApiApplication instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGoogleAnalytics(ApiApplication instance, GoogleAnalytics googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  public static void injectTracker(ApiApplication instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSendSampleAttestationRequestUseCase(ApiApplication instance,
      SendSampleAttestationRequestUseCase sendSampleAttestationRequestUseCase) {
    instance.sendSampleAttestationRequestUseCase = sendSampleAttestationRequestUseCase;
  }
}
