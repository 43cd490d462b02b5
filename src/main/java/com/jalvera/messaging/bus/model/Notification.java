/*
 * A message holding only a recipient; ManagedBusProxy.setResponse refuses any response for it.
 */
package com.jalvera.messaging.bus.model;

import com.jalvera.messaging.BusId;

public class Notification extends AbstractMessage {
    public Notification(BusId recipient) {
        super(recipient);
    }
}
