/*
 * Builds the GET request for the full courier list.
 */
package com.jalvera.api.resource;

import android.net.Uri;

import com.jalvera.api.Resource;
import com.jalvera.api.ServiceRequest;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.securetrade.entity.Courier;

public class CourierResource extends Resource {
    public CourierResource(BusId busId, String currentPage) {
        super(busId, currentPage);
    }

    public ServiceRequest getAllCouriers() {
        Uri.Builder pathBuilder = new Uri.Builder();
        pathBuilder.appendPath("couriers");
        pathBuilder.appendPath("all");
        // Uses createListRequest with Courier[].class because the response from couriers/all is
        // read as an array of couriers, not a single object.
        return createListRequest(null, Courier[].class, HttpMethod.GET, pathBuilder);
    }
}
