package com.jalvera.base;

import com.jalvera.api.JalveraApiException;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;

/**
 * A callback that sends a request the connection failed again on its own, 10 seconds later
 * (Model.postRetry), for as long as it keeps failing; a request the server refused (its error
 * answered) is shown in the retry dialog, as BaseCallback shows it, where the user sends it again
 * or leaves it. A result reaches onResponse, which passes it on to onSuccess and then onResult; a
 * subclass overrides the one it needs.
 */
public abstract class AutoRetryCallback<R extends BaseUi<R>, O> extends ResponseCallback<R, O> implements Retryable<R> {

    private Request request;
    private Exception exception;

    @Override
    public void onFailure(final R ui, final Request request, Exception exception) {
        if (exception instanceof JalveraApiException.ServiceRequestFailedException) {
            this.request = request;
            this.exception = exception;
            BaseUiUtilities.showRetryableError(ui, this, false, false);
            return;
        }
        final AutoRetryCallback<R, O> callback = this;
        ui.getModel().postRetry(request.getClass().getSimpleName(), exception, new Runnable() {
            @Override
            public void run() {
                ui.sendRequest(request, callback);
            }
        });
    }

    /**
     * The dialog left: the refused request is dropped and its screen closed, as BaseCallback's closes
     * it; a publishing step goes back to the one before (as the save's 1162 alert does).
     */
    @Override
    public void onRetry(R ui) {
        this.request = null;
        this.exception = null;
        ui.getBaseActivity().onBackPressed();
    }

    /** The dialog's retry: the refused request is sent again. */
    @Override
    public void onRetryFailed(R ui) {
        ui.sendRequest(this.request, this);
        this.request = null;
        this.exception = null;
    }

    @Override
    public Exception getException() {
        return this.exception;
    }

    @Override
    public final void onSuccess2(R ui, Request request, O result) {
        onResponse(ui, request, result);
    }

    public void onResponse(R ui, Request request, O result) {
        onSuccess(ui, request, result);
    }

    public void onSuccess(R ui, Request request, O result) {
        onResult(ui, request, result);
    }

    public void onResult(R ui, Request request, O result) {
    }
}
