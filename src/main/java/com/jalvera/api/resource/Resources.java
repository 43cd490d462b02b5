/*
 * Holds one instance of each of ten resource classes, all built with the same bus id and language,
 * so callers reach every endpoint group through one object.
 */
package com.jalvera.api.resource;

import com.jalvera.messaging.BusId;

public final class Resources {
	public final MyResource myResource;
	public final TopicResource topicResource;
	public final NotificationResource notificationResource;
	public final PaymentResource paymentResource;
	public final CourierResource courierResource;
	public final UserResource userResource;
	public final ClientResource clientResource;
	public final AgreementResource agreementResource;
	public final LoginResource loginResource;
	public final BasketResource basketResource;

	/**
	 * All ten are created eagerly here and assigned once to final fields; nothing is created
	 * lazily or replaced later.
	 */
	public Resources(final BusId busId, final String language) {
		myResource = new MyResource( busId, language );
		topicResource = new TopicResource( busId, language );
		notificationResource = new NotificationResource( busId, language );
		paymentResource = new PaymentResource(busId, language);
		courierResource = new CourierResource(busId, language);
		userResource = new UserResource(busId, language);
		clientResource = new ClientResource(busId, language);
		agreementResource = new AgreementResource(busId, language);
		loginResource = new LoginResource(busId, language);
		basketResource = new BasketResource(busId, language);
	}
}
