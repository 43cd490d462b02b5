/*
 * Read-only view of a load result: its state, data and Error.
 */
package com.jalvera.arch.data;

public interface Resource<T> {

    boolean hasError();

    T getData();

    Error getError();

    DataState getState();
}
