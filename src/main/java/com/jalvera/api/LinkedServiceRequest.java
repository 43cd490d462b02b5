/*
 * Service request whose result O can be counted and turned into Parcelables, and which can produce
 * a LinkedServiceRequest from a Parcelable. Subclasses supply all five conversions.
 */
package com.jalvera.api;

import android.os.Parcelable;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;

public abstract class LinkedServiceRequest<O> extends ServiceRequest<O> {
    public abstract int getItemCount(O result);

    public abstract Parcelable toParcelable(O result);

    public abstract Parcelable toParcelableItem(O result);

    public abstract LinkedServiceRequest withParcelable(Parcelable parcelable);

    public abstract LinkedServiceRequest withParcelableItem(Parcelable parcelable);

    public LinkedServiceRequest(BusId busId, HttpMethod httpMethod, String url, Object body, Class responseClass) {
        super(busId, httpMethod, url, body, responseClass);
    }
}
