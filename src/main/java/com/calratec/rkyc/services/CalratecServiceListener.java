package com.calratec.rkyc.services;

/**
 * The outcome of a call to the identity service.
 */
public interface CalratecServiceListener<T> {
    void onSuccess(T result);

    void onFailure(Exception ex);
}
