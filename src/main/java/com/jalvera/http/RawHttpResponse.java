package com.jalvera.http;

import com.google.common.collect.ImmutableList;
import com.jalvera.arch.util.model.KeyValuePair;

/**
 * Answer to a {@link RawHttpRequest}: the status code, the response headers and the body, of which
 * the first bodyLength bytes are the content.
 */
public final class RawHttpResponse {
    public final int responseCode;
    public final ImmutableList<KeyValuePair> headers;
    public final byte[] body;
    public final int bodyLength;

    public RawHttpResponse(int responseCode, ImmutableList<KeyValuePair> headers, byte[] body, int bodyLength) {
        this.responseCode = responseCode;
        this.headers = headers;
        this.body = body;
        this.bodyLength = bodyLength;
    }
}
