/*
 * Unchecked exception type with only the implicit no-argument constructor.
 */
package com.jalvera.messaging.bus.exception;

public class NoResponseException
        extends RuntimeException {

    private static final long     serialVersionUID = 1L;
}
