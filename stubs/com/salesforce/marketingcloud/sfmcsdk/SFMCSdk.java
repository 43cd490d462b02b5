/*
 * Stand-in for Salesforce Marketing Cloud's SFMCSdk (SDK not served here). One SDK per process,
 * ready at once: requestSdk and mp call back right away with it and its push module, whose
 * managers keep what they are given. Nothing is sent to a Marketing Cloud server.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import org.json.JSONException;

public class SFMCSdk {

    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final Identity identity = new Identity();
    private final PushModule pushModule = new PushModule();

    public static void requestSdk(SFMCSdkReadyListener listener) {
        try {
            listener.ready(INSTANCE);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Identity getIdentity() {
        return identity;
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }

    private static final class PushModule implements PushModuleInterface {

        private final PushMessageManager pushMessageManager = new PushMessageManager();
        private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
        private final AnalyticsManager analyticsManager = new AnalyticsManager();

        @Override
        public PushMessageManager getPushMessageManager() {
            return pushMessageManager;
        }

        @Override
        public InAppMessageManager getInAppMessageManager() {
            return inAppMessageManager;
        }

        @Override
        public AnalyticsManager getAnalyticsManager() {
            return analyticsManager;
        }
    }
}
