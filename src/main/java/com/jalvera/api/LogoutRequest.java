/*
 * Bus request for a BusId with no payload and a Void result.
 */
package com.jalvera.api;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Request;

public final class LogoutRequest extends Request<Void> {
    public LogoutRequest(BusId busId) {
        super(busId);
    }
}
