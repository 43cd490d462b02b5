/*
 * Immutable reply to a Request, addressed back to that request's sender and carrying either a
 * result or an exception.
 */
package com.jalvera.messaging.bus.model;

import com.jalvera.arch.util.ValidationUtilities;

final public class Response<O> extends AbstractMessage {
    public final Request request;
    public final Object result;
    public final boolean successful;
    public final Exception exception;

    public Response(Request request, Object result, boolean successful, Exception exception) {
        // The recipient is taken from the request's sender, so a null request throws
        // NullPointerException here before any field is set.
        super(request.getSender());

        this.request = request;
        this.result = result;
        this.successful = successful;
        this.exception = exception;
    }

    public static Response failure(Request request, Exception exception) {
        ValidationUtilities.validateArgument("exception", exception);

        return new Response(request, null, false, exception);
    }

    public static Response success(Request request, Object result) {
        return new Response(request, result, true, null);
    }

    /**
     * Failure is judged by the exception alone and success by the flag alone, so a response built
     * directly with false and no exception is neither.
     */
    public boolean isFailed() {
        return exception != null;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
