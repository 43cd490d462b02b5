/*
 * Keeps app-wide state for feature flags and push-token registration. The constructor sets the
 * Firebase user id from the client's "deviceId" runtime property and asks Firebase Messaging for a
 * token. When the token arrives, onPushTokenReceived runs an unforced updateDeviceToken and hands
 * the token to the Marketing Cloud push module. updateDeviceToken uses registerDeviceToken when
 * the client has user information and syncDeviceToken otherwise; both compare the new token with
 * the one in localDataSource to choose a remote call. Feature flags live in one MediatorLiveData
 * that every getter returns, filled by fetchFeatureFlags, with forced refreshes limited to one per
 * ten minutes through lastRefreshTime.
 */
package com.jalvera.arch.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvera.api.Client;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.data.source.ApplicationDataSource;
import com.jalvera.arch.data.source.local.ApplicationLocalDataSource;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.common.session.SahiSession;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class ApplicationRepository {

    private final ApplicationDataSource localDataSource;
    private final ApplicationDataSource remoteDataSource;
    private final Client client;
    /**
     * Epoch milliseconds of the last forced flag refresh; because it starts at 0, the first
     * getFeatureFlagsIfStale call always refreshes.
     */
    private long lastRefreshTime = 0;
    private final SahiSession session;
    /**
     * The single LiveData handed to all flag observers; its value stays null until the first fetch
     * starts, which getFeatureFlags treats as nothing cached.
     */
    private final MediatorLiveData<DataResource<FeatureFlagModel>> featureFlagsData;

    public ApplicationRepository(ApplicationRemoteDataSource remoteSource,
                          ApplicationLocalDataSource localSource,
                          final Context context,
                          final Client client,
                          final SahiSession sahiSession) {
        this.remoteDataSource = remoteSource;
        this.localDataSource = localSource;
        this.client = client;
        this.session = sahiSession;
        this.featureFlagsData = new MediatorLiveData<>();

        initDeviceId();

        // The token arrives asynchronously, so onPushTokenReceived can run after construction has
        // returned.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            //noinspection ConstantConditions
            onPushTokenReceived(context, token);
        });
    }

    /**
     * Forces a refresh when more than ten minutes have passed since the last forced one. Example:
     * after a refresh at t, a call at t + 11 min refetches and moves the mark, and a call at t + 5
     * min returns the cached data. The mark is set before the fetch, so the ten-minute window
     * starts even if that fetch fails.
     */
    @NonNull
    public LiveData<DataResource<FeatureFlagModel>> getFeatureFlagsIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > TimeUnit.MINUTES.toMillis(10)) {
            lastRefreshTime = System.currentTimeMillis();
            return getFeatureFlags(true);
        }

        return getFeatureFlags(false);
    }

    /** The cached flags, fetched first when nothing is cached yet. */
    @NonNull
    public LiveData<DataResource<FeatureFlagModel>> getFeatureFlags() {
        return getFeatureFlags(false);
    }

    /**
     * Fetches when nothing is cached or refresh is true, and returns the same LiveData either way,
     * so observers receive the new value once the fetch completes.
     */
    @NonNull
    public LiveData<DataResource<FeatureFlagModel>> getFeatureFlags(@NonNull boolean refresh) {
        if (featureFlagsData.getValue() == null || refresh) {
            fetchFeatureFlags();
        }

        return featureFlagsData;
    }

    public void fetchSettings(final BaseCallback callback) {
        remoteDataSource.fetchVersion(callback);
    }

    public String getStoredToken() {
        return localDataSource.getToken();
    }

    /**
     * True only when a token is stored, the new token equals it, and the client has no user
     * information; the user check runs at call time, including inside async callbacks.
     */
    private boolean isTokenUnchanged(final String token, final String existToken) {
        return existToken != null && existToken.equals(token) && client.getUserInformation() == null;
    }

    /**
     * The generic ready overload forwards only push modules to the typed overload, which gives the
     * token to the push message manager.
     */
    private void setPushTokenOnReady(final String token, SFMCSdk sdk) {
        sdk.mp(new PushModuleReadyListener() {
            @Override
            public void ready(@NonNull PushModuleInterface pmi) {
                pmi.getPushMessageManager().setPushToken(token);
            }

            @Override
            public void ready(@NonNull ModuleInterface mi) {
                if (mi instanceof PushModuleInterface) {
                    ready((PushModuleInterface) mi);
                }
            }
        });
    }

    private void onPushTokenReceived(final Context context, final String token) {
        // The platform value from JalveraServicesFactory is passed as the deviceId argument.
        updateDeviceToken(false, null, token, JalveraServicesFactory.getPlatform(context));
        SFMCSdk.requestSdk(sdk -> setPushTokenOnReady(token, sdk));
    }

    public void refreshDeviceToken(BaseCallback<String> callback, String deviceToken, String deviceId) {
        updateDeviceToken(true, callback, deviceToken, deviceId);
    }

    public void updateDeviceToken(boolean force, BaseCallback<String> callback, String deviceToken,
                           String deviceId) {
        if (client.getUserInformation() != null) {
            registerDeviceToken(force, callback, deviceToken, deviceId);
        } else {
            syncDeviceToken(force, callback, deviceToken, deviceId);
        }
    }

    private void syncDeviceToken(boolean force, final BaseCallback<String> callback,
                                 final String token, final String deviceId) {

        // Read once before the remote call, so the branch choice and the success callback both see
        // the token as it was when the sync started.
        final String existToken = localDataSource.getToken();

        // Unforced syncs stop when a token is already stored, unless that stored token contains
        // "com.google", in which case the sync still runs.
        if (!force) {
            if (!TextUtils.isEmpty(existToken) && !existToken.contains("com.google")) {
                return;
            }
        }

        // An empty new token ends the sync without calling the callback.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        final BaseCallback<String> baseCallback = new BaseCallback<String>() {
            @Override
            public void onError(Error error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSuccess(String response) {
                // Records the stored token when it was kept unchanged and the new token otherwise,
                // while the caller always receives the new token.
                localDataSource.sendFeedback(isTokenUnchanged(token, existToken) ? existToken : token, deviceId, null);

                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        };

        // Example: with nothing stored, loadSettings gets the new token; with "abc" stored, new
        // "abc" and no user, loadSettings gets "abc"; with "abc" stored and new "xyz",
        // saveSettings gets ("abc", "xyz").
        if (TextUtils.isEmpty(existToken)) {
            remoteDataSource.loadSettings(token, deviceId, baseCallback);
        } else if (isTokenUnchanged(token, existToken)) {
            remoteDataSource.loadSettings(existToken, deviceId, baseCallback);
        } else {
            remoteDataSource.saveSettings(existToken, token, deviceId, baseCallback);
        }
    }

    public void registerDeviceToken(final boolean force,
                                    final BaseCallback<String> userCallback,
                                    final String token,
                                    final String deviceId) {
        final String existToken = localDataSource.getToken();

        // An unforced registration with a stored token reports that stored token at once and makes
        // no remote call.
        if (!force && !TextUtils.isEmpty(existToken)) {

            if (userCallback != null) {
                userCallback.onSuccess(existToken);
            }
            return;
        }

        // An empty token returns silently; userCallback is not called on this path.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        final BaseCallback<String> systemCallback = new BaseCallback<String>() {
            @Override
            public void onError(Error error) {
                if (userCallback != null) {
                    userCallback.onError(error);
                }
            }

            @Override
            public void onSuccess(String response) {
                // The new token is passed to the local source only after the server call succeeds.
                localDataSource.sendFeedback(token, deviceId, null);

                if (userCallback != null) {
                    userCallback.onSuccess(token);
                }
            }
        };

        // With nothing stored, the token goes to remoteDataSource.sendFeedback; otherwise
        // saveSettings receives both the old and the new token.
        if (TextUtils.isEmpty(existToken)) {
            remoteDataSource.sendFeedback(token, deviceId, systemCallback);
        } else {
            remoteDataSource.saveSettings(existToken, token, deviceId, systemCallback);
        }
    }

    public void loadByKey(final String key, final BaseCallback<String> callback) {
        remoteDataSource.fetchByUrl(key, callback);
    }

    private void initDeviceId() {
        // Reads the client's "deviceId" runtime property, so the client field must be assigned
        // before this runs in the constructor.
        FirabaseUtil.setCurrentUserId(client.getRuntimeProperties().getProperty("deviceId"));
    }

    public void fetchFeatureFlags() {
        // The fetching placeholder is set only when the LiveData is empty, so flags already shown
        // stay visible during a refresh; setValue is a main-thread LiveData call.
        if (featureFlagsData.getValue() == null) {
            featureFlagsData.setValue(DataResource.fetching(null));
        }

        remoteDataSource.fetchLocations(new BaseCallback<List<String>>() {

            // Errors leave featureFlagsData as it is, including a fetching placeholder set by the
            // first call.
            @Override
            public void onError(Error error) {

            }

            @Override
            public void onSuccess(List locations) {
                // An empty or missing list leaves the published flags untouched.
                if (!ValidationUtilities.isEmpty(locations)) {
                    FeatureFlagModel featureFlag = FeatureFlagModel.build(locations);
                    FeatureFlagModel oldValue = (FeatureFlagModel) (featureFlagsData.getValue() == null ? null : ((Resource) featureFlagsData.getValue()).getData());
                    // Publishing only on change spares observers a repeat notification when the
                    // server returns the same flags.
                    if (!featureFlag.equals(oldValue)) {
                        featureFlagsData.setValue(DataResource.success(featureFlag));
                    }
                }
                // The session receives every successful list, including empty ones that skip the
                // LiveData update.
                session.updateFeatureFlags(locations);
            }
        });
    }
}
