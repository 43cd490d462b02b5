/*
 * Bus notification addressed to a BusId, with no payload of its own.
 */
package com.jalvera.api;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Notification;

public final class LoginCancelledNotification extends Notification {
    public LoginCancelledNotification(BusId busId) {
        super(busId);
    }
}
