/*
 * Builds the GET request for users/phone/info, which carries hashedParam as the token query
 * parameter and is decoded into UserPhone.
 */
package com.jalvera.api.resource;

import android.net.Uri;

import com.jalvera.api.Resource;
import com.jalvera.api.ServiceRequest;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.account.users.response.UserPhone;

public class UserResource extends Resource {

	public UserResource(BusId busId, String lang) {
		super(busId, lang);
	}

	public ServiceRequest<UserPhone> getPhoneInfo(String hashedParam) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("users");
		builder.appendPath("phone");
		builder.appendPath("info");
		// appendQueryParameter percent-encodes the token value before it goes into the URL.
		builder.appendQueryParameter("token", hashedParam);

		return createRequest(null, UserPhone.class, HttpMethod.GET, builder);
	}
}
