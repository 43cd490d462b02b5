/*
 * Turns a Response into calls to overridable hooks, each of which by default forwards to another
 * or does nothing; handleResponse is the entry point.
 */
package com.jalvera.messaging.bus.receiver;

import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;

public abstract class ResponseCallback<R extends MainBusReceiver, O> {
    public void onRequest(R receiver, Request request) {
    }

    final public void dispatchRequest(R receiver, Request request) {
        onRequest(receiver, request);
    }

    public void onFailure(R receiver, Request request, Exception e) {
        onError(receiver, request, e);
    }

    public void onSuccess2(R receiver, Request request, O result) {
        onSuccess(receiver, request, result);
    }

    /** The success hook under the name most callbacks override; onSuccess2 hands on to it. */
    public void onSuccess(R receiver, Request request, O result) {
        onResponse(receiver, request, result);
    }

    public void onResponse(R receiver, Request request, O result) {
    }

    /** The failure hook under the name some callbacks override; onFailure hands on to it. */
    public void onError(R receiver, Request request, Exception e) {
    }

    final public void handleResponse(R receiver, Response response) {
        // A response to a cancelled request is dropped without calling any hook.
        if (response.request.isCancelled()) {
            return;
        }

        Request request = response.request;

        // Unchecked under erasure: a result of the wrong type shows up as ClassCastException only
        // where an override uses it as O.
        @SuppressWarnings("unchecked")
        O result = (O) response.result;

        // Success is tested first, so a response flagged successful that also carries an exception
        // goes to the success hooks; a response that is neither throws.
        if (response.isSuccessful()) {
            onSuccess2(receiver, request, result);
        } else if (response.isFailed()) {
            onFailure(receiver, request, response.exception);
        } else {
            throw new IllegalStateException("Unexpected response");
        }
    }
}
