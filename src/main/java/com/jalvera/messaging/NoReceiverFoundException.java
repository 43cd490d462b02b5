/*
 * Unchecked exception with no message of its own, only a serialization version.
 */
package com.jalvera.messaging;

public class NoReceiverFoundException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
}
