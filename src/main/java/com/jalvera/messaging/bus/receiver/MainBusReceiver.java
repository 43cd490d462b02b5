/*
 * Contract for receivers identified by an id, with an active flag and a notification callback.
 */
package com.jalvera.messaging.bus.receiver;

import com.jalvera.messaging.bus.model.Notification;

public interface MainBusReceiver {
    MainBusReceiverId getReceiverId();

    boolean isActive();

    void onNotification(final Notification notification);
}
