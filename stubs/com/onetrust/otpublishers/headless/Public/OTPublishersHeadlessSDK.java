/*
 * Stand-in for OneTrust's OTPublishersHeadlessSDK (consent service, not served here). No consent
 * server can be reached, so starting fails, no banner data comes and no consent screen is shown;
 * no group's consent is recorded (-1).
 */
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {

    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public void startSDK(String domainUrl, String domainId, String language, OTSdkParams params,
                         OTCallback callback) {
        callback.onFailure(new OTResponse("The consent data of " + domainId + " cannot be fetched from "
                + domainUrl + " here."));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public int getConsentStatusForGroupId(String groupId) {
        return -1;
    }

    public int getPurposeConsentLocal(String groupId) {
        return getConsentStatusForGroupId(groupId);
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public JSONObject getBannerData() {
        return null;
    }

    public void setupUI(FragmentActivity activity, int uiType) {
    }

    public void showBannerUI(FragmentActivity activity) {
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
    }
}
