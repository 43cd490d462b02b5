/*
 * Base contract: accepts tells whether a message is handled, and dispatch handles it against a
 * bus.
 */
package com.jalvera.messaging.bus.receiver;

import com.jalvera.messaging.bus.jobs.ServiceBus;
import com.jalvera.messaging.bus.model.AbstractMessage;

public abstract class Receiver {
    public abstract void dispatch(ServiceBus bus, AbstractMessage message);

    public abstract boolean accepts(AbstractMessage message);
}
