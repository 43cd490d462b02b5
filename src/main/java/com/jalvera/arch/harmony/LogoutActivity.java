/*
 * Screen that logs the user out as soon as it is created and then tidies up according to the
 * result. On success it clears the classified cache and disconnects the bidding socket. The PRO
 * app variant then re-registers a push token and opens the login screen. Other variants clear the
 * Marketing Cloud profile and close. On failure the exception goes to BaseUiUtilities under the
 * key "logoutErrorAlt". Dependencies arrive through Hilt_LogoutActivity and
 * LogoutActivity_MembersInjector.
 */
package com.jalvera.arch.harmony;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvera.R;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.common.bridge.App;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.model.account.marketingcloud.MarketingCloudKeys;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;

@AndroidEntryPoint
public class LogoutActivity extends Hilt_LogoutActivity<LogoutActivity> {

    /**
     * Static, so the value set by createIntentForRegister is shared by every instance and stays
     * set until it is written again.
     */
    public static boolean launchedFromRegister = false;

    public ClassifiedLocalDataSource classifiedLocalDataSource;

    public BiddingEngineSocketUtil biddingEngineSocketUtil;

    public ApplicationRepository applicationRepository;

    public LogoutActivity() {
        super();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LogoutActivity.class);
    }

    /**
     * Writes the static flag as a side effect before returning an intent identical to
     * createIntent.
     */
    public static Intent createIntentForRegister(Context context, boolean isLaunchedFromRegister) {
        launchedFromRegister = isLaunchedFromRegister;
        return new Intent(context, LogoutActivity.class);
    }

    @Override
    public void onLogoutFailed(Exception exception) {
        BaseUiUtilities.handleException(LogoutActivity.this, "logoutErrorAlt", exception);
    }

    @Override
    public void onLogoutSucceeded() {
        // The superclass handling runs first, before the local cache and socket are torn down.
        super.onLogoutSucceeded();
        classifiedLocalDataSource.clearCache();
        biddingEngineSocketUtil.disconnectSocket();
        // The PRO branch sets the result and starts the login screen but does not call finish().
        if (getAppConfigProvider().getApp().equals(App.PRO)) {
            setResult(RESULT_OK);
            // The token arrives asynchronously. Passing this activity scopes the success listener
            // to its lifecycle.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this, (token) ->
                    registerPushToken(token));
            Intent proIntent = MyAccountLoginActivity.createTitleIntent(this,"Giriş Yap");
            startActivity(proIntent);
        } else if (!isFinishing()) {
            setResult(RESULT_OK);
            // The profile is cleared once the SDK instance is handed to the callback. finish() is
            // not delayed until that happens.
            SFMCSdk.requestSdk(LogoutActivity::clearMarketingProfile);
            finish();
        }
    }

    /**
     * Overwrites the profile id and ten profile attributes with a single space rather than
     * removing them.
     */
    public static void clearMarketingProfile(SFMCSdk sfmcSdk) throws JSONException {
        sfmcSdk.getIdentity().setProfileId(" ");

        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.FIRST_NAME.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.LAST_NAME.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.MOBILE_PHONE.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.EMAIL.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.CORPORATE.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.USER_ID.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.REACH_BY_SMS.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.REACH_BY_PHONE.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.REACH_BY_EMAIL.getKey(), " ");
        sfmcSdk.getIdentity().setProfileAttribute(MarketingCloudKeys.USER_NAME.getKey(), " ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the flag is already in place during the base class's
        // creation.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.O0);
        // The logout starts immediately on creation. Its outcome is handled by onLogoutSucceeded
        // or onLogoutFailed.
        logout();
    }


    /**
     * Sends the token with the flag true, a null second argument, and the platform from
     * JalveraServicesFactory.
     */
    public final void registerPushToken(String token){
        applicationRepository.updateDeviceToken(true,
                null,
                token,
                JalveraServicesFactory.getPlatform(this));
    }

}
