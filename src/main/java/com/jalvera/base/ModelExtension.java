/*
 * Wraps a Model and forwards each request-building call to it unchanged. It adds one helper that
 * appends the model's language code as a query parameter.
 */
package com.jalvera.base;

import android.net.Uri;

import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.ServiceBinaryRequest;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.base.client.entity.PagingParameters;

import java.util.List;

public class ModelExtension {
    /**
     * Every request is built by this model, and the extension keeps no state of its own.
     */
    public final Model model;

    public ModelExtension(Model model) {
        super();
        this.model = model;
    }

    public void appendLanguage(Uri.Builder builder) {
        // E.g. a languageCode of "en" turns a builder for /items into /items?language=en. The
        // parameter is appended, not replaced, so calling twice adds language twice.
        builder.appendQueryParameter("language", this.model.languageCode);
    }

    /**
     * pagingViaHeader is passed through as is, and the Model receives it to decide how paging is
     * sent.
     */
    public PagedServiceRequest createPagedRequest(Object body, Class<?> type, HttpMethod httpMethod, Uri.Builder uriFrag, PagingParameters paging, boolean pagingViaHeader) {
        return this.model.createPagedRequest(body, type, httpMethod, uriFrag, paging, pagingViaHeader);
    }

    public ServiceBinaryRequest createBinaryRequest(Object body, HttpMethod httpMethod, Uri.Builder uriFrag) {
        return this.model.createBinaryRequest(body, httpMethod, uriFrag);
    }

    public ServiceListRequest createListRequest(Object body, Class<?> type, HttpMethod httpMethod, Uri.Builder uriFrag) {
        return this.model.createListRequest(body, type, httpMethod, uriFrag);
    }

    public ServiceRequest createRequest(Object body, Class<?> type, HttpMethod httpMethod, Uri.Builder uriFrag) {
        return this.model.createRequest(body, type, httpMethod, uriFrag);
    }

    public ServiceRequest createRequestWithList(Object body, Class<?> type, HttpMethod httpMethod, Uri.Builder uriFrag, List<?> list) {
        return this.model.createRequestWithList(body, type, httpMethod, uriFrag, list);
    }
}
