/*
 * Stores the signed-in user's data in the "userPreferences" SharedPreferences file. The auth token
 * and user information are kept as Gson JSON, and email, corporate, type, phone, signup date and
 * feature flags as plain values. Every write goes through Editor.apply, so it is saved
 * asynchronously. Most session-related writes also pass the same change to the session held by
 * ApiApplication, which keeps the two in step. The update* and markMobileApproved methods read the
 * stored UserInformation, change one field and write it back, so saveUserSession must have stored
 * a record first. Static methods keep a separate "mobile_authentication_process" file for the
 * mobile-authentication flag.
 */
package com.jalvera.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.bridge.UserBridgeModelMapper;
import com.jalvera.common.session.domain.model.UserSessionDomainModel;
import com.jalvera.model.account.base.entity.UserInformation;

import javax.inject.Singleton;

@Singleton
public class UserPreferences {

    public final SharedPreferences preferences;

    /**
     * One Gson instance both writes and reads the JSON, so the stored format always matches the
     * parser.
     */
    public final Gson gson = Utilities.createGson();

    public UserPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("userPreferences", 0);
    }

    public static boolean isMobileAuthenticationStarted(Context context) {
        // Reads false until setMobileAuthenticationStarted has stored a value.
        return context.getSharedPreferences("mobile_authentication_process", 0).getBoolean("mobile_authentication_process_start", false);
    }

    public static void setMobileAuthenticationStarted(Context context, boolean isStart) {
        SharedPreferences.Editor editor = context.getSharedPreferences("mobile_authentication_process", 0).edit();
        editor.putBoolean("mobile_authentication_process_start", isStart);
        editor.apply();
    }

    public void updateUserName(String newFirstName, String newLastName) {
        // getUserInformation returns null when nothing is stored, and the setter call below then
        // throws NullPointerException; the other update methods behave the same way.
        UserInformation userInformation = getUserInformation();
        userInformation.setFirstname(newFirstName);
        userInformation.setLastname(newLastName);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("lastKnownUserInformation", this.gson.toJson(userInformation));
        editor.apply();
        ApiApplication.getInstance().getSession().updateFullName(newFirstName, newLastName);
    }

    public boolean isAdultDecision() {
        return this.preferences.getBoolean("share_pref_adult_decision", false);
    }

    public String getIdEncryptedForGA() {
        String idEncGA = this.preferences.getString("keyIdEncryptedForGA", null);
        // An empty stored string is treated the same as a missing one, so callers only need to
        // check for null.
        if (TextUtils.isEmpty(idEncGA)) {
            return null;
        }
        return idEncGA;
    }

    public UserInformation getUserInformation() {
        String json = this.preferences.getString("lastKnownUserInformation", null);
        if (ValidationUtilities.isNullOrEmpty(json)) {
            return null;
        }
        // Parses the JSON that saveUserSession or an update method wrote.
        return this.gson.fromJson(json, UserInformation.class);
    }

    public String getAuthToken() {
        String json = this.preferences.getString("lastKnownAuthToken", null);
        if (ValidationUtilities.isNullOrEmpty(json)) {
            return null;
        }
        // The token is stored as a JSON string literal, so it is parsed with Gson rather than read
        // raw; the token abc is stored with its quotes as "abc".
        return this.gson.fromJson(json, String.class);
    }

    public String getUserSignupDate() {
        // When no date is stored, epoch time 0 is formatted, so the result is never null.
        return DateUtils.formatDate(new java.util.Date(this.preferences.getLong("userSignupDate", 0)), "yyyyMMdd");
    }

    public String getAuthenticatedPhoneNumber() {
        return this.preferences.getString("keyAuthenticatedPhoneNumber", null);
    }

    public String getUserCorporate() {
        return this.preferences.getString("userCorporate", null);
    }

    public String getUserEmail() {
        return this.preferences.getString("userEmail", null);
    }

    public String getUserType() {
        return this.preferences.getString("userType", null);
    }

    public void setIdEncryptedForGA(String idEncryptedForGA) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("keyIdEncryptedForGA", idEncryptedForGA);
        editor.apply();
        ApiApplication.getInstance().getSession().updateIdEncryptedForGA(idEncryptedForGA);
    }

    public void saveUserSession(String authToken, UserInformation userInformation) {
        // A null userInformation skips everything, including the session update. authToken must
        // not be null, or the equals call below throws NullPointerException.
        if (userInformation != null) {
            if (ValidationUtilities.isNullOrEmpty(userInformation.getId())) {
                // This only reports the missing id; the session is still saved.
                FirabaseUtil.reportEvent("USER_ID_NULL");
            }
            String lastKnownAuthToken = getAuthToken();
            UserInformation oldUserInformation = getUserInformation();
            SharedPreferences.Editor editor = this.preferences.edit();
            // The token is rewritten only when it changed; a missing stored token (null) always
            // counts as changed.
            if (!authToken.equals(lastKnownAuthToken)) {
                editor.putString("lastKnownAuthToken", this.gson.toJson(authToken));
            }
            // This is forced to false before the comparison, so a stored record that
            // markMobileApproved set to true always differs and is replaced with false.
            userInformation.setMobileApprove(false);
            if (!userInformation.equals(oldUserInformation)) {
                editor.putString("lastKnownUserInformation", this.gson.toJson(userInformation));
                editor.putString("keyIdEncryptedForGA", userInformation.getIdEncryptedForGA());
            } else {
                // The GA id is restored from the stored record, which overwrites any value written
                // since with setIdEncryptedForGA.
                editor.putString("keyIdEncryptedForGA", oldUserInformation.getIdEncryptedForGA());
            }
            editor.apply();
            // The session is updated on every call, even when no stored value changed.
            ApiApplication.getInstance().getSession().saveUserSession(new UserSessionDomainModel(authToken, UserBridgeModelMapper.INSTANCE.map(userInformation), userInformation.getFlags(), Boolean.FALSE, Boolean.TRUE));
        }
    }

    public void setAuthenticatedPhoneNumber(String phoneNumber) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("keyAuthenticatedPhoneNumber", phoneNumber);
        editor.apply();
    }

    public void setUserEmail(String userEmail) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("userEmail", userEmail);
        editor.apply();
    }

    public void setUserCorporate(String userCorporate) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("userCorporate", userCorporate);
        editor.apply();
    }

    public void setUserSignupDate(Long registerDate) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Unboxing a null Long here throws NullPointerException.
        editor.putLong("userSignupDate", registerDate.longValue());
        editor.apply();
    }

    public void setUserType(String userType) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("userType", userType);
        editor.apply();
    }

    public void clearUserSession() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Only the token, user information, email and GA id are removed. Phone, corporate, type,
        // signup date, the adult decision and the message-template flag survive a logout.
        editor.remove("lastKnownAuthToken");
        editor.remove("lastKnownUserInformation");
        editor.remove("userEmail");
        editor.remove("keyIdEncryptedForGA");
        editor.apply();
        ApiApplication.getInstance().getSession().deleteUserSession();
    }

    public void setAdultDecision(boolean apply) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("share_pref_adult_decision", apply);
        editor.apply();
    }

    /** The adult-content choice under the name the classified detail screen uses. */
    public void setAdultContentAllowed(boolean allowed) {
        // This writes the same key as setAdultDecision, so either setter's value is read back by
        // isAdultDecision.
        setAdultDecision(allowed);
    }

    /** The session token the web pages read from the "st" cookie: the stored auth token. */
    public String getSessionToken() {
        return getAuthToken();
    }

    public boolean isMessageTemplatesEnabled() {
        // Defaults to true when never set, unlike the other boolean flags here.
        return this.preferences.getBoolean("messageTemplates", true);
    }

    /** Whether the publishing screens show their submit button's alternative text; off until set. */
    public boolean isAlternativeButtonTextEnabled() {
        return this.preferences.getBoolean("alternativeButtonText", false);
    }

    public void setMessageTemplatesEnabled(boolean enabled) {
        // Stores the flag and passes it to the session, so the two agree.
        this.preferences.edit().putBoolean("messageTemplates", enabled).apply();
        ApiApplication.getInstance().getSession().updateShowMessageTemplates(enabled);
    }

    public void updatePrettyName(String pseudoname) {
        UserInformation userInformation = getUserInformation();
        userInformation.setPrettyName(pseudoname);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("lastKnownUserInformation", this.gson.toJson(userInformation));
        editor.apply();
        ApiApplication.getInstance().getSession().updatePrettyName(pseudoname);
    }

    public void updateProfileName(String profileName) {
        UserInformation userInformation = getUserInformation();
        userInformation.setProfileName(profileName);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("lastKnownUserInformation", this.gson.toJson(userInformation));
        editor.apply();
        ApiApplication.getInstance().getSession().updateProfileName(profileName);
    }

    public void updateUserImageUrl(String imageUrl) {
        UserInformation userInformation = getUserInformation();
        userInformation.setUserImageUrl(imageUrl);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("lastKnownUserInformation", this.gson.toJson(userInformation));
        editor.apply();
        ApiApplication.getInstance().getSession().updateUserImageUrl(imageUrl);
    }

    public void markMobileApproved() {
        UserInformation userInformation = getUserInformation();
        // This lasts only until the next saveUserSession, which resets the flag to false.
        userInformation.setMobileApprove(true);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("lastKnownUserInformation", this.gson.toJson(userInformation));
        editor.apply();
        ApiApplication.getInstance().getSession().updateMobileApprove(Boolean.TRUE);
    }
}
