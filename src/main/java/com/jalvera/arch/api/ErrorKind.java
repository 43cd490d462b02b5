/*
 * Categories carried by Error objects and set by the network layer; getAll returns a new array of
 * every kind in declaration order.
 */
package com.jalvera.arch.api;

public enum ErrorKind {
    HTTP, GENERIC, UNEXPECTED_RESPONSE, RETROFIT, UNDEFINED, CONNECTION, BUSINESS, AUTHENTICATION, INTERNATIONAL_LOGIN, UNUSUAL_ACCESS, SSL_PINNING;

    public static ErrorKind[] getAll() {
        return new ErrorKind[]{HTTP, GENERIC, UNEXPECTED_RESPONSE, RETROFIT, UNDEFINED, CONNECTION, BUSINESS, AUTHENTICATION, INTERNATIONAL_LOGIN, UNUSUAL_ACCESS, SSL_PINNING};
    }
}
