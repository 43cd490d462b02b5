/*
 * Request body source that exposes raw bytes and their MIME type.
 */
package com.jalvera.api;

public interface HttpInput {
    byte[] getBytes();

    String getContentType();
}
