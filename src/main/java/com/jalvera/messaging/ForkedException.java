/*
 * Unchecked IllegalStateException subtype carrying a message and, optionally, the underlying
 * cause.
 */
package com.jalvera.messaging;

public class ForkedException extends IllegalStateException
{
    public ForkedException(final String message)
    {
        super(message);
    }

    public ForkedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
