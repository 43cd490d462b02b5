/*
 * Holds the fixed parts of one HTTP call that is sent as a bus request: the method, the URL, an
 * optional body and the class the response is parsed into. The second constructor also attaches a
 * list of entries.
 */
package com.jalvera.api;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Request;

import java.util.List;

public class ServiceRequest<O> extends Request<O> {

    public final Object body;

    public final Class responseClass;

    public final HttpMethod method;

    public final String url;
    /**
     * This is not final and stays null when the first constructor is used, so readers must allow
     * for null.
     */
    public List entries;

    public ServiceRequest(BusId busId, HttpMethod httpMethod, String url, Object body, Class responseClass) {
        super(busId);
        this.method = httpMethod;
        this.url = url;
        this.body = body;
        this.responseClass = responseClass;
    }

    public String getUrl() {
        return this.url;
    }

    public ServiceRequest(BusId busId, HttpMethod httpMethod, String url, Object body, Class responseClass, List entries) {
        super(busId);
        this.method = httpMethod;
        this.url = url;
        this.body = body;
        this.responseClass = responseClass;
        this.entries = entries;
    }
}
