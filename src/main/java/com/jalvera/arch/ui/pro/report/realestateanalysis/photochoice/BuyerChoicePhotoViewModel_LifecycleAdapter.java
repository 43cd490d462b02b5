/*
 * Delivers androidx lifecycle events to a BuyerChoicePhotoViewModel. It invokes the model's
 * onCrate method when ON_CREATE arrives and does nothing for other events or for the ON_ANY pass.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BuyerChoicePhotoViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final BuyerChoicePhotoViewModel mReceiver;

    public BuyerChoicePhotoViewModel_LifecycleAdapter(BuyerChoicePhotoViewModel buyerChoicePhotoViewModel) {
        this.mReceiver = buyerChoicePhotoViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        // The logger check records onCrate with call kind 1 for this event. A repeat of the same
        // call through another adapter for that event is then skipped.
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("onCrate", 1))) {
            this.mReceiver.onCrate();
        }
    }
}
