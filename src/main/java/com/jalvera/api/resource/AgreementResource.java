/*
 * Builds the requests for reading an agreement, checking whether it has been accepted and
 * accepting it. Each method places the type's name() in a path segment or a "type" query
 * parameter, then hands the path to the inherited createRequest.
 */
package com.jalvera.api.resource;

import android.net.Uri;

import com.jalvera.api.Resource;
import com.jalvera.api.ServiceRequest;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.agreement.response.Agreement;

public class AgreementResource extends Resource {
    public AgreementResource(BusId busId, String currentPage) {
        super(busId, currentPage);
    }

    public ServiceRequest getAgreement(AgreementType agreementType) {
        Uri.Builder pathBuilder = new Uri.Builder();
        pathBuilder.appendPath("agreements");
        pathBuilder.appendPath("type");
        // The name of the type becomes the last path segment, so a type whose name() is X gives
        // agreements/type/X.
        pathBuilder.appendPath(agreementType.name());
        return createRequest(null, Agreement.class, HttpMethod.GET, pathBuilder);
    }

    public ServiceRequest isAccepted(AgreementType agreementType) {
        Uri.Builder pathBuilder = new Uri.Builder();
        pathBuilder.appendPath("agreements");
        pathBuilder.appendPath("accepted");
        pathBuilder.appendQueryParameter("type", agreementType.name());
        // The response is read as a Boolean.
        return createRequest(null, Boolean.class, HttpMethod.GET, pathBuilder);
    }

    public ServiceRequest acceptAgreement(AgreementType agreementType) {
        Uri.Builder pathBuilder = new Uri.Builder();
        pathBuilder.appendPath("agreements");
        pathBuilder.appendPath("user");
        pathBuilder.appendPath("accept");
        pathBuilder.appendQueryParameter("type", agreementType.name());
        // Same path pattern as isAccepted, but sent as POST; its Boolean response is the result of
        // accepting.
        return createRequest(null, Boolean.class, HttpMethod.POST, pathBuilder);
    }
}
