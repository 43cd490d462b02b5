/*
 * Stateless helpers for raw HTTP data. They read JSON from a response byte array, find headers
 * case-insensitively, parse Content-Type values into type, subtype and parameters, and extract URL
 * query parameters. getContentType chains findHeader and parseContentType, and getQueryParam
 * builds on parseQuery.
 */
package com.jalvera.http;

import android.text.TextUtils;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.gson.stream.JsonReader;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RawHttpUtils {

    /**
     * Decodes only the first length bytes using the named encoding; an unknown encoding name
     * throws UnsupportedEncodingException.
     */
    public static JsonReader createJsonReader(byte[] bytes, String encoding, int length) throws UnsupportedEncodingException {
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes, 0, length);
        final InputStreamReader reader = new InputStreamReader(inputStream, encoding);
        return new JsonReader(reader);
    }

    /**
     * Uses the first Content-Type header, matched case-insensitively, and yields null when that
     * header is absent.
     */
    public static ContentType getContentType(ImmutableList<KeyValuePair> headers) {
        final String contentType = findHeader(headers, "Content-Type");
        return parseContentType(contentType);
    }

    /**
     * For example, "text/html; charset=UTF-8" gives type "text", subtype "html" and the parameter
     * charset=UTF-8. It returns null when ValidationUtilities reports the input empty.
     */
    public static ContentType parseContentType(String contentType) {
        if (ValidationUtilities.isStringEmpty(contentType)) {
            return null;
        }

        final Splitter dividerSplitter = Splitter.on(';');
        final Splitter mimeTypeSplitter = Splitter.on('/').limit(2);
        final Splitter parameterSplitter = Splitter.on('=').limit(2);
        final ImmutableList.Builder<KeyValuePair> parametersBuilder = ImmutableList.builder();

        boolean firstPart = true;
        String mainType = "";
        String subType = "";

        for (String content : dividerSplitter.split(contentType)) {
            if (firstPart) {
                firstPart = false;
                final Iterator<String> mimeTypeItr = mimeTypeSplitter.split(content).iterator();
                // Each Iterators.get(itr, 0, "") call consumes the next element, so the second
                // call yields the subtype. A missing part becomes "", so "text" gives the subtype
                // "".
                mainType = Iterators.get(mimeTypeItr, 0, "").trim();
                subType = Iterators.get(mimeTypeItr, 0, "").trim();
            } else {
                // limit(2) splits at the first "=", so "a=b=c" gives key "a" and value "b=c". A
                // segment with no "=" gives value "", and a trailing ";" adds an empty pair.
                final Iterator<String> parameterItr = parameterSplitter.split(content).iterator();
                final String key = Iterators.get(parameterItr, 0, "").trim();
                final String value = Iterators.get(parameterItr, 0, "").trim();
                final KeyValuePair parameter = new KeyValuePair(key, value);
                parametersBuilder.add(parameter);
            }
        }

        return new ContentType(mainType, subType, parametersBuilder.build());
    }

    /**
     * Returns null for a malformed URL, a missing parameter, or a parameter written without "=".
     */
    public static String getQueryParam(String url, String paramName) {
        try {
            return parseQuery(new URL(url)).get(paramName);
        } catch (UnsupportedEncodingException | MalformedURLException ignored) {
            return null;
        }
    }

    /**
     * Keeps the pairs in query order. A null URL or an empty query gives an empty map.
     */
    public static Map<String, String> parseQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> queryPairs = new LinkedHashMap<>();

        if (url == null) {
            return queryPairs;
        }

        final String queryString = url.getQuery();

        if (TextUtils.isEmpty(queryString)) {
            return queryPairs;
        }

        // For example, "a=1&flag&b=x%20y" gives {a=1, b=x y}, and flag is skipped because it has
        // no "=".
        final String[] stringPairs = queryString.split("&");
        int position;

        for (String keyValue : stringPairs) {
            position = keyValue.indexOf("=");
            if (position < 0) {
                continue;
            }
            // Splits at the first "=" and decodes both sides as UTF-8, so "+" becomes a space.
            // When a key repeats, its last value wins.
            queryPairs.put(URLDecoder.decode(keyValue.substring(0, position), "UTF-8"), URLDecoder.decode(keyValue.substring(position + 1), "UTF-8"));
        }

        return queryPairs;
    }

    /**
     * Matches names case-insensitively and returns the first match, skipping null entries. It
     * returns null when the list or the name is empty.
     */
    public static String findHeader(ImmutableList<KeyValuePair> headers, String headerName) {
        if (ValidationUtilities.isCollectionEmpty(headers) || ValidationUtilities.isStringEmpty(headerName)) {
            return null;
        }

        for (KeyValuePair headerPair : headers) {
            if (headerPair != null && headerName.equalsIgnoreCase(headerPair.getKey())) {
                return headerPair.value;
            }
        }

        return null;
    }

    /**
     * A null value comes back as null; otherwise every occurrence of target is replaced.
     */
    public static String replaceIfContains(String value, CharSequence target, CharSequence replacement) {
        return (value != null && value.contains(target))
            ? value.replace(target, replacement)
            : value;
    }

    /**
     * Parsed Content-Type pieces; parameters keep their header order, including duplicates and
     * empty pairs.
     */
    public static class ContentType {
        public final String type;
        public final String subtype;
        public final ImmutableList<KeyValuePair> parameters;

        public ContentType(String type, String subtype, ImmutableList<KeyValuePair> parameters) {
            this.type = type;
            this.subtype = subtype;
            this.parameters = parameters;
        }
    }
}
