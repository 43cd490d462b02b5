/*
 * Implements a bus that receives messages through an Android Handler. The Handler's callback takes
 * messages with code 1, and dispatch passes each one to onRequest, onResponse or onNotification
 * according to its type. The constructor builds the handler and binds it to the bus id, so
 * messages sent to that id reach this bus. forward hands a message to its recipient id for
 * delivery.
 */
package com.jalvera.messaging;

import android.os.Handler;
import android.os.Message;

import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;

/**
 * Base class to implement buses. Note that a bus can subscribe only and only to
 * single thread.
 */
public abstract class Bus {

	public final BusId busId;

	public final Handler handler;

	/**
	 * The no-looper Handler constructor binds to the calling thread's Looper, so this thread must
	 * have one. initialize flushes any messages already queued on busId and throws if that id
	 * already has a handler, so each BusId can back only one bus.
	 */
	public Bus(final BusId busId) {
		this.busId = busId;
		handler = new Handler(new CallbackBroker());
		busId.initialize(handler);
	}

	public static void deliver(final Bus bus, final AbstractMessage message) {
		bus.dispatch(message);
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * A message that is none of the three types is dropped without any callback.
	 */
	public final void dispatch(final AbstractMessage message) {
		if (message instanceof Request) {
			onRequest((Request) message);
		} else if (message instanceof Response) {
			onResponse((Response) message);
		} else if (message instanceof Notification) {
			onNotification((Notification) message);
		}
	}

	public abstract void onRequest(Request request);

	public abstract void onResponse(Response response);

	public abstract void onNotification(Notification notification);

	public final void forward(final AbstractMessage message) {
		try {
			message.recipient.send(message);
		} catch (RuntimeException e) {
			// delivery failures are ignored
		}
	}

	/**
	 * Returning false hands the message on to the Handler's own handleMessage. This happens for an
	 * unknown code and when dispatch throws.
	 */
	public class CallbackBroker implements Handler.Callback {

		@Override
		public boolean handleMessage(final Message msg) {
			boolean result = true;
			switch (msg.what) {
			// Code 1 is the value BusId.send puts in every message it posts.
			case 1:
				try {
					deliver(Bus.this, (AbstractMessage) msg.obj);
				} catch (RuntimeException e) {
					result = false;
				}
				break;
			default:
				result = false;
			}
			return result;
		}

	}

}
