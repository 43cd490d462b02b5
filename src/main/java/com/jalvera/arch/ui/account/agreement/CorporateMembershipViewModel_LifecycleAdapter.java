/*
 * Forwards the ON_CREATE lifecycle event to the view model's onCreate(), and ignores every other
 * event. The lifecycle library calls callMethods on each dispatch with the owner and event.
 */
package com.jalvera.arch.ui.account.agreement;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CorporateMembershipViewModel_LifecycleAdapter implements GeneratedAdapter {
	/**
	 * The view model that receives the forwarded calls, fixed at construction.
	 */
	public final CorporateMembershipViewModel mReceiver;

	public CorporateMembershipViewModel_LifecycleAdapter(CorporateMembershipViewModel corporateMembershipViewModel) {
		this.mReceiver = corporateMembershipViewModel;
	}

	@Override // androidx.lifecycle.GeneratedAdapter
	public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
		boolean hasLogger = methodCallsLogger != null;
		// Nothing runs on the onAny pass, so onCreate can only be reached from the event-specific
		// pass.
		if (!onAny) {
			if (event == Lifecycle.Event.ON_CREATE) {
				// With no logger, onCreate is called directly. With a logger, approveCall must
				// agree first, which keeps the same method from running twice in one dispatch.
				if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
					this.mReceiver.onCreate();
				}
			}
		}
	}
}
