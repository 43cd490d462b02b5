package com.jalvera.base;

import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;

/**
 * A callback that sends a failed request again on its own, 10 seconds later (Model.postRetry),
 * for as long as it keeps failing. A result reaches onResponse, which passes it on to onSuccess
 * and then onResult; a subclass overrides the one it needs.
 */
public abstract class AutoRetryCallback<R extends BaseUi<R>, O> extends ResponseCallback<R, O> {

    @Override
    public void onFailure(final R ui, final Request request, Exception exception) {
        final AutoRetryCallback<R, O> callback = this;
        ui.getModel().postRetry(request.getClass().getSimpleName(), exception, new Runnable() {
            @Override
            public void run() {
                ui.sendRequest(request, callback);
            }
        });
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
