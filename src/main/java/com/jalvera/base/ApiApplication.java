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
import com.jalvera.arch.ui.togg.ToggActivityLifecycleCallbacks;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.session.SahiSession;
import com.jalvera.model.account.base.entity.UserInformation;
import com.squareup.picasso.Picasso;

import io.socket.client.Socket;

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

    @Nullable
    private AppCompatActivity previousActivity;

    @Nullable
    private Socket socket;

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
        registerActivityLifecycleCallbacks(new ToggActivityLifecycleCallbacks());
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

    /** The A/B tests of the legacy screens, read from the application's feature flags. */
    public AbTestService getAbTestService() {
        return new AbTestService(applicationRepository);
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

    /** Builds the user agent of the in-app web views. */
    public DevicePreferences getUserAgentProvider() {
        return devicePreferences;
    }

    public DevicePreferences getUserAgentBuilder() {
        return devicePreferences;
    }

    /** Holds the my-info of the logged-in user (myInfoWrapperData). */
    public UserRepository getMyInfoRepository() {
        return userRepository;
    }

    public UserRepository getUserManager() {
        return userRepository;
    }

    /**
     * Opens the web socket to the streaming server once; the socket manager records whether it is
     * connected, which decides whether my-stat updates come over the socket.
     */
    public void connectSocket() {
        if (socket != null || model == null || model.getClient() == null) {
            return;
        }
        Socket newSocket = model.getClient().createSocket("");
        if (newSocket == null) {
            return;
        }
        newSocket.on(Socket.EVENT_CONNECT, args -> socketManager.markConnected());
        newSocket.on(Socket.EVENT_DISCONNECT, args -> socketManager.markDisconnected());
        socket = newSocket;
        newSocket.connect();
    }

    /** Reloads the logged-in user's info and counters. */
    public void refreshSession() {
        if (userRepository != null) {
            userRepository.fetchMyInfo();
            userRepository.fetchMyStat();
        }
    }

    /** Drops what was loaded for the user of the ended session. */
    public void clearCachedData() {
        if (userRepository != null) {
            userRepository.setMyInfoWrapper(null);
        }
        if (model != null) {
            model.resetOnUserChange();
        }
    }

    @Nullable
    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    /** The activity that was in front before the current one; null when none was. */
    @Nullable
    public AppCompatActivity getPreviousActivity() {
        return previousActivity;
    }

    public void setCurrentActivity(Activity activity) {
        if (currentActivity != null && currentActivity != activity) {
            previousActivity = currentActivity;
        }
        currentActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public void clearCurrentActivity() {
        currentActivity = null;
    }

    /** Forgets the activity only when it is still the one in front. */
    public void clearCurrentActivity(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** The logged-in user as the client knows it; null while logged out. */
    @Nullable
    public UserInformation getUserInformation() {
        return model == null ? null : model.getUserInformation();
    }
}
