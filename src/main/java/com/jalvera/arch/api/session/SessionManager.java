package com.jalvera.arch.api.session;

import androidx.lifecycle.LiveData;

import com.jalvera.model.base.client.response.LoginResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SessionManager {
    @Retention(RetentionPolicy.SOURCE)
    @interface SessionState{}

    /**
     * Only these two values are ever stored in the session state counter.
     */
    static final int STATE_NOT_LOGGED_IN = 2;
    static final int STATE_LOGGED_IN = 1;

    boolean isUserValid();

    boolean isLoggedIn();

    void login(LoginResult loginResult);

    LiveData getUserLiveData();

    boolean logout();

    boolean isCorporateUser();

    /**
     * Whether the MasterPass info has already been shown in this session. The caller shows it when this returns
     * false, so the first call also marks it as shown.
     */
    boolean isMasterPassInfoShown();
}
