/*
 * An unchecked IllegalStateException subtype that carries a message and, optionally, a root cause.
 */
package com.jalvera.messaging.bus.exception;

public class ForkedException
        extends IllegalStateException {

    public ForkedException(String message) {
        super(message);
    }

    public ForkedException(String message, Throwable root) {
        super(message, root);
    }

}
