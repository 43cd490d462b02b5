/*
 * Stand-in for OneTrust's OTPublishersHeadlessSDK (consent service, not served here). No consent
 * server can be reached, so starting fails, no banner data comes and no consent screen is shown;
 * a group's consent is the one a test recorded with setConsentForTest, else -1 (none recorded).
 */
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTPublishersHeadlessSDK {

    private static final Map<String, Integer> consents = new HashMap<>();

    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    /** For tests: the consent status (1 given, 0 refused) recorded for a group; null forgets it. */
    public static synchronized void setConsentForTest(String groupId, Integer status) {
        if (status == null) {
            consents.remove(groupId);
        } else {
            consents.put(groupId, status);
        }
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
        synchronized (OTPublishersHeadlessSDK.class) {
            Integer status = consents.get(groupId);
            return status == null ? -1 : status;
        }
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
