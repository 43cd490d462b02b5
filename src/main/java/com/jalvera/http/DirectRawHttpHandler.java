/*
 * Performs raw HTTP requests that arrive as RawHttpRequest messages and posts each result back
 * through the bus proxy as a RawHttpResponse. handle delegates to sendRequest, which calls
 * openConnection to set timeouts, headers from buildRequestHeaders, body mode, applySslPinning and
 * the body write, in that order. On a non-200 status with a changed base URL, sendRequest tries
 * retryWithAlternateBaseUrl and keeps the alternate connection if one is returned. The status,
 * headers (flattened by toKeyValueList) and body (read by readAllBytes) of the kept connection
 * form the response, and the kept connection is disconnected in the finally block.
 */
package com.jalvera.http;

import androidx.collection.ArrayMap;

import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.extension.StringExtKt;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.network.BaseUrlUtils;
import com.jalvera.base.ApiApplication;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.proxy.ManagedBusProxy;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import unnamed.ListFactory;

public class DirectRawHttpHandler extends ManagedReceiver {

    /**
     * Connect timeout in milliseconds, 35 seconds; openConnection pairs it with a fixed 30-second
     * read timeout.
     */
    private static final int HTTPURLCONNECTION_CONNECT_TIMEOUT = 35000;
    public final String userAgent;
    public final ApiApplication application;

    public DirectRawHttpHandler(String userAgent, ApiApplication application) {
        // Passes RawHttpRequest.class to ManagedReceiver; sendRequest casts every message it
        // handles to RawHttpRequest.
        super(RawHttpRequest.class);

        // Converted once here with StringExtKt.removeTurkishLetters, so every request sends the
        // same converted value as its User-Agent header.
        this.userAgent = StringExtKt.removeTurkishLetters(userAgent);
        this.application = application;
    }

    /**
     * Reads until read returns -1, at most 1024 bytes per read. For example, a 2500-byte body
     * might arrive as 1024, 1024 and 452 bytes and yields a 2500-byte array. An empty stream
     * yields an empty array.
     */
    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final InputStream bufferedInputStream = new BufferedInputStream(inputStream);
        final byte[] buffer = new byte[1024];
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1024);

        for (int bytesRead = bufferedInputStream.read(buffer); bytesRead != -1; bytesRead = bufferedInputStream.read(buffer)) {
            outputStream.write(buffer, 0, bytesRead);
        }

        return outputStream.toByteArray();
    }

    /**
     * Flattens a header map into one pair per value, so a header with two values becomes two pairs
     * with the same key. A null map gives an empty list.
     */
    public static ImmutableList<KeyValuePair> toKeyValueList(final Map<String, List<String>> keyValuePairMap) {
        if (keyValuePairMap == null) {
            return ImmutableList.of();
        }

        ImmutableList.Builder<KeyValuePair> listBuilder = ImmutableList.builder();

        for (Map.Entry<String, List<String>> entry : keyValuePairMap.entrySet()) {
            String key = entry.getKey();

            // HttpURLConnection reports the status line under a null key, so skipping null keys
            // leaves it out; null values are dropped as well.
            if (key != null) {
                for (String value : entry.getValue()) {
                    if (value != null) {
                        listBuilder.add(new KeyValuePair(key, value));
                    }
                }
            }
        }

        return listBuilder.build();
    }

    @Override
    public void handle(ManagedBusProxy busProxy, AbstractMessage message) throws JalveraApiException.SslPinningException, IOException {
        sendRequest(busProxy, message);
    }

    public final void sendRequest(ManagedBusProxy busProxy, AbstractMessage message) throws JalveraApiException.SslPinningException, IOException {
        RawHttpRequest request = (RawHttpRequest) message;
        URL url = new URL(request.url);
        HttpURLConnection connection = null;

        try {
            connection = openConnection(url, request);

            // The first status read sends the request and waits for the response.
            int responseCode = connection.getResponseCode();

            // Only an exact 200 avoids the retry, so a 201 or 204 also triggers it when
            // BaseUrlUtils reports a base URL change.
            if (responseCode != 200 && BaseUrlUtils.hasBaseUrlChanged(application)) {
                HttpURLConnection alternateConnection = retryWithAlternateBaseUrl(request);
                // A null result means the URL did not contain the stored base URL, and the
                // original connection is kept. Otherwise the original is disconnected before the
                // swap, so finally closes only the alternate.
                if (alternateConnection != null) {
                    connection.disconnect();
                    connection = alternateConnection;
                }
            }

            // Read again because the connection may have been replaced by the alternate.
            responseCode = connection.getResponseCode();
            ImmutableList<KeyValuePair> responseHeaders = toKeyValueList(connection.getHeaderFields());
            // Error statuses carry their body on the error stream, which may be absent.
            InputStream responseStream = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // When the error stream is absent, the body is empty and the response reports a length
            // of 0.
            byte[] responseBodyBuffer = responseStream != null ? readAllBytes(responseStream) : new byte[0];
            RawHttpResponse response = new RawHttpResponse(responseCode, responseHeaders, responseBodyBuffer, responseBodyBuffer.length);
            busProxy.setResponse(Response.success(request, response));
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException exception) {
            // Pinning setup failures end the request without a response.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final HttpURLConnection openConnection(URL url, RawHttpRequest request) throws JalveraApiException.SslPinningException, IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // Redirect following is set explicitly only for https URLs; http connections keep the
        // platform default.
        if (request.url.startsWith("https")) {
            connection.setInstanceFollowRedirects(true);
        }

        connection.setReadTimeout(30000);
        connection.setConnectTimeout(HTTPURLCONNECTION_CONNECT_TIMEOUT);
        connection.setUseCaches(true);
        connection.setRequestMethod(request.method.name());
        connection.setDoInput(true);

        for (Map.Entry<String, String> header : buildRequestHeaders(request).entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }

        // POST, PUT and DELETE always enable output with fixed-length streaming. The length is
        // bodyLength only when a body exists and bodyLength is at least 1, and 0 otherwise; for
        // example, a DELETE with no body declares 0 bytes. Other methods, such as GET, send no
        // body even if one is set.
        if (request.method == HttpMethod.POST || request.method == HttpMethod.PUT || request.method == HttpMethod.DELETE) {
            if (request.body != null) {
                if (request.bodyLength >= 1) {
                    connection.setFixedLengthStreamingMode(request.bodyLength);
                    connection.setDoOutput(true);
                } else {
                    connection.setFixedLengthStreamingMode(0);
                    connection.setDoOutput(true);
                }
            } else {
                connection.setFixedLengthStreamingMode(0);
                connection.setDoOutput(true);
            }
        } else {
            connection.setDoOutput(false);
        }

        // Pinning runs before any body bytes are written, so the body is sent only after
        // applySslPinning returns without throwing.
        applySslPinning(connection, url);

        if (connection.getDoOutput() && request.body != null) {
            // Writes exactly bodyLength bytes, which matches the fixed length declared above.
            connection.getOutputStream().write(request.body, 0, request.bodyLength);
        }

        return connection;
    }

    /**
     * The first connection is not disconnected here; the caller closes it and the returned one.
     */
    public final HttpURLConnection retryWithAlternateBaseUrl(RawHttpRequest request) throws JalveraApiException.SslPinningException, IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        final String fromBaseUrl = BaseUrlUtils.getBaseUrl(application);
        final String toBaseUrl = BaseUrlUtils.getServerBaseUrl(application);
        final String requestUrl = request.url;
        // Replaces every occurrence of the stored base URL with the server base URL; for example,
        // with stored base A and server base B, A/v1/items becomes B/v1/items. It returns null
        // when no base URL is stored or the request URL does not contain it.
        if (fromBaseUrl != null && requestUrl.contains(fromBaseUrl)) {
            final String alternateUrl = requestUrl.replace(fromBaseUrl, toBaseUrl);
            final HttpURLConnection httpURLConnection = openConnection(new URL(alternateUrl), request);
            final int responseCode = httpURLConnection.getResponseCode();
            // Only a 200 calls setIgnoreDynamicUntil with 300000. The connection is returned
            // whatever its status, so the caller reports the alternate's response even when that
            // response failed too.
            if (responseCode == 200) {
                BaseUrlUtils.setIgnoreDynamicUntil(application, 300000L);
            }
            return httpURLConnection;
        }
        return null;
    }

    /**
     * User-Agent is put first, so a request header with exactly that key replaces it. ArrayMap
     * compares keys with equals, so a different casing adds a second entry. For duplicate keys,
     * the last value wins. When the header list is empty, the map holds only User-Agent.
     */
    public final Map<String, String> buildRequestHeaders(RawHttpRequest request) {
        Map<String, String> headers = new ArrayMap<>();

        headers.put("User-Agent", userAgent);

        if (CollectionUtils.isCollectionNullOrEmpty(request.headers)) {
            return headers;
        }

        for (KeyValuePair pair : request.headers) {
            headers.put(pair.getKey(), pair.value);
        }

        return headers;
    }

    public boolean applySslPinning(HttpURLConnection connection, URL url) throws JalveraApiException.SslPinningException, IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        String path = url.getPath();

        // Only URL paths ending in "/dummy" are pinned; for every other URL the method returns
        // true without a check.
        if (path.endsWith("/dummy")) {
            HttpsURLConnection sslConnection = (HttpsURLConnection) connection;
            // Connecting completes the TLS handshake so that verifyPins can read the server
            // certificates.
            sslConnection.connect();

            try {
                // verifyPins either returns true or throws SslPinningException. This catch does
                // not handle that exception, so it propagates out of openConnection and
                // sendRequest.
                return SslPinningUtil.verifyPins(sslConnection,
                        ListFactory.listOfTwo("oVyjvVrMvHomojzckr7eWj94uVXP2/DzS+DVOBLqIxI=",
                                "oHp/CTq7Z9ccbCPBhSj/4qoiW8UJVFh0bdLYKiPxTsc="));
            } catch (IOException | NoSuchAlgorithmException | KeyStoreException | CertificateException exception) {
                // The other verification errors are reported to Crashlytics and rethrown
                // unchanged.
                FirebaseCrashlytics.getInstance().recordException(exception);
                throw exception;
            }
        }

        return true;
    }
}
