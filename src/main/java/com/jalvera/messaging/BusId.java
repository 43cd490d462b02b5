/*
 * Names a bus and routes messages to it through an Android Handler. Until initialize sets the
 * handler, send stores messages in a FIFO queue. initialize then resends them in arrival order.
 * The handler and the queue are transient, so a deserialized id starts uninitialized. Equality and
 * hashing come from UniqueId.
 */
package com.jalvera.messaging;

import android.os.Handler;
import android.os.Message;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.UniqueId;
import com.jalvera.messaging.bus.model.AbstractMessage;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.Nonnull;

/**
 * Identifier of a bus. Messages sent before {@link #initialize} is called are
 * queued and delivered once the handler is set.
 */
public class BusId extends UniqueId {

	private static final long serialVersionUID = 1L;

	private final String name;

	/**
	 * Created lazily by the first send made before initialization, and set back to null once
	 * initialize has drained it.
	 */
	@SuppressWarnings("rawtypes")
	public transient Queue pendingMessages;

	public transient Handler handler;

	public BusId(final String name) {
		this.name = name;
	}

	@Override
	public boolean equals(final Object that) {
		return super.equals(that);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Only one call is allowed, and a second call throws. The handler is assigned before the drain
	 * so that each send made during the drain posts directly instead of queueing again.
	 */
	public void initialize(final @Nonnull Handler handler) {
		ValidationUtilities.checkNotNull("handler", handler);
		synchronized (this) {
			if (this.handler != null) {
				throw new IllegalStateException("Already initialized");
			}
			this.handler = handler;
			if (pendingMessages != null) {
				AbstractMessage message;
				while ((message = (AbstractMessage) pendingMessages.poll()) != null) {
					send(message);
				}
				pendingMessages = null;
			}
		}
	}

	public boolean isInitialized() {
		// A fast unsynchronized read, with a re-read under the lock when it sees null, so a
		// handler set by another thread is still found.
		return handler != null || initializeDoubleCheck();
	}

	private boolean initializeDoubleCheck() {
		synchronized (this) {
			return handler != null;
		}
	}

	public final Handler getHandler() {
		return handler != null ? handler : initializeDoubleCheckHandler();
	}

	private Handler initializeDoubleCheckHandler() {
		synchronized (this) {
			if (handler != null) {
				return handler;
			}
		}
		throw new IllegalStateException("Not initialized");
	}

	/**
	 * The message must be addressed to this id. While uninitialized, the check is repeated under
	 * the lock so a message is either queued or posted, never lost between the two. Posted
	 * messages carry code 1 for CallbackBroker.
	 */
	public final void send(final @Nonnull AbstractMessage message) {
		if (message.recipient != this) {
			throw new IllegalArgumentException("Message recipient is different");
		}
		if (!isInitialized()) {
			synchronized (this) {
				if (handler == null) {
					if (pendingMessages == null) {
						pendingMessages = new ArrayDeque<AbstractMessage>();
					}
					pendingMessages.offer(message);
					return;
				}
			}
		}
		Message msg = new Message();
		msg.what = 1;
		msg.obj = message;
		getHandler().sendMessage(msg);
	}

	@Override
	public String toString() {
		return "BusId [name=" + name + ", value=" + value + "]";
	}

}
