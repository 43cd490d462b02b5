/*
 * Receiver that routes each message by its runtime kind to one of three handlers and buffers their
 * output in an UnmanagedBusProxy.
 */
package com.jalvera.messaging.bus.receiver;

import com.jalvera.messaging.bus.jobs.ServiceBus;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.proxy.UnmanagedBusProxy;

public abstract class UnmanagedReceiver extends Receiver {
    public abstract void handleNotification(UnmanagedBusProxy proxy, Notification notification);

    public abstract void handleRequest(UnmanagedBusProxy proxy, Request request);

    public abstract void handleResponse(UnmanagedBusProxy proxy, Response response);

    @Override
    public final void dispatch(ServiceBus bus, AbstractMessage message) {
        UnmanagedBusProxy proxy = new UnmanagedBusProxy(bus, message, this);

        try {
            // A message that is none of the three kinds reaches no handler but still gets a flush,
            // which then posts nothing.
            if (message instanceof Notification) {
                handleNotification(proxy, (Notification) message);
            } else if (message instanceof Request) {
                handleRequest(proxy, (Request) message);
            } else if (message instanceof Response) {
                handleResponse(proxy, (Response) message);
            }
        } catch (Exception e) {
            // The exception is only logged and flush still runs, so messages added before the
            // failure are posted.
            proxy.handleError(e);
        } finally {
            proxy.flush();
        }
    }
}
