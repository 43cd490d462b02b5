/*
 * Response callback for requests that a BaseUi sends over the main bus, adding progress handling
 * and a fixed failure policy. failBehavior and showProgress are set once at construction, and the
 * default is SHOW_RETRY_AND_CLOSE with progress shown. On failure, some service error codes
 * navigate away. Otherwise the blocking operation ends, and the error is either shown through
 * BaseUiUtilities.showRetryableError, with request and exception kept for a later onRetry or
 * onRetryFailed, or handled at once by finishing the activity and/or calling onFailed. Subclasses
 * override onSucceeded and onFailed because the framework callbacks are final.
 */
package com.jalvera.base;

import android.text.TextUtils;

import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.api.ApiResponseError;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;

public class BaseCallback<R extends BaseUi<R>, O> extends ResponseCallback<R, O> implements Retryable<R> {

	/**
	 * Set only when a retryable error is shown, and cleared on success and after either retry
	 * callback, so it is non-null only while that error is pending.
	 */
	public Request request;
	public Exception exception;
	public final FailBehavior failBehavior;
	/**
	 * When true, BaseFragment and BaseListFragment begin a blocking operation on send; onSuccess2
	 * and the generic failure path end it.
	 */
	public final boolean showProgress;

	public BaseCallback() {
		this.failBehavior = FailBehavior.SHOW_RETRY_AND_CLOSE;
		this.showProgress = true;
	}

	public BaseCallback(FailBehavior failBehavior, boolean showProgress) {
		this.failBehavior = failBehavior;
		this.showProgress = showProgress;
	}

	@Override
	public final void onFailure(final R ui, Request request, Exception exception) {
		// Direct service failures are sorted by error code. For example, 14002 with a non-null
		// error body ends progress, shows that body's code and returns, while 14002 without a body
		// falls through to the generic handling.
		if (exception instanceof JalveraApiException.ServiceRequestFailedException) {
			JalveraApiException.ServiceRequestFailedException sre = (JalveraApiException.ServiceRequestFailedException) exception;
			String uuid = Utilities.generateUuid();
			// No return here: the generic failure handling below runs as well.
			if (TextUtils.equals(sre.errorCode, "14003")) {
				ui.getBaseActivity().getAppNavigatorProvider().navigateToErrorScreen(ui.getBaseActivity(), uuid);
			}

			if (TextUtils.equals(sre.errorCode, "14006")) {
				ui.getBaseActivity().getAppNavigatorProvider().navigateToLoginScreen(ui.getBaseActivity());
				return;
			}

			if (TextUtils.equals(sre.errorCode, "14002")) {
				ApiResponseError apiError = sre.error;
				if (apiError != null) {
					if(showProgress)
						ui.getBaseActivity().endBlockingOperation();
					ui.getBaseActivity().getAppNavigatorProvider().navigateToErrorMessage(ui.getBaseActivity(), apiError.getCode());
					return;
				}
			}

			if (TextUtils.equals(sre.errorCode, "107")) {
				ui.getBaseActivity().showPersistentDialog();
				return;
			}

			// No return here: the generic failure handling below runs as well.
			if (TextUtils.equals(sre.errorCode, "14005")) {
				ui.getBaseActivity().getAppNavigatorProvider().navigateToRetryScreen(ui.getBaseActivity(), uuid);
			}
		}

		// A service failure wrapped as the cause of another exception is checked only for 14006,
		// which goes to the login screen; any other wrapped code takes the generic path.
		if ((exception.getCause() != null) && (exception.getCause() instanceof JalveraApiException.ServiceRequestFailedException)) {
			JalveraApiException.ServiceRequestFailedException sre = (JalveraApiException.ServiceRequestFailedException) exception.getCause();
			if (TextUtils.equals(sre.errorCode, "14006")) {
				ui.getBaseActivity().getAppNavigatorProvider().navigateToLoginScreen(ui.getBaseActivity());
				return;
			}
		}

		if (showProgress)
			ui.getBaseActivity().endBlockingOperation();
		// Example: with neither showRetry nor showError, the activity finishes if close is set and
		// onFailed runs if callOnFailed is set. With showError alone, the error is shown with
		// retry hidden, because the third argument is true.
		boolean retryOnError = failBehavior.showRetry || failBehavior.showError;
		if (!retryOnError) {
			if (failBehavior.close) {
				ui.getBaseActivity().finish();
			}
			if (failBehavior.callOnFailed) {
				onFailed(ui, request, exception);
			}
			return;
		}
		// Kept so that onRetry can hand them to onFailed and onRetryFailed can resend the same
		// request.
		this.request = request;
		this.exception = exception;
		BaseUiUtilities.showRetryableError(ui, this, !failBehavior.showRetry, failBehavior.close);
	}

	public void onFailed(final R ui, Request request, Exception exception) {
	}

	@Override
	public void onRequest(final R ui, final Request request) {
		if (showProgress)
			ui.getBaseActivity().endBlockingOperation();
		super.onRequest(ui, request);
	}

	@Override
	public final void onSuccess2(final R ui, final Request request, O response) {
		if (showProgress)
			ui.getBaseActivity().endBlockingOperation();
		this.request = null;
		this.exception = null;
		super.onSuccess2(ui, request, response);
		// Runs after the superclass handling, with request and exception already cleared.
		onSucceeded(ui, request, response);
	}

	public void onSucceeded(final R ui, final Request request, O response) {
	}

	@Override
	public final void onRetry(final R ui) {
		// onFailed still sees the pending request and exception here; they are cleared only
		// afterwards, and then the activity finishes if close is set.
		if (failBehavior.callOnFailed) {
			onFailed(ui, this.request, this.exception);
		}
		this.request = null;
		this.exception = null;
		if (failBehavior.close) {
			ui.getBaseActivity().finish();
		}
	}

	@Override
	public final void onRetryFailed(final R ui) {
		// Resends the stored request with this same callback, so another failure comes back
		// through onFailure.
		ui.sendRequest(this.request, this);
		this.request = null;
		this.exception = null;
	}

	@Override
	public Exception getException() {
		return this.exception;
	}
}
