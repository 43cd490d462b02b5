/*
 * Immutable description of one raw HTTP call, sent as a bus request whose result is a
 * RawHttpResponse. Only the first bodyLength bytes of body are written. The headers list may be
 * empty, and in that case only the User-Agent header is sent.
 */
package com.jalvera.http;

import com.google.common.collect.ImmutableList;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Request;

public final class RawHttpRequest extends Request<RawHttpResponse> {
    public final HttpMethod method;
    public final String url;
    public final byte[] body;
    public final ImmutableList<KeyValuePair> headers;
    public final int bodyLength;

    public RawHttpRequest(BusId source, HttpMethod method, String url, ImmutableList<KeyValuePair> headers, byte[] body, int bodyLength) {
        super(source);

        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.bodyLength = bodyLength;
    }
}
