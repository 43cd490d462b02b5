/*
 * Stand-in for Salesforce Marketing Cloud's PushModuleReadyListener (SDK not served here): told
 * when the push module is ready.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleReadyListener {

    void ready(PushModuleInterface module);

    /** A module that is not the push module is ignored. */
    default void ready(ModuleInterface module) {
        if (module instanceof PushModuleInterface) {
            ready((PushModuleInterface) module);
        }
    }
}
