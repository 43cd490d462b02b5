/*
 * Notification subtype with no added data; only its type tells it apart from other notifications.
 */
package com.jalvera.messaging.bus.model;

import com.jalvera.messaging.BusId;

public class ServiceBusStartedNotification extends Notification {
    public ServiceBusStartedNotification(BusId recipient) {
        super(recipient);
    }
}
