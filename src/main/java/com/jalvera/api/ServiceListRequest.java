/*
 * A service request for list responses. It passes null as the response class and keeps the element
 * type in itemClass, each result being a ListEntry of O.
 */
package com.jalvera.api;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;

public class ServiceListRequest<O> extends ServiceRequest<ListEntry<O>> {
    public final Class itemClass;

    public ServiceListRequest(BusId busId, HttpMethod httpMethod, String url, Object body, Class itemClass) {
        super(busId, httpMethod, url, body, null);
        this.itemClass = itemClass;
    }
}
