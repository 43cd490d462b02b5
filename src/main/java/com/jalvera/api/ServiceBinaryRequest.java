/*
 * A service request whose response class is fixed to byte[], for endpoints whose raw body is
 * wanted instead of a parsed object.
 */
package com.jalvera.api;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;

public class ServiceBinaryRequest extends ServiceRequest<byte[]> {
    public ServiceBinaryRequest(BusId busId, HttpMethod httpMethod, String url, Object body) {
        super(busId, httpMethod, url, body, byte[].class);
    }
}
