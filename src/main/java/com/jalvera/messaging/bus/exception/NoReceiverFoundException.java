package com.jalvera.messaging.bus.exception;

/**
 * Used as the failure reason when a {@link Request} message cannot be delegated to an actual
 * {@link Receiver} because no receiver declared it supports the message
 */
public class NoReceiverFoundException
        extends RuntimeException {

    /**
     * Carries no message or cause; the type alone gives the failure reason.
     */
    private static final long serialVersionUID = 1L;
}
