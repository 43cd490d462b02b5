package com.jalvera.messaging.bus.model;

import com.jalvera.messaging.BusId;

/**
 * A message that expects a Response routed back to its sender.
 */
public class Request<O> extends AbstractMessage {
    public BusId sender;
    public volatile boolean cancelled;

    public Request(BusId recipient) {
        super(recipient);
    }

    public final void cancel() {
        this.cancelled = true;
    }

    /**
     * Retrieving request sender is done under synchronized as sender can be set by another thread.
     * Cached value is returned if sender is not null.
     */
    public final BusId getSender() {
        if (sender != null) {
            return sender;
        }

        // The lock pairs with setSender so a sender set by another thread is seen here; a non-null
        // value read without the lock is returned as is.
        synchronized (this) {
            return sender;
        }
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * Retrieving and setting request sender is done under synchronized
     * as one thread sets and another reads it (see getSender())
     */
    public final void setSender(BusId sender) {
        synchronized (this) {
            // A sender may be set once; setting the same value again is allowed, a different one
            // throws.
            if (this.sender != null && !this.sender.equals(sender)) {
                throw new IllegalStateException("sender is already set.");
            }

            this.sender = sender;
        }
    }
}
