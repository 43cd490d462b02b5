/*
 * Bus request addressed to a BusId that carries the credentials to log in with. Its result type is
 * Void.
 */
package com.jalvera.api;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Request;

public final class LoginRequest extends Request<Void> {
    public final Credentials credentials;

    public LoginRequest(BusId busId, Credentials credentials) {
        super(busId);
        this.credentials = credentials;
    }
}
