/*
 * Relays the lifecycle's ON_CREATE event into the comment detail view model's onCreate(). No other
 * event triggers anything.
 */
package com.jalvera.arch.ui.account.commentmanagement.detail;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommentManagementDetailViewModel_LifecycleAdapter implements GeneratedAdapter {
	/**
	 * Holds the target view model. It is set once in the constructor and never changed.
	 */
	public final CommentManagementDetailViewModel mReceiver;

	public CommentManagementDetailViewModel_LifecycleAdapter(CommentManagementDetailViewModel commentManagementDetailViewModel) {
		this.mReceiver = commentManagementDetailViewModel;
	}

	@Override // androidx.lifecycle.GeneratedAdapter
	public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
		boolean hasLogger = methodCallsLogger != null;
		// When onAny is true the method returns without acting, so that pass never calls onCreate.
		if (!onAny) {
			if (event == Lifecycle.Event.ON_CREATE) {
				// A null logger skips the approval check. Otherwise onCreate runs only if the
				// logger has not already approved the "onCreate" call during this event.
				if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
					this.mReceiver.onCreate();
				}
			}
		}
	}
}
