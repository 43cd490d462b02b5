/*
 * Reacts to the Marketing Cloud push module becoming ready by turning on push messaging. It also
 * registers an in-app message listener that declines every message, so none is ever displayed. The
 * show and close callbacks are empty.
 */
package com.jalvera.ui.supplementary;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

class UrlForwardingPushReadyListener implements PushModuleReadyListener {
    public UrlForwardingPushReadyListener() {
    }

    public void ready(PushModuleInterface module) {
        module.getPushMessageManager().enablePush();
        module.getInAppMessageManager().setInAppMessageListener(new InAppMessageManager.EventListener() {
            public boolean shouldShowMessage(InAppMessage message) {
                // Returning false tells the SDK to skip displaying each in-app message.
                return false;
            }

            public void didShowMessage(InAppMessage message) {
            }

            public void didCloseMessage(InAppMessage message) {
            }
        });
    }

    /**
     * Accepts any module type, but forwards only a push module to the typed overload. Any other
     * module is ignored.
     */
    public void ready(ModuleInterface moduleInterface) {
        if (moduleInterface instanceof PushModuleInterface) {
            ready((PushModuleInterface) moduleInterface);
        }
    }
}
