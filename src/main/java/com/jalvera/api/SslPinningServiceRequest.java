/*
 * Builds a service request fixed to HTTP GET for a given path and a class supplied by the caller.
 */
package com.jalvera.api;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;

public class SslPinningServiceRequest<O> extends ServiceRequest<O> {

    public SslPinningServiceRequest(BusId id, final String path, final Class certificateQueryResponseClass) {
        // The method is always GET here, and null is passed as the parent's fourth argument.
        super(id, HttpMethod.GET, path, null, certificateQueryResponseClass);
    }
}
