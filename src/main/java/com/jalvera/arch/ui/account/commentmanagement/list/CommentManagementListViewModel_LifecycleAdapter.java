/*
 * Invokes the comment list view model's onCreate() when the owner's lifecycle reaches ON_CREATE.
 * Every other event is ignored.
 */
package com.jalvera.arch.ui.account.commentmanagement.list;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommentManagementListViewModel_LifecycleAdapter implements GeneratedAdapter {
	/**
	 * The view model whose onCreate is invoked. It is final and assigned only by the constructor.
	 */
	public final CommentManagementListViewModel mReceiver;

	public CommentManagementListViewModel_LifecycleAdapter(CommentManagementListViewModel commentManagementListViewModel) {
		this.mReceiver = commentManagementListViewModel;
	}

	@Override // androidx.lifecycle.GeneratedAdapter
	public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
		boolean hasLogger = methodCallsLogger != null;
		// The onAny pass does nothing here, so only the event-specific pass can invoke onCreate.
		if (!onAny) {
			if (event == Lifecycle.Event.ON_CREATE) {
				// The logger is optional. When present, its approveCall check prevents a second
				// "onCreate" call within the same dispatch.
				if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
					this.mReceiver.onCreate();
				}
			}
		}
	}
}
