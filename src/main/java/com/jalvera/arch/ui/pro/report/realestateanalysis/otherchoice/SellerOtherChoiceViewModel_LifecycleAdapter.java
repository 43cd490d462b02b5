/*
 * Routes androidx lifecycle events into the SellerOtherChoiceViewModel it was built with. The
 * model's onCreate runs when its owner is created and on no other event.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SellerOtherChoiceViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final SellerOtherChoiceViewModel mReceiver;

    public SellerOtherChoiceViewModel_LifecycleAdapter(SellerOtherChoiceViewModel sellerOtherChoiceViewModel) {
        this.mReceiver = sellerOtherChoiceViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Returning here skips the ON_ANY pass, because this adapter forwards nothing for ON_ANY.
        // The ON_CREATE check below runs only on the event-specific pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("onCreate", 1))) {
            this.mReceiver.onCreate();
        }
    }
}
