/*
 * Keeps the app's OAuth session in static state: a SharedPreferences instance, set by
 * setSharedPreferences or a login overload, and an API key. login gets a token through
 * AccessTokenRequesterTask unless a still-valid token for the same client id is already stored. It
 * saves the token with store, then fetches the current user and saves the client secret with
 * storeLoginInfo. Every stored value except the client id and the IV is AES-GCM encrypted by
 * encryptDecrypt under a key hashed from the client id, and fetch reads those values back through
 * the same method. refreshToken and tryAutoLogin reuse the stored values, cleanSession removes
 * most of them, and the preferences must be set before any method that reads them.
 */
package com.calratec.rkyc.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.github.scribejava.core.model.OAuth2AccessToken;
import com.calratec.rkyc.model.UserModel;
import com.calratec.rkyc.oauth.AccessTokenRequesterTask;
import com.calratec.rkyc.oauth.OAuthUtil;
import com.calratec.rkyc.oauth.UserInfo;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Authentication {
    /**
     * Holder for the values fetch decrypts; userInfo carries the stored client id rather than a
     * user profile, and validUntil is in epoch milliseconds as produced by calculateValidUntil.
     */
    public static class OAuthPrefsModel {
        private String accessToken, refreshToken, userInfo;
        private Long validUntil;

        public OAuthPrefsModel(String accessToken, String userInfo, String refreshToken, Long validUntil) {
            this.accessToken = accessToken;
            this.userInfo = userInfo;
            this.refreshToken = refreshToken;
            this.validUntil = validUntil;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public Long getValidUntil() {
            return validUntil;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

        public void setValidUntil(Long validUntil) {
            this.validUntil = validUntil;
        }
    }

    /**
     * Shared by every static method here and null until setSharedPreferences or a login overload
     * sets it; only fetch and cleanSession check it for null, so isAutoLoginEnabled and
     * generateRandomIV throw if it is unset.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Set by setApiKey and reset to null by cleanSession.
     */
    private static String apiKey;

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public static void setSharedPreferences(SharedPreferences sharedPreferences) {
        Authentication.sharedPreferences = sharedPreferences;
    }

    /**
     * Uses the context's default preferences file, the same one login(..., Context) binds to.
     */
    public static void setSharedPreferences(Context context) {
        setSharedPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static void setApiKey(String apiKey) {
        Authentication.apiKey = apiKey;
    }

    public static String getApiKey() {
        return apiKey;
    }

    /**
     * Each of these getters runs fetch again, decrypting every stored value; with nothing stored
     * they return fetch's placeholder strings rather than null or an empty string.
     */
    public static String getRefreshToken() {
        return fetch(sharedPreferences).getRefreshToken();
    }

    public static String getAccessToken() {
        return fetch(sharedPreferences).getAccessToken();
    }

    /**
     * Returns the stored client id, which is also the key fetch decrypts with.
     */
    public static String getUsername() {
        return fetch(sharedPreferences).getUserInfo();
    }

    public static long getValidUntil() {
        long returnVal;
        // Any exception, such as unboxing a null validUntil or a NumberFormatException from fetch,
        // gives 0, which isAlreadyLoggedIn treats as expired.
        try {
            returnVal = fetch(sharedPreferences).getValidUntil();
        } catch (Exception e) {
            returnVal = 0;
        }
        return returnVal;
    }

    /**
     * True only when the access token is non-empty and the current time is before validUntil; for
     * a token valid until T, a call at T - 1 ms gives true and a call at T gives false. Any
     * exception leaves the result false.
     */
    public static boolean isAlreadyLoggedIn() {
        boolean returnVal = false;
        try {
            if (!getAccessToken().equals("")) {
                long validUntil = getValidUntil();
                Date currentDateTime = new Date();
                if (currentDateTime.getTime() < validUntil) {
                    returnVal = true;
                }
            }
        } catch (Exception ignored) {

        }
        return returnVal;
    }

    /**
     * On any failure doInBackground returns the exception, which reaches
     * listener.onFailure.
     */
    public static void refreshToken(final CalratecServiceListener<String> listener) {
        // The task result is either the new access token string or the caught exception, and
        // onPostExecute tells them apart by type.
        AsyncTask task = new AsyncTask<Void, Void, Object>() {
            @Override
            public void onPostExecute(Object result) {
                // Runs after doInBackground on the thread AsyncTask delivers results to; a null
                // result matches neither branch, so no listener method is called.
                if (result instanceof String) {
                    String accessToken = (String) result;
                    listener.onSuccess(accessToken);
                } else if (result instanceof Exception) {
                    Exception e = (Exception) result;
                    listener.onFailure(e);
                }
            }

            @Override
            public Object doInBackground(Void[] p1) {
                Object returnVal;
                try {
                    // Builds the OAuth service for the stored client id and exchanges the stored
                    // refresh token for a new token pair.
                    OAuth2AccessToken accessToken = new OAuthUtil().getService(getUsername()).refreshAccessToken(getRefreshToken());
                    // The new pair and its expiry are written before returning, so later
                    // getAccessToken and isAlreadyLoggedIn calls see the refreshed values.
                    store(sharedPreferences, getUsername(), accessToken.getAccessToken(), accessToken.getRefreshToken(), calculateValidUntil(accessToken.getExpiresIn()));
                    returnVal = accessToken.getAccessToken();
                } catch (Exception e) {
                    returnVal = e;
                }
                return returnVal;
            }
        };
        task.execute();
    }
    /**
     * True when a non-empty encrypted client secret is stored; storeLoginInfo writes that secret
     * and cleanSession removes it.
     */
    public static boolean isAutoLoginEnabled() {
        return !sharedPreferences.getString(EndpointManager.getClientSecret(), "").equals("");
    }

    /**
     * Saves the client id and secret only after the user lookup succeeds; on failure the exception
     * is passed through and nothing is stored.
     */
    private static void getAndProcessUserModel(final CalratecServiceListener<UserModel> calratecServiceListener, final String username, final String password) {
        ServerCall.getSelf(new CalratecServiceListener<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                // Stores the secret encrypted under the username after every successful user
                // lookup.
                storeLoginInfo(getSharedPreferences(), username, password);
                calratecServiceListener.onSuccess(userModel);
            }

            @Override
            public void onFailure(Exception ex) {
                calratecServiceListener.onFailure(ex);
            }
        });
    }

    /**
     * Binds the session to the context's default preferences before delegating to the
     * three-argument login.
     */
    public static void login(String clientId, String clientSecret, final CalratecServiceListener<UserModel> calratecServiceListener, Context context) {
        setSharedPreferences(context);
        login(clientId, clientSecret, calratecServiceListener);
    }

    public static void login(String clientId, String clientSecret, final CalratecServiceListener<UserModel> calratecServiceListener, SharedPreferences preferences) {
        setSharedPreferences(preferences);
        login(clientId, clientSecret, calratecServiceListener);
    }

    /**
     * Always requests scope "all"; the listener gets either the user model or the first exception
     * from the token request or the user lookup.
     */
    public static void login(final String clientId, final String clientSecret, final CalratecServiceListener<UserModel> calratecServiceListener) {
        UserInfo userInfo = new UserInfo();
        userInfo.setClient_id(clientId);
        userInfo.setClient_secret(clientSecret);
        userInfo.setScope("all");
        // A still-valid stored token for the same client id skips the token request and goes straight to the user lookup.
        if (!isAlreadyLoggedIn() || !clientId.equals(getUsername())) {
            // Final copy so the anonymous listener below can read the client id from it.
            final UserInfo finalUserInfo = userInfo;
            new AccessTokenRequesterTask(sharedPreferences, userInfo, new CalratecServiceListener<OAuth2AccessToken>() {
                @Override
                public void onSuccess(OAuth2AccessToken accessToken) {
                    // The token is stored under the client id before the user lookup starts, so
                    // any getAccessToken call from this point on returns it.
                    store(sharedPreferences,finalUserInfo.getClient_id(),accessToken.getAccessToken(),accessToken.getRefreshToken(),calculateValidUntil(accessToken.getExpiresIn()));
                    getAndProcessUserModel(calratecServiceListener,clientId,clientSecret);
                }

                @Override
                public void onFailure(Exception ex) {
                    calratecServiceListener.onFailure(ex);
                }
            }).execute();
        } else {
            getAndProcessUserModel(calratecServiceListener,clientId,clientSecret);
        }
    }

    /**
     * Writes the client id in plain text and encrypts the other three values with it, so fetch
     * must read back the same client id to decrypt them; commit writes synchronously.
     */
    public static void store(SharedPreferences sharedPreferences, String clientId, String accessToken, String refreshToken, Long validUntil) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(EndpointManager.getClientId(), clientId);
        editor.putString(EndpointManager.getAccessTokenKey(), encryptDecrypt(clientId, accessToken, true));
        editor.putString(EndpointManager.getRefreshTokenKey(), encryptDecrypt(clientId, refreshToken, true));
        // validUntil must not be null, because toString is called on it.
        editor.putString(EndpointManager.getValidUntil(), encryptDecrypt(clientId, validUntil.toString(), true));
        editor.commit();
    }

    /**
     * Also overwrites the stored client id, which stays the key tryAutoLogin decrypts the secret
     * with.
     */
    public static void storeLoginInfo(SharedPreferences sharedPreferences, String clientId, String clientSecret) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(EndpointManager.getClientId(), clientId);
        editor.putString(EndpointManager.getClientSecret(), encryptDecrypt(clientId, clientSecret, true));
        editor.commit();
    }

    /**
     * Returns the placeholder values when prefs is null or holds no access token; otherwise each
     * value is decrypted under the stored client id, and a value that fails to decrypt comes back
     * from encryptDecrypt as an empty string.
     */
    public static OAuthPrefsModel fetch(SharedPreferences prefs) {
        OAuthPrefsModel returnVal = new OAuthPrefsModel("emptyAccessToken", "emptyUserInfo", "emptyRefreshToken", Long.getLong("0"));
        if (prefs != null) {
            if (prefs.contains(EndpointManager.getAccessTokenKey())) {
                if (prefs.getString(EndpointManager.getAccessTokenKey(), null) != null) {
                    String clientId = prefs.getString(EndpointManager.getClientId(), "");
                    returnVal.setUserInfo(clientId);
                    returnVal.setAccessToken(encryptDecrypt(clientId, prefs.getString(EndpointManager.getAccessTokenKey(), ""), false));
                    returnVal.setRefreshToken(encryptDecrypt(clientId, prefs.getString(EndpointManager.getRefreshTokenKey(), ""), false));
                    String validUntilString = "0";
                    try {
                        validUntilString = encryptDecrypt(clientId, prefs.getString(EndpointManager.getValidUntil(), "0"), false);
                        // An empty result means decryption failed, so it is read as 0 and the
                        // token counts as already expired.
                        if ("".equals(validUntilString)) {
                            validUntilString = "0";
                        }
                    } catch (Exception ignored) {
                    }
                    // Parsing sits outside the try, so a decrypted value that is not a number
                    // throws NumberFormatException to the caller.
                    returnVal.setValidUntil(Long.parseLong(validUntilString));
                }
            }
        }
        return returnVal;
    }

    /**
     * Subtracts a 30 second margin so the token is treated as expired before the server expires
     * it. Example: expiresIn 3600 gives now + 3,570,000 ms. The multiplication is done in long.
     */
    public static long calculateValidUntil(int expiresIn) {
        long result;
        Date currentDate = new Date();
        result = currentDate.getTime();
        // An expiresIn below 30, for example 10, gives now - 20,000 ms, so isAlreadyLoggedIn
        // treats the token as already expired.
        result += (expiresIn - 30) * 1000L;
        return result;
    }

    /**
     * Replays login with the stored client id and the decrypted secret; failures, including a null
     * preferences instance in isAutoLoginEnabled, reach listener.onFailure instead of being
     * thrown.
     */
    public static void tryAutoLogin(final CalratecServiceListener<UserModel> listener) {
        try {
            if (isAutoLoginEnabled()) {
                String clientId = getUsername();
                SharedPreferences sharedPreferences = getSharedPreferences();
                // Decrypts the stored secret with the client id before passing it to login.
                String clientSecret = encryptDecrypt(clientId, sharedPreferences.getString(EndpointManager.getClientSecret(), ""), false);
                Authentication.login(clientId, clientSecret, listener);
            } else {
                listener.onFailure(new Exception("AutoLogin is not possible"));
            }
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }

    /**
     * Keeps the stored validUntil and IV; once the access token key is gone, fetch returns its
     * placeholders, and isAutoLoginEnabled turns false.
     */
    public static void cleanSession() {
        apiKey = null;
        if (sharedPreferences != null) {
            sharedPreferences.edit()
                    .remove(EndpointManager.getAccessTokenKey())
                    .remove(EndpointManager.getRefreshTokenKey())
                    .remove(EndpointManager.getClientId())
                    .remove(EndpointManager.getClientSecret())
                    .commit();
        }
    }

    /**
     * Derives a 32-byte AES key from the SHA-256 of key in UTF-8 and runs AES-GCM with the IV from
     * generateRandomIV; encryption returns Base64 text and decryption expects that text. The
     * listed checked exceptions, including a tag mismatch from a wrong key, yield an empty string,
     * while unchecked ones such as null data or malformed Base64 propagate.
     */
    public static String encryptDecrypt(String key, String data, boolean encrypt) {
        String returnVal = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            digest.update(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length);
            byte[] sha256 = digest.digest();

            SecretKeySpec skeySpec = new SecretKeySpec(sha256, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init((encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE), skeySpec, new IvParameterSpec(generateRandomIV()));
            if (encrypt) {
                // getBytes and new String use the platform default charset, so encryption and
                // decryption must run with the same charset.
                returnVal = Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);
            } else {
                String message = new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)));
                returnVal = message;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | BadPaddingException | IllegalBlockSizeException
                | InvalidKeyException | UnsupportedEncodingException
                | InvalidAlgorithmParameterException ignored) {

        }
        return returnVal;
    }

    /**
     * Creates the IV once, stores it under the IV key, and returns the same bytes on every later
     * call, so encryption and decryption line up; it needs sharedPreferences to be set.
     */
    public static byte[] generateRandomIV() {
        String ivString = sharedPreferences.getString(EndpointManager.getIVKey(), null);
        if (ivString == null) {
            SecureRandom ranGen = new SecureRandom();
            // Takes 16 bytes from generateSeed and keeps them as Base64 text.
            ivString = Base64.encodeToString(ranGen.generateSeed(16), Base64.DEFAULT);
            sharedPreferences.edit().putString(EndpointManager.getIVKey(), ivString).commit();
        }
        byte[] aesKey = Base64.decode(ivString, Base64.DEFAULT);
        return aesKey;
    }
}
