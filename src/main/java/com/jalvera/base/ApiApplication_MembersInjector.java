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

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for the fields ApiApplication declares; each method sets one public field.
 */
@QualifierMetadata
@DaggerGenerated
public final class ApiApplication_MembersInjector {
  public static void injectAppConfigProvider(ApiApplication instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectPicasso(ApiApplication instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppForegroundBackgroundListener(ApiApplication instance,
      AppForegroundBackgroundListener appForegroundBackgroundListener) {
    instance.appForegroundBackgroundListener = appForegroundBackgroundListener;
  }

  public static void injectApplicationRepository(ApiApplication instance, ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }

  public static void injectServicesDataSource(ApiApplication instance, ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  public static void injectModel(ApiApplication instance, Model model) {
    instance.model = model;
  }

  public static void injectWorkerFactory(ApiApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectSahiSession(ApiApplication instance, SahiSession sahiSession) {
    instance.sahiSession = sahiSession;
  }

  public static void injectSocketManager(ApiApplication instance, SocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  public static void injectUserRepository(ApiApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCheckForceUpdateInfoUseCase(ApiApplication instance,
      CheckForceUpdateInfoUseCase checkForceUpdateInfoUseCase) {
    instance.checkForceUpdateInfoUseCase = checkForceUpdateInfoUseCase;
  }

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
