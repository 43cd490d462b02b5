package com.telnevia.lib.gimbal.request;

/**
 * Sends the requests a builder collected: execGet the get requests, execSet the set requests.
 */
public interface ParamsRequester {
    void execGet();

    void execSet();
}
