/*
 * Receives a call's outcome: a typed response on success, otherwise an Error.
 */
package com.jalvera.arch.data;

public interface BaseCallback<T> {

    void onSuccess(T response);

    void onError(final Error error);
}
