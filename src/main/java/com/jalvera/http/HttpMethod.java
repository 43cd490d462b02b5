/*
 * Request verbs; openConnection passes name() to HttpURLConnection.setRequestMethod.
 */
package com.jalvera.http;

public enum HttpMethod
{
    GET,
    POST,
    DELETE,
    PUT,
    HEAD,
    OPTIONS,
    TRACE;

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static HttpMethod[] all()
    {
        return new HttpMethod[] { GET, POST, DELETE, PUT, HEAD, OPTIONS, TRACE };
    }
}
