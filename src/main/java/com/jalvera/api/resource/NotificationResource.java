/*
 * Builds request objects for the user's notifications under my/notifications: deleting by id,
 * listing one group's notifications with optional filters, fetching one notification and marking a
 * group as read. Each method composes a Uri.Builder and passes it to the inherited createRequest
 * or createListRequest along with the HTTP method and the response type.
 */
package com.jalvera.api.resource;

import android.net.Uri.Builder;

import com.jalvera.api.Resource;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.notification.reponse.Notification;

import java.util.List;

public class NotificationResource extends Resource {
	public NotificationResource(BusId busId, String language) {
		super(busId, language);
	}

	/**
	 * Each id becomes a repeated id parameter, so [3, 7] gives my/notifications?id=3&id=7; an
	 * empty list sends the DELETE with no id at all, and a null list throws NullPointerException
	 * in the loop.
	 */
	public ServiceRequest deleteNotifications( List<Long> notificationIds ) {
		final Builder uriBuilder = new Builder();
		uriBuilder.appendPath( "my" );
		uriBuilder.appendPath( "notifications" );
		for (Long id: notificationIds) {
			uriBuilder.appendQueryParameter("id", id + "");
		}

		return createRequest(null, Boolean.class, HttpMethod.DELETE, uriBuilder);
	}

	/**
	 * Path is my/notifications/group/{groupType}/{groupId}; status is sent only when not empty,
	 * limit and offset only when positive, and beforeNotificationId whenever it is not zero, so
	 * negative values are still sent.
	 */
	public ServiceListRequest getGroupNotifications( long groupId, String groupType, String status, int limit, int offset, long beforeNotificationId ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "notifications" );
		uri.appendPath( "group" );
		uri.appendPath( groupType );
		uri.appendPath( Long.toString( groupId ) );
		if ( !ValidationUtilities.isEmpty( status ) ) {
			uri.appendQueryParameter( "status", status );
		}
		if ( limit > 0 ) {
			uri.appendQueryParameter( "limit", Integer.toString( limit ) );
		}
		if ( offset > 0 ) {
			uri.appendQueryParameter( "offset", Integer.toString( offset ) );
		}
		if ( beforeNotificationId !=  0) {
			uri.appendQueryParameter("beforeNotificationId", Long.toString(beforeNotificationId));
		}
		return createListRequest(null, Notification[].class, HttpMethod.GET, uri);
	}

	public ServiceRequest getNotification(Long notificationId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "notifications" );
		uri.appendPath( notificationId.toString() );

		return createRequest(null, Notification.class, HttpMethod.GET, uri);
	}

	/** Marks a group's notifications read, up to and including lastNotificationId. */
	public ServiceRequest markGroupNotificationsRead(long groupId, String groupType, long lastNotificationId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "notifications" );
		uri.appendPath( "group" );
		uri.appendPath( groupType );
		uri.appendPath( Long.toString( groupId ) );
		uri.appendPath( "read" );
		// lastNotificationId is always sent, including when it is 0.
		uri.appendQueryParameter( "lastNotificationId", Long.toString( lastNotificationId ) );

		return createRequest(null, Boolean.class, HttpMethod.PUT, uri);
	}
}
