/*
 * Holds one fork: a parent message, the receiver and join callback that handle it, and the child
 * requests sent on its behalf. Responses are stored in a parallel array at the index of the
 * matching request, so responses[i] answers requests[i]. Requests are matched by identity. Callers
 * add responses as they arrive and check isComplete to learn when every child has answered.
 */
package com.jalvera.messaging.bus.jobs;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.receiver.JoinCallback;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;

/**
 * A complex job that has multiple steps.
 * <p>
 * First, starts as a notification/request message, than forks into multiple
 * independent of each other sub-requests and waits
 * all to complete to start handling/completing the parent.
 */
public final class ForkedJob {

    public final BusId                  busId;

    public final ManagedReceiver        receiver;
    public final JoinCallback           joinCallback;
    public final AbstractMessage        message;
    public final Request[]              requests;
    public final Response[]             responses;

    public ForkedJob(BusId busId,
                     ManagedReceiver receiver,
                     JoinCallback joinCallback,
                     AbstractMessage message,
                     Request[] requests) {
        this.busId = busId;
        this.receiver = receiver;
        this.message = message;
        this.joinCallback = joinCallback;
        this.requests = requests;
        // Sized to match requests, so a job with no requests reports complete at once.
        this.responses = new Response[requests.length];
    }

    public void addResponse(Response response) {
        for (int i = 0; i < requests.length; i++) {
            // This is an identity match, so an equal but distinct Request object ends up in the
            // "Not belongs to here" failure.
            if (response.request == requests[i]) {
                // A second response for the same child throws instead of overwriting the first.
                if (responses[i] != null) {
                    throw new IllegalStateException("Already recieved");
                } else {
                    responses[i] = response;
                    return;
                }
            }
        }
        throw new IllegalStateException("Not belongs to here");
    }

    public boolean isComplete() {
        for (final Response resp : responses) {
            if (resp == null) {
                return false;
            }
        }
        return true;
    }

}
