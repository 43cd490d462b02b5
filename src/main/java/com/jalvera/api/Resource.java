/*
 * Base class for API resources. It holds the bus that responses go to and the language of the
 * user. Each factory method adds the language query parameter to the builder the caller passes in,
 * then creates a plain, list or paged request for that bus.
 */
package com.jalvera.api;

import android.net.Uri;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.base.client.entity.PagingParameters;

public abstract class Resource {
    public final BusId busId;
    public final String language;

    public Resource(BusId busId, String language) {
        this.busId = busId;
        this.language = language;
    }

    public void appendLanguage(Uri.Builder url) {
        // This changes the caller's builder in place, so reusing one builder for a second request
        // adds the language parameter a second time.
        url.appendQueryParameter("language", this.language);
    }

    public PagedServiceRequest createPagedRequest(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder url, PagingParameters pagingParameters, boolean usePathPaging) {
        // The language is added before the paging parameters, so paging comes after it in the
        // final query.
        appendLanguage(url);
        return new PagedServiceRequest(this.busId, httpMethod, url.toString(), body, responseClass, pagingParameters, usePathPaging);
    }

    public ServiceListRequest createListRequest(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder url) {
        appendLanguage(url);
        return new ServiceListRequest(this.busId, httpMethod, url.toString(), body, responseClass);
    }

    public ServiceRequest createRequest(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder url) {
        appendLanguage(url);
        return new ServiceRequest(this.busId, httpMethod, url.toString(), body, responseClass);
    }
}
