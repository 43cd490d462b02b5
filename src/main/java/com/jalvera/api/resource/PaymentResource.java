/*
 * Builds request objects for payment and doping endpoints: charging an uptodate form, checking a
 * payment by its id, and asking for a doping suggestion for a classified. Each method composes a
 * Uri.Builder and passes it, with the body, the response type and the HTTP method, to the
 * inherited createRequest.
 */
package com.jalvera.api.resource;

import android.net.Uri.Builder;

import com.jalvera.api.Resource;
import com.jalvera.api.ServiceRequest;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.doping.response.CheckDopingSuggestionResponse;
import com.jalvera.model.payment.request.RalUptodateForm;
import com.jalvera.model.payment.response.RalChargeUptodateResponse;
import com.jalvera.model.payment.response.RalCheckUptodateResponse;

public class PaymentResource extends Resource {
	public PaymentResource(BusId busId, String language) {
		super(busId, language);
	}

	/**
	 * POST to payment/uptodate/charge with the form as body.
	 */
	public ServiceRequest chargeUptodate(RalUptodateForm modelWrapper) {
		Builder uri	= new Builder();
		uri.appendPath( "payment" );
		uri.appendPath( "uptodate" );
		uri.appendPath( "charge" );

		return createRequest(modelWrapper, RalChargeUptodateResponse.class, HttpMethod.POST, uri);
	}

	public ServiceRequest checkDopingSuggestion( String classifiedId) {
		Builder builder = new Builder();
		builder.appendPath( "dopings" );
		builder.appendPath( "suggest" );
		builder.appendQueryParameter( "classifiedId", classifiedId);
		// dopingSource is a fixed value, so only classifiedId varies between calls.
		builder.appendQueryParameter( "dopingSource", "classified_detail_doping_suggestion");

		return createRequest(null, CheckDopingSuggestionResponse.class, HttpMethod.GET, builder);
	}

	public ServiceRequest checkUptodate( String paymentId ) {
		Builder uri	= new Builder();
		uri.appendPath( "payment" );
		uri.appendPath( "uptodate" );
		uri.appendPath( "check" );
		// The payment id is the last path segment, as in payment/uptodate/check/{paymentId}.
		uri.appendPath( paymentId );
		return createRequest(null, RalCheckUptodateResponse.class, HttpMethod.GET, uri);
	}
}
