/*
 * Lifecycle states of the client connection and login; getAllStates returns a new array in
 * declaration order on each call.
 */
package com.jalvera.api;

public enum ClientState {

    INITIAL,

    CONNECTING,

    CONNECTED,

    PENDING_LOGIN_REQUEST,

    LOGGING_IN,

    LOGGED_IN,

    LOGGING_OUT;

    public static ClientState[] getAllStates() {
        return new ClientState[] {INITIAL, CONNECTING, CONNECTED, PENDING_LOGIN_REQUEST, LOGGING_IN, LOGGED_IN,
                                  LOGGING_OUT};
    }

    private ClientState() {}

}
