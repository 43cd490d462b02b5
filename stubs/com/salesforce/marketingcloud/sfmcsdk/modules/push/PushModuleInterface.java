/*
 * Stand-in for Salesforce Marketing Cloud's PushModuleInterface (SDK not served here): the push
 * module and its managers.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleInterface extends ModuleInterface {

    PushMessageManager getPushMessageManager();

    InAppMessageManager getInAppMessageManager();

    AnalyticsManager getAnalyticsManager();
}
