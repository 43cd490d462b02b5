/*
 * Waits for the Marketing Cloud push module to report ready, then turns on push messaging. It also
 * installs an in-app message listener that turns down every in-app message, so none is displayed.
 * The show and close callbacks do nothing.
 */
package com.jalvera.ui.supplementary;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

class ProUrlForwardingPushReadyListener implements PushModuleReadyListener {
    public ProUrlForwardingPushReadyListener() {
    }

    public void ready(PushModuleInterface module) {
        module.getPushMessageManager().enablePush();
        module.getInAppMessageManager().setInAppMessageListener(new InAppMessageManager.EventListener() {
            public boolean shouldShowMessage(InAppMessage message) {
                // Returning false for every message tells the SDK not to display it.
                return false;
            }

            public void didShowMessage(InAppMessage message) {
            }

            public void didCloseMessage(InAppMessage message) {
            }
        });
    }

    /**
     * Accepts any module, but passes only a push module on to the typed overload. Any other module
     * is ignored.
     */
    public void ready(ModuleInterface moduleInterface) {
        if (moduleInterface instanceof PushModuleInterface) {
            ready((PushModuleInterface) moduleInterface);
        }
    }
}
