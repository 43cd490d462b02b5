/*
 * Buffers the messages an unmanaged handler emits while it handles one message, and posts them to
 * the bus in flush. The lists stay null until the first add, so a handler that emits nothing
 * allocates nothing. Errors are only logged and no failure response is generated, so the sender of
 * a failed request gets a reply only if the handler added one.
 */
package com.jalvera.messaging.bus.proxy;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.messaging.bus.jobs.ServiceBus;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.receiver.UnmanagedReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UnmanagedBusProxy {
    public final AbstractMessage message;
    public final ServiceBus bus;
    public final UnmanagedReceiver receiver;

    public List<Notification> notifications;
    public List<Request> requests;
    public List<Response> responses;

    public UnmanagedBusProxy(ServiceBus bus, AbstractMessage message, UnmanagedReceiver receiver) {
        this.bus = bus;
        this.message = message;
        this.receiver = receiver;
    }

    /**
     * Posts notifications first, then requests, then responses, each list in insertion order; each
     * request is handed to postUnmanagedRequest along with this proxy's receiver.
     */
    public void flush() {
        if (notifications != null) {
            for (Notification n : notifications) {
                bus.postNotification(n);
            }
        }

        if (requests != null) {
            for (Request r : requests) {
                bus.postUnmanagedRequest(r, receiver);
            }
        }

        if (responses != null) {
            for (Response r : responses) {
                bus.postResponse(r);
            }
        }
    }

    /**
     * The message is formatted and logged together with the exception; it is not rethrown.
     */
    public void handleError(Exception e) {
        String errorMsg = String.format("Error occured processing message: %s", this.message);
        Logger.getLogger(UnmanagedBusProxy.class.getName()).log(Level.SEVERE, errorMsg, e);
    }

    public void addNotification(Notification n) {
        ValidationUtilities.validateArgument("notification", n);

        // Created on first use; flush skips any list that is still null.
        if (notifications == null) {
            notifications = new ArrayList<>();
        }

        notifications.add(n);
    }

    public void addRequest(Request r) {
        ValidationUtilities.validateArgument("request", r);

        if (requests == null) {
            requests = new ArrayList<>();
        }

        requests.add(r);
    }

    public void addResponse(Response r) {
        ValidationUtilities.validateArgument("response", r);

        if (responses == null) {
            responses = new ArrayList<>();
        }

        responses.add(r);
    }
}
