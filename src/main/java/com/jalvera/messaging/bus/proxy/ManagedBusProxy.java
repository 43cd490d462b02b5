/*
 * Collects what a managed handler produces for one message and posts it to the bus when handling
 * ends. A handler either sets one response or forks sub-requests, never both, and may leave
 * notifications in the list. complete posts whatever was collected, and fail first replaces it
 * with a failure outcome. When work is forked, the reply to the original request and a
 * notification's completion are left to the forked job, which ManagedReceiver later runs with a
 * fresh proxy.
 */
package com.jalvera.messaging.bus.proxy;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.messaging.bus.exception.NoResponseException;
import com.jalvera.messaging.bus.jobs.ForkedJob;
import com.jalvera.messaging.bus.jobs.ServiceBus;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.receiver.JoinCallback;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;

import java.util.List;

public class ManagedBusProxy {
    public final AbstractMessage message;
    public final ServiceBus bus;
    public final ManagedReceiver receiver;

    public Response response;
    public ForkedJob forkedJob;
    public List<Notification> notifications;

    public ManagedBusProxy(ServiceBus bus, AbstractMessage message, ManagedReceiver receiver) {
        this.bus = bus;
        this.message = message;
        this.receiver = receiver;
    }

    /**
     * This excludes setResponse: once a response or a fork exists, the other is refused, so
     * complete never posts both for one message.
     */
    public void fork(JoinCallback thenDo, Request... requests) {
        ValidationUtilities.validateArgument("callback", thenDo);
        ValidationUtilities.assertArgument("requests", requests);

        if (this.response != null) {
            throw new IllegalStateException("Response is already set");
        }

        if (this.forkedJob != null) {
            throw new IllegalStateException("Forked job is already set");
        }

        this.forkedJob = new ForkedJob(bus.busId, this.receiver, thenDo, this.message, requests);
    }

    public void complete() {
        // A request left with neither a response nor a fork would otherwise get no reply, so a
        // NoResponseException failure is posted in its place.
        if (this.message instanceof Request && this.response == null && this.forkedJob == null) {
            this.response = Response.failure((Request) message, new NoResponseException());
        }

        if (this.response != null) {
            this.bus.postResponse(this.response);
        }

        if (this.forkedJob != null) {
            this.bus.postForkedJob(this.forkedJob);
        }

        if (this.notifications != null) {
            for (Notification n : notifications) {
                this.bus.postNotification(n);
            }
        }

        // A forked notification is not completed here; the proxy built for the join schedules its
        // completion once that proxy completes without forking again.
        if (message instanceof Notification && this.forkedJob == null) {
            this.bus.scheduleNotificationCompletion((Notification) message);
        }
    }

    public void fail(Exception e) {
        // Earlier forks and notifications are dropped, and for a request any response already set
        // is overwritten by the failure.
        this.forkedJob = null;
        this.notifications = null;

        if (this.message instanceof Request) {
            this.response = Response.failure((Request) this.message, e);
        }
    }

    public void setResponse(Response response) {
        ValidationUtilities.validateArgument("response", response);

        if (!(this.message instanceof Request)) {
            throw new IllegalStateException("Only requests can have responses");
        }

        if (response.request != this.message) {
            throw new IllegalStateException("Response for a different request.");
        }

        if (this.response != null) {
            throw new IllegalStateException("Response is already set");
        }

        if (this.forkedJob != null) {
            throw new IllegalStateException("Forked job is already set");
        }

        this.response = response;
    }
}
