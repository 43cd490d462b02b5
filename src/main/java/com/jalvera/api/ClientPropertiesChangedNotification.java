/*
 * Bus notification that carries the new ClientProperties snapshot together with the BusId of its
 * sender.
 */
package com.jalvera.api;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Notification;

public final class ClientPropertiesChangedNotification extends Notification {

    public final ClientProperties properties;

    public ClientPropertiesChangedNotification(BusId source, ClientProperties properties) {
        super(source);

        this.properties = properties;
    }

}
