/*
 * Routes notifications and responses to receivers by MainBusReceiverId. Each registered id has a
 * ReceiverProxy that holds a weak reference to the currently attached receiver, the messages
 * buffered while none is attached, and the response callbacks keyed by request. Receiver ids are
 * initialized with this bus's handler, so messages sent to a receiver id arrive here and are
 * dispatched through onNotification or onResponse to its proxy. A request is registered, attached,
 * used to send requests, then detached or unregistered. Any request addressed to this bus is
 * answered with a failure response. The listener hears about each registration and unregistration.
 */
package com.jalvera.messaging;

import com.jalvera.messaging.bus.exception.RequestToActivityBusException;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.receiver.MainBusReceiver;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;
import com.jalvera.messaging.bus.receiver.ResponseCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Main Bus (delivers messages to the registered receivers).
 * There is only one Bus by default.
 */
@Singleton
public class MainBus extends Bus {

	/**
	 * Called after a proxy is added to or removed from receiverProxies.
	 */
	public interface Listener {

		void onReceiverRegistered(MainBusReceiverId receiverId);

		void onReceiverUnregistered(MainBusReceiverId receiverId);

	}

	public static class ReceiverProxy<T extends MainBusReceiver> {

		/**
		 * Keyed by identity, so two equal but distinct Request objects keep separate callbacks. A
		 * response finds its callback only through the same request instance.
		 */
		public final Map<Request, ResponseCallback<T, ?>> pendingCallbacks = new IdentityHashMap<Request, ResponseCallback<T, ?>>();

		/**
		 * Notifications and responses received while no active receiver is attached, kept in
		 * arrival order for attach to replay.
		 */
		public final List<AbstractMessage> pendingMessages = new ArrayList<AbstractMessage>();

		/**
		 * A weak reference, so the bus does not keep a receiver alive.
		 */
		public WeakReference<T> receiverRef;

		public final MainBusReceiverId<T> receiverId;

		public ReceiverProxy(final MainBusReceiverId<T> receiverId) {
			this.receiverId = receiverId;
		}

		/**
		 * Clears the reference when the receiver was collected or is no longer active. Messages
		 * arriving after that are buffered until the next attach.
		 */
		public T getReceiver() {
			T result = null;
			WeakReference<T> ref = receiverRef;
			if (ref != null) {
				result = ref.get();
				if (result == null || !result.isActive()) {
					receiverRef = null;
					result = null;
				}
			}
			return result;
		}

		public int getPendingCallbackCount() {
			return pendingCallbacks.size();
		}

		/**
		 * An inactive receiver is ignored and the previous reference stays. The cast throws if the
		 * receiver is not of receiverClass. Buffered messages are replayed in order and then
		 * cleared. A response whose callback is already gone is only dropped.
		 */
		public void attach(final MainBusReceiver receiver) {
			if (!receiver.isActive()) {
				return;
			}
			T receiverInstance = receiverId.receiverClass.cast(receiver);
			receiverRef = new WeakReference<T>(receiverInstance);
			for (AbstractMessage message : pendingMessages) {
				if (message instanceof Notification) {
					deliverNotification(receiverInstance, (Notification) message);
				} else if (message instanceof Response) {
					deliverResponse(receiverInstance, (Response) message);
				}
			}
			pendingMessages.clear();
		}

		/**
		 * Clears the reference only when the given receiver is the current active one. getReceiver
		 * may also clear a stale reference as a side effect.
		 */
		public void detach(final MainBusReceiver receiver) {
			if (getReceiver() == receiver) {
				receiverRef = null;
			}
		}

		/**
		 * Cancels every pending request, then passes each request and the receiver to its
		 * callback's dispatchRequest. Exceptions are caught per entry, so the rest still run. The
		 * callback map is not cleared here.
		 */
		public void onReceiverDestroyed(final MainBusReceiver receiver) {
			for (Request request : pendingCallbacks.keySet()) {
				request.cancel();
			}
			for (Map.Entry<Request, ResponseCallback<T, ?>> mapEntry : pendingCallbacks.entrySet()) {
				Request request = mapEntry.getKey();
				ResponseCallback<T, ?> callback = mapEntry.getValue();
				if (request != null) {
					if (callback != null) {
						try {
							callback.dispatchRequest((T) receiver, request);
						} catch (Exception e) {
							new StringBuilder().append("Error occured while processing receiver destruction: ")
									.append(receiver);
						}
					}
					request.cancel();
				}
			}
		}

		public final void deliverNotification(final T receiver, final Notification notification) {
			try {
				receiver.onNotification(notification);
			} catch (Exception e) {
				new StringBuilder().append("Error occured while processing notification: ").append(notification);
			}
		}

		/**
		 * Removing the callback means each request is answered at most once. A second response for
		 * the same request finds no callback.
		 */
		public final void deliverResponse(final T receiver, final Response response) {
			ResponseCallback<T, ?> callback = pendingCallbacks.remove(response.request);
			if (callback == null) {
				new StringBuilder().append("Unexpected response, callbak is not found: ").append(response);
			} else {
				try {
					callback.handleResponse(receiver, response);
				} catch (Exception e) {
					new StringBuilder().append("Error occured while processing response: ").append(response);
				}
			}
		}

		/**
		 * With no active receiver the notification waits in pendingMessages until attach.
		 */
		public void handleNotification(final Notification notification) {
			T receiver = getReceiver();
			if (receiver == null) {
				pendingMessages.add(notification);
			} else {
				deliverNotification(receiver, notification);
			}
		}

		public void handleResponse(final Response response) {
			T receiver = getReceiver();
			if (receiver == null) {
				pendingMessages.add(response);
			} else {
				deliverResponse(receiver, response);
			}
		}

		/**
		 * Registering the same request instance again replaces its earlier callback.
		 */
		public void addCallback(final Request request, final ResponseCallback<T, ?> callback) {
			pendingCallbacks.put(request, callback);
		}

	}

	/**
	 * Maps each registered receiver id to its proxy, using the ids' equals and hashCode.
	 */
	public final Map<MainBusReceiverId, ReceiverProxy> receiverProxies = new HashMap<MainBusReceiverId, ReceiverProxy>();

	/**
	 * May be null, in which case registration events are not reported.
	 */
	public Listener listener;

	public MainBus() {
		super(new MainBusId());
	}

	@Override
	public void onNotification(final Notification notification) {
		BusId recipient = notification.recipient;
		if (!(recipient instanceof MainBusReceiverId)) {
			new StringBuilder().append("Recipient Id of received notification is unexpected: ")
					.append(notification.recipient);
			return;
		}
		@SuppressWarnings("rawtypes")
		MainBusReceiverId receiverId = (MainBusReceiverId) recipient;
		@SuppressWarnings("rawtypes")
		ReceiverProxy receiverProxy = receiverProxies.get(receiverId);
		if (receiverProxy == null) {
			new StringBuilder().append("Recipient Id of received notification is unknown: ")
					.append(notification.recipient);
			return;
		}
		receiverProxy.handleNotification(notification);
	}

	@Override
	public void onRequest(final Request request) {
		if (request.isCancelled()) {
			return;
		}
		new StringBuilder().append("Request sent to a main bus. Class: ").append(request.getClass())
				.append(", bus id: ").append(busId);
		forward(Response.failure(request, new RequestToActivityBusException()));
	}

	@Override
	public void onResponse(final Response response) {
		if (response.request.isCancelled()) {
			return;
		}
		BusId recipient = response.recipient;
		if (!(recipient instanceof MainBusReceiverId)) {
			new StringBuilder().append("Recipient Id of received response is unexpected: ")
					.append(response.recipient);
			return;
		}
		@SuppressWarnings("rawtypes")
		MainBusReceiverId receiverId = (MainBusReceiverId) recipient;
		@SuppressWarnings("rawtypes")
		ReceiverProxy receiverProxy = receiverProxies.get(receiverId);
		if (receiverProxy == null) {
			new StringBuilder().append("Recipient Id of received response is unknown: ")
					.append(response.recipient);
			return;
		}
		receiverProxy.handleResponse(response);
	}

	/**
	 * Returns 0 for an id that is not registered.
	 */
	public int getPendingRequestCount(final MainBusReceiverId receiverId) {
		@SuppressWarnings("rawtypes")
		ReceiverProxy receiverProxy = receiverProxies.get(receiverId);
		return receiverProxy == null ? 0 : receiverProxy.getPendingCallbackCount();
	}

	/**
	 * Attaches the receiver to the bus and delivers the notifications and
	 * responses queued while no receiver was attached. Inactive receivers are
	 * ignored.
	 * 
	 * @param receiverId
	 *            Bus Id of the receiver.
	 * @param receiver
	 *            The receiver instance.
	 */
	@SuppressWarnings("unchecked")
	public void attachReceiver(final MainBusReceiverId<? extends MainBusReceiver> receiverId, final MainBusReceiver receiver) {
		ReceiverProxy<?> receiverProxy = receiverProxies.get(receiverId);
		if (receiverProxy != null) {
			receiverProxy.attach(receiver);
		}
	}

	/**
	 * Every call makes a new id, initialized with this bus's handler, and a fresh proxy stored in
	 * the map.
	 */
	public <T extends MainBusReceiver> MainBusReceiverId<T> registerReceiver(final String name, final Class<T> receiverClass) {
		MainBusReceiverId<T> result = new MainBusReceiverId<T>(name, receiverClass);
		result.initialize(getHandler());
		receiverProxies.put(result, new ReceiverProxy<T>(result));
		if (listener != null) {
			listener.onReceiverRegistered(result);
		}
		return result;
	}

	/**
	 * Detaches the receiver from the bus. Nothing happens unless the given
	 * receiver is the attached one.
	 * 
	 * @param receiverId
	 *            Bus Id of the receiver.
	 * @param receiver
	 *            The receiver instance.
	 */
	public void detachReceiver(final MainBusReceiverId<? extends MainBusReceiver> receiverId, final MainBusReceiver receiver) {
		ReceiverProxy<?> receiverProxy = receiverProxies.get(receiverId);
		if (receiverProxy != null) {
			receiverProxy.detach(receiver);
		}
	}

	/**
	 * The proxy is removed first, so later messages for this id take the unknown-recipient branch.
	 * The listener is told only when a proxy existed.
	 */
	public <T extends MainBusReceiver> void unregisterReceiver(final MainBusReceiverId<T> receiverId, final T receiver) {
		ReceiverProxy<?> receiverProxy = receiverProxies.remove(receiverId);
		if (receiverProxy != null) {
			receiverProxy.onReceiverDestroyed(receiver);
			if (listener != null) {
				listener.onReceiverUnregistered(receiverId);
			}
		}
	}

	/**
	 * Initializes the receiver id if needed and registers it to the bus unless
	 * it is already registered.
	 * 
	 * @param receiverId
	 *            Id of the (possible) receiver. Can be null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends MainBusReceiver> void ensureRegistered(final MainBusReceiverId<T> receiverId) {
		// The id is initialized only when needed, which avoids the exception a second initialize
		// throws. A null id skips this step but is still registered under the null key.
		if (receiverId != null && !receiverId.isInitialized()) {
			receiverId.initialize(getHandler());
		}
		if (!receiverProxies.containsKey(receiverId)) {
			receiverProxies.put(receiverId, new ReceiverProxy<T>(receiverId));
			if (listener != null) {
				listener.onReceiverRegistered(receiverId);
			}
		}
	}

	public void postDelayed2(final Runnable task, final long delay) {
		// Runs the task on this bus's handler thread after delay milliseconds.
		getHandler().postDelayed(task, delay);
	}

	public void sendNotification(final Notification notification) {
		forward(notification);
	}

	/**
	 * An unregistered sender makes the request drop with no callback. The callback is stored
	 * before forwarding, so it is in place when the response arrives.
	 */
	public <T extends MainBusReceiver> void sendRequest(final MainBusReceiverId<T> sender, final Request request, final ResponseCallback<T, ?> callback) {
		@SuppressWarnings("unchecked")
		ReceiverProxy<T> receiverProxy = receiverProxies.get(sender);
		if (receiverProxy == null) {
			new StringBuilder().append("Recipient Id of sent request is unknown: ").append(sender);
			return;
		}
		request.setSender(sender);
		receiverProxy.addCallback(request, callback);
		forward(request);
	}

	public void setListener(final Listener listener) {
		this.listener = listener;
	}

}
