/*
 * Tracks whether a user is logged in and publishes the current user through LiveData. An
 * AtomicInteger holds one of two states, and every change to it goes through compareAndSet, so a
 * repeated login or logout is ignored rather than applied twice. The instance implements the
 * client's session hook and registers itself with the client, and a user stored in UserPreferences
 * is restored during construction.
 */
package com.jalvera.arch.api.session.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.api.Client;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.base.client.response.LoginResult;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Singleton;

@Singleton
public class ArchSessionManagerImpl implements SessionManager, Client.SessionHookCallback {

    public final Client client;
    public final UserPreferences userPreferences;
    public final MutableLiveData userLiveData;
    /**
     * Holds STATE_LOGGED_IN (1) or STATE_NOT_LOGGED_IN (2) and starts as not logged in.
     */
    public final AtomicInteger sessionState;

    public final SetSiftUserUseCase setSiftUserUseCase;

    /** Set once the MasterPass info has been shown in this session. */
    public boolean masterPassInfoShown;

    public ArchSessionManagerImpl(Client client, UserPreferences userPreferences, SetSiftUserUseCase setSiftUserUseCase) {
        this.client = client;
        this.userPreferences = userPreferences;
        this.setSiftUserUseCase = setSiftUserUseCase;

        this.userLiveData = new MutableLiveData();
        client.setSessionHookCallback(this);

        this.sessionState = new AtomicInteger(STATE_NOT_LOGGED_IN);

        // Must run after sessionState is created, because its compareAndSet expects the
        // not-logged-in starting value.
        restoreSession();
    }

    @Override
    public boolean isUserValid() {
        return client.getCurrentUser() != null && ValidationUtilities.isValidUser(client.getCurrentUser());
    }

    @Override
    public synchronized boolean isLoggedIn() {
        return this.sessionState.get() == STATE_LOGGED_IN;
    }

    @Override
    public void login(LoginResult loginResult) {
        // Only a login from the logged-out state takes effect; a second call while logged in skips
        // posting the user, setting the token and notifying the client.
        if (this.sessionState.compareAndSet(STATE_NOT_LOGGED_IN, STATE_LOGGED_IN)) {
            userLiveData.postValue(new UserInformation(loginResult.getUser(),loginResult.getFlags()));
            client.setAuthToken(loginResult.getAuthCode());
            client.login();
            client.onLoginResult(null, loginResult);
        }
    }

    @Override
    public LiveData getUserLiveData() {
        return userLiveData;
    }

    @Override
    public synchronized void onSessionCleared() {
        // This does nothing when the state is already logged out, as it is when reached from
        // logout; the null user and the cleared use-case user are posted either way.
        sessionState.compareAndSet(STATE_LOGGED_IN, STATE_NOT_LOGGED_IN);
        userLiveData.postValue(null);
        setSiftUserUseCase.execute(new SetSiftUserUseCase.Params(null));
    }

    @Override
    public void onUserLoggedIn(UserInformation user) {
        // Branches on whether the LiveData already holds a user: if it does, the new data replaces
        // the old only when it differs; if not, the user is logged in. getValue does not see
        // values still queued by postValue.
        if (userLiveData.getValue() != null) {
            updateUserInformation(user);
        } else {
            loginUser(user);
        }
        // Runs in both branches, even when the state change above was skipped.
        setSiftUserUseCase.execute(new SetSiftUserUseCase.Params(user.getId()));
    }

    public final void restoreSession() {
        UserInformation userInformation = userPreferences.getUserInformation();
        if (userInformation != null && sessionState.compareAndSet(STATE_NOT_LOGGED_IN, STATE_LOGGED_IN)) {
            userLiveData.postValue(userInformation);
        }
    }

    public void loginUser(UserInformation user) {
        if (sessionState.compareAndSet(STATE_NOT_LOGGED_IN, STATE_LOGGED_IN)) {
            userLiveData.postValue(user);
        }
    }

    public void updateUserInformation(UserInformation user) {
        // compareAndSet from logged-in to logged-in only checks that the state is logged in and
        // never changes it. For example, posting an equal user twice leaves observers untouched
        // because equals matches.
        if (sessionState.compareAndSet(STATE_LOGGED_IN, STATE_LOGGED_IN)
                && userLiveData.getValue() != null && !user.equals(userLiveData.getValue())) {
            userLiveData.postValue(user);
        }
    }

    @Override
    public synchronized boolean logout() {
        // The state flips first, so a second logout returns false; client.resetSession then runs
        // before onSessionCleared posts the null user.
        if (sessionState.compareAndSet(STATE_LOGGED_IN, STATE_NOT_LOGGED_IN)) {
            client.resetSession();
            onSessionCleared();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isCorporateUser() {
        // With no current user, the result is false.
        return client.getCurrentUser() != null ? client.getCurrentUser().isCorporate() : false;
    }

    @Override
    public synchronized boolean isMasterPassInfoShown() {
        // The first call on this instance returns false and sets the flag, and every later call
        // returns true; reading and marking happen together under the lock.
        boolean shown = masterPassInfoShown;
        masterPassInfoShown = true;
        return shown;
    }

}
