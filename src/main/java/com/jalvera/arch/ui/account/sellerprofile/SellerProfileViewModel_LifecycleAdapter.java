/*
 * Passes the ON_CREATE lifecycle event to the seller profile view model's onCreate() and takes no
 * action for any other event.
 */
package com.jalvera.arch.ui.account.sellerprofile;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SellerProfileViewModel_LifecycleAdapter implements GeneratedAdapter {
	/**
	 * The target view model, fixed when the adapter is created.
	 */
	public final SellerProfileViewModel mReceiver;

	public SellerProfileViewModel_LifecycleAdapter(SellerProfileViewModel sellerProfileViewModel) {
		this.mReceiver = sellerProfileViewModel;
	}

	@Override // androidx.lifecycle.GeneratedAdapter
	public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
		boolean hasLogger = methodCallsLogger != null;
		// Only the pass with onAny false does anything, so onCreate is not invoked from the onAny
		// pass.
		if (!onAny) {
			if (event == Lifecycle.Event.ON_CREATE) {
				// Without a logger the call is unconditional. With a logger, approveCall decides
				// whether the call goes ahead, so onCreate is not repeated within one event.
				if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
					this.mReceiver.onCreate();
				}
			}
		}
	}
}
