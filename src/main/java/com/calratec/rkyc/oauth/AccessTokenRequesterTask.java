/*
 * Runs the OAuth client credentials request from OAuthUtil off the main thread, using the client
 * id, secret and scope in UserInfo. doInBackground returns either the token or the exception it
 * caught, so a failure reaches the main thread as a value and is never thrown. onPostExecute then
 * routes the result to exactly one of the listener's two callbacks, based on its type.
 */
package com.calratec.rkyc.oauth;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.calratec.rkyc.services.CalratecServiceListener;
import com.github.scribejava.core.model.OAuth2AccessToken;

/**
 * Requests an access token with the client credentials grant in the background and reports it on
 * the main thread.
 */
public class AccessTokenRequesterTask extends AsyncTask<Void, Void, Object> {

    private final SharedPreferences sharedPreferences;
    private final UserInfo userInfo;
    private final CalratecServiceListener<OAuth2AccessToken> listener;

    public AccessTokenRequesterTask(SharedPreferences sharedPreferences, UserInfo userInfo, CalratecServiceListener<OAuth2AccessToken> listener) {
        this.sharedPreferences = sharedPreferences;
        this.userInfo = userInfo;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            return new OAuthUtil().getService(userInfo.getClient_id(), userInfo.getClient_secret())
                    .getAccessTokenClientCredentialsGrant(userInfo.getScope());
        } catch (Exception e) {
            // Catching every Exception guarantees that a result which is not a token is always an
            // Exception, so the cast in onPostExecute cannot fail.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof OAuth2AccessToken) {
            listener.onSuccess((OAuth2AccessToken) result);
        } else {
            listener.onFailure((Exception) result);
        }
    }
}
