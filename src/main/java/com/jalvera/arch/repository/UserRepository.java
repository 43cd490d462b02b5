/*
 * Holds the signed-in user's profile wrapper, its presence status, live stats and dashboard
 * response in LiveData that screens observe, and fills them from UserDataSource callbacks,
 * MyStatTracker and SocketManager updates. The constructor links a chain: the session user
 * LiveData drives myInfoWrapperData, which is cleared or refetched on each user change, and
 * myInfoWrapperData in turn drives myInfoWrapperStatus. A MediatorLiveData only listens to its
 * sources while it has an active observer, so observing the status or the wrapper is what switches
 * this chain on. Every setValue here must run on the main thread, as LiveData requires.
 */
package com.jalvera.arch.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.util.livedata.CurrentDataAwareLiveData;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.MyStatTracker;
import com.jalvera.model.account.base.entity.MyInfoWrapperStatus;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.marketingcloud.MarketingCloudObject;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.dashboard.response.DashboardResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

/**
 * One shared instance per component; it is also its own LifecycleOwner and receives tracker pushes
 * through onStatUpdated.
 */
@Singleton
public class UserRepository implements MyStatTracker.MyStatUpdateListener, LifecycleOwner {

    public final UserDataSource dataSource;
    public final SessionManager sessionManager;
    public final SocketManager socketManager;
    public final FeatureFlagUseCase featureFlagUseCase;
    public UserPreferences userPreferences;

    public LifecycleRegistry lifecycleRegistry;
    /**
     * Written by the tracker listener, the socket listener and fetchMyStat, so whichever arrives
     * last wins.
     */
    public final MediatorLiveData<MyStat> myStat;
    /**
     * Besides explicit setValue calls, it is driven by the session user source added in
     * observeTracker; it holds null when logged out or after a failed fetch.
     */
    public final CurrentDataAwareLiveData<MyInfoWrapper> myInfoWrapperData;
    /**
     * FETCHING while a request is out, then PRESENT or NOT_PRESENT as derived from
     * myInfoWrapperData.
     */
    public final CurrentDataAwareLiveData<MyInfoWrapperStatus> myInfoWrapperStatus;
    public final CurrentDataAwareLiveData<DashboardResponse> dashboardData;


    @Inject
    public UserRepository(UserDataSource dataSource, SessionManager sessionManager, MyStatTracker myStatTracker,
                          SocketManager socketManager, FeatureFlagUseCase featureFlagUseCase, UserPreferences userPreferences) {
        this.dataSource = dataSource;
        this.sessionManager = sessionManager;
        this.socketManager = socketManager;
        this.featureFlagUseCase = featureFlagUseCase;
        this.userPreferences = userPreferences;

        this.lifecycleRegistry = new LifecycleRegistry(this);
        myStat = new MediatorLiveData<>();
        myInfoWrapperData = new CurrentDataAwareLiveData<>();
        myInfoWrapperStatus = new CurrentDataAwareLiveData<>();
        dashboardData = new CurrentDataAwareLiveData<>();
        // Must follow the field setup above, since observeTracker writes myStat and adds sources
        // to both mediators.
        observeTracker(myStatTracker);
    }

    /**
     * Meant to run once: each call creates new lambdas, and MediatorLiveData rejects adding the
     * same source again with a different observer.
     */
    public final void observeTracker(MyStatTracker myStatTracker) {
        myStatTracker.setListener(this);
        // A null tracker stat is skipped, so myStat stays unset rather than emitting null.
        if (myStatTracker.getStat() != null)
            myStat.setValue(myStatTracker.getStat());

        // The cast picks the Observer overload for the method reference; every session user value
        // runs onUserInfoChanged.
        myInfoWrapperData.addSource(getSessionUserInfo(), (Observer<UserInformation>) this::onUserInfoChanged);
        // Every value set on myInfoWrapperData, null included, is turned into PRESENT or
        // NOT_PRESENT here.
        myInfoWrapperStatus.addSource(myInfoWrapperData, wrapper -> updateMyInfoWrapperStatus(wrapper));
        socketManager.addMyStatListener(this::onMyStatUpdated);
    }

    /**
     * Skips the network; while observed, the status also follows this value.
     */
    public void setMyInfoWrapper(MyInfoWrapper wrapper) {
        myInfoWrapperData.setValue(wrapper);
    }

    /**
     * Remembers in the user's preferences whether the user has chosen how their name is shown.
     */
    public void setUserNameSelected(boolean selected) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read already sees the new value.
        userPreferences.preferences.edit().putBoolean("user_name_selected", selected).apply();
    }

    @Override
    public void onStatUpdated(MyStat stat) {
        // Unlike the seeding in observeTracker, a null stat is passed through here.
        myStat.setValue(stat);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // <editor-fold desc="Dashboard">
    public final void fetchDashboard() {
        // Asks the data source through its logout method for a DashboardResponse; the result only
        // reaches callers through dashboardData.
        this.dataSource.logout(new BaseCallback<DashboardResponse>() {
            @Override
            public void onError(Error error) {
                // Failure becomes a null value; the Error itself is dropped.
                dashboardData.setValue(null);
            }

            @Override
            public void onSuccess(DashboardResponse response) {
                dashboardData.setValue(response);
            }
        });
    }

    public void refreshDashboard() {
        fetchDashboard();
    }

    /**
     * Same flow through fetchFavoriteCount; both paths write the same dashboardData, so the
     * callback that returns last decides the value.
     */
    public final void fetchDashboardRemote() {
        this.dataSource.fetchFavoriteCount(new BaseCallback<DashboardResponse>() {
            @Override
            public void onError(Error error) {
                dashboardData.setValue(null);
            }

            @Override
            public void onSuccess(DashboardResponse response) {
                dashboardData.setValue(response);
            }
        });
    }

    public void refreshDashboardRemote() {
        fetchDashboardRemote();
    }

    /**
     * Pure pass-through: neither outcome touches any LiveData here.
     */
    public void fetchMarketingCloud(BaseCallback baseCallback) {
        this.dataSource.fetchUserSettings(new BaseCallback<MarketingCloudObject>() {
            @Override
            public void onError(Error error) {
                baseCallback.onError(error);
            }

            @Override
            public void onSuccess(MarketingCloudObject data) {
                baseCallback.onSuccess(data);
            }
        });
    }
    // </editor-fold>

    // <editor-fold desc="My Info">
    public final void fetchMyInfo() {
        // Set before the request so observers see FETCHING until myInfoWrapperData changes and the
        // status source overrides it.
        myInfoWrapperStatus.setValue(MyInfoWrapperStatus.FETCHING);
        this.dataSource.fetchFavorites(new BaseCallback<MyInfoWrapper>() {
            @Override
            public void onError(Error error) {
                // Null both clears the cached info and, through the status source, yields
                // NOT_PRESENT.
                myInfoWrapperData.setValue(null);
            }

            @Override
            public void onSuccess(MyInfoWrapper data) {
                // Profile fields go to the app session and userPreferences only when meta and its
                // user are both present; the wrapper is published either way.
                if (data.meta != null) {
                    if (data.meta.getUser() != null) {
                        ApiApplication.getInstance().getSession().updatePrettyName(data.meta.getUser().getPrettyName());
                        ApiApplication.getInstance().getSession().updateUserImageUrl(data.meta.getUser().getUserImageUrl());
                        ApiApplication.getInstance().getSession().updateProfileName(data.meta.getUser().getProfileName());
                        // True only for a non-empty phone: null or "" gives false.
                        ApiApplication.getInstance().getSession().updateMobileApprove(data.meta.getUser().getAuthenticatedMobilePhone() != null
                                && !TextUtils.isEmpty(data.meta.getUser().getAuthenticatedMobilePhone()));

                        userPreferences.updateUserImageUrl(data.meta.getUser().getUserImageUrl());
                        userPreferences.updatePrettyName(data.meta.getUser().getPrettyName());
                        userPreferences.updateProfileName(data.meta.getUser().getProfileName());
                    }
                }
                // Published after the session updates, so observers reacting to it already find
                // the new name and image there.
                myInfoWrapperData.setValue(data);
            }
        });
    }

    /**
     * Same request as fetchMyInfo, but it also reports to the caller and copies the profile only
     * into the session, not into userPreferences.
     */
    public void fetchMyInfoWithCallback(BaseCallback baseCallback) {
        myInfoWrapperStatus.setValue(MyInfoWrapperStatus.FETCHING);
        this.dataSource.fetchFavorites(new BaseCallback<MyInfoWrapper>() {
            @Override
            public void onError(Error error) {
                myInfoWrapperData.setValue(null);
                baseCallback.onError(error);
            }

            @Override
            public void onSuccess(MyInfoWrapper data) {
                if (data.meta != null && data.meta.getUser() != null) {
                    ApiApplication.getInstance().getSession().updatePrettyName(data.meta.getUser().getPrettyName());
                    ApiApplication.getInstance().getSession().updateUserImageUrl(data.meta.getUser().getUserImageUrl());
                    ApiApplication.getInstance().getSession().updateProfileName(data.meta.getUser().getProfileName());
                    ApiApplication.getInstance().getSession().updateMobileApprove(data.meta.getUser().getAuthenticatedMobilePhone() != null
                            && !TextUtils.isEmpty(data.meta.getUser().getAuthenticatedMobilePhone()));
                }
                // The LiveData is updated before the caller's callback, so getMyInfo already holds
                // the new value when it runs.
                myInfoWrapperData.setValue(data);
                baseCallback.onSuccess(data);
            }
        });
    }

    /**
     * Sends the token through the data source's fetchUserNotes; both outcomes are ignored.
     */
    public final void sendPushToken(String pushToken) {
        this.dataSource.fetchUserNotes(pushToken, new BaseCallback<Boolean>() {
            @Override
            public void onError(Error error) {

            }

            @Override
            public void onSuccess(Boolean data) {

            }
        });
    }

    public void fetchMyStat() {
        // When the socket manager says it should connect, its stat is used as-is, so a null there
        // clears myStat.
        if (socketManager.shouldConnect()) {
            myStat.setValue(socketManager.getMyStat());
        } else {
            // Errors and null results leave myStat at its previous value.
            this.dataSource.fetchUserAccount(new BaseCallback<MyStat>() {
                @Override
                public void onError(Error error) {

                }

                @Override
                public void onSuccess(MyStat data) {
                    if (data != null) {
                        // Keeps the socket manager's saved stat in step with what is shown when
                        // web sockets are enabled.
                        if (socketManager.isWebSocketEnabled()) {
                            socketManager.saveMyStat(data);
                        }

                        myStat.setValue(data);
                    }
                }
            });
        }
    }
    // </editor-fold>

    public final void onUserInfoChanged(UserInformation user) {
        // A null user clears the cached info, any other user starts a new fetch; the feature flag
        // call below runs in both cases.
        if (user == null) {
            myInfoWrapperData.setValue(null);
        } else {
            fetchMyInfo();
        }

        featureFlagUseCase.enableFeatureFlag();
    }

    /**
     * Only PRESENT or NOT_PRESENT come from here; FETCHING is set only by the fetch methods.
     */
    public final void updateMyInfoWrapperStatus(MyInfoWrapper myInfoWrapper) {
        if (myInfoWrapper == null) {
            myInfoWrapperStatus.setValue(MyInfoWrapperStatus.NOT_PRESENT);
            return;
        }

        myInfoWrapperStatus.setValue(MyInfoWrapperStatus.PRESENT);
    }

    /**
     * Returns Unit to fit the socket manager's listener; the field needs this because the
     * parameter shares its name.
     */
    public final Unit onMyStatUpdated(@Nullable MyStat myStat) {
        this.myStat.setValue(myStat);
        return null;
    }

    public void registerPushToken(String token) {
        sendPushToken(token);
    }

    public LiveData getSessionUserInfo() {
        return sessionManager.getUserLiveData();
    }

    /**
     * Starts the fetch and returns at once; the LiveData receives the response, or null on error,
     * when the callback runs.
     */
    public LiveData loadDashboardData() {
        fetchDashboard();
        return dashboardData;
    }

    public LiveData reloadDashboardData() {
        fetchDashboardRemote();
        return dashboardData;
    }

    /**
     * Overloaded convenient executor method, refer {@link #loadMyInfoWrapper(boolean)}.
     */
    public LiveData<MyInfoWrapper> getMyInfoWrapper() {
        return loadMyInfoWrapper(false);
    }

    /**
     * The cached my info wrapper as it stands, without starting a fetch.
     */
    public LiveData<MyInfoWrapper> getMyInfo() {
        return myInfoWrapperData;
    }

    /**
     * Gets the my info wrapper live data.
     *
     * @param refresh Changes whether the cached {@link #myInfoWrapperData} will be returned or a new request will be done.
     * @return {@link LiveData} of my info wrapper.
     * @see LiveData
     */
    public LiveData<MyInfoWrapper> loadMyInfoWrapper(boolean refresh) {
        // Logged-out callers get a cleared value and no request, whatever refresh says.
        if (!isLoggedIn()) {
            myInfoWrapperData.setValue(null);
        } else {
            // Example: logged in, refresh false and a cached wrapper present means no request;
            // refresh true or an empty cache starts fetchMyInfo.
            if (refresh || myInfoWrapperData.getValue() == null) {
                //Refresh existing my info data.
                fetchMyInfo();
            }
        }
        // Always the same instance, so earlier observers also get the fetched value.
        return myInfoWrapperData;
    }

    public MediatorLiveData getMyInfoWrapperStatus() {
        return myInfoWrapperStatus;
    }

    public LiveData getMyStat() {
        return myStat;
    }

    public boolean isLoggedIn() {
        return this.sessionManager.isLoggedIn();
    }
}
