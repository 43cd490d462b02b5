package com.jalvera.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Messenger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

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

/**
 * The application of the legacy app: holds the app-wide objects injected at start (see
 * ApiApplication_MembersInjector), gives WorkManager the Hilt worker factory, follows which
 * activity is in front, and sends the sample attestation request once per process start.
 */
public abstract class ApiApplication extends ReceiverApplication implements Configuration.Provider {

    private static ApiApplication instance;

    public AppConfigProvider appConfigProvider;
    public Picasso picasso;
    public AppForegroundBackgroundListener appForegroundBackgroundListener;
    public ApplicationRepository applicationRepository;
    public ServicesDataSource servicesDataSource;
    public Model model;
    public HiltWorkerFactory workerFactory;
    public SahiSession sahiSession;
    public SocketManager socketManager;
    public UserRepository userRepository;
    public CheckForceUpdateInfoUseCase checkForceUpdateInfoUseCase;
    public DevicePreferences devicePreferences;
    public FirebaseCrashlytics firebaseCrashlytics;
    public FirebaseAnalytics firebaseAnalytics;
    public GoogleAnalytics googleAnalytics;
    public Tracker tracker;
    public SendSampleAttestationRequestUseCase sendSampleAttestationRequestUseCase;

    /**
     * The Google Analytics tracker the legacy screens send their hits to; the injected tracker.
     */
    public Tracker analyticsTracker;

    /**
     * Set while a bound messaging service is connected.
     */
    public Messenger messenger;

    @Nullable
    private AppCompatActivity currentActivity;

    /**
     * Started and stopped by the legacy activities: the started one becomes the current activity.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (currentActivity == activity) {
                clearCurrentActivity();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };

    public static ApiApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        analyticsTracker = tracker;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appForegroundBackgroundListener);
        sendSampleAttestationRequestUseCase.sendSampleAttestationRequest(new SendSampleAttestationRequestUseCase.CallBack() {
            @Override
            public void onResult(boolean result) {
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
            }
        });
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    public AppConfigProvider getConfigProvider() {
        return appConfigProvider;
    }

    public SahiSession getSession() {
        return sahiSession;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public ApplicationRepository getApplicationRepository() {
        return applicationRepository;
    }

    public Model getModel() {
        return model;
    }

    public DevicePreferences getDevicePreferences() {
        return devicePreferences;
    }

    public CheckForceUpdateInfoUseCase getForceUpdateUseCase() {
        return checkForceUpdateInfoUseCase;
    }

    @Nullable
    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public void clearCurrentActivity() {
        currentActivity = null;
    }
}
