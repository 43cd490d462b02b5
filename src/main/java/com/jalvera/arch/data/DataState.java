/*
 * Load states a Resource reports; getAllStates returns a new four-element array on each call.
 */
package com.jalvera.arch.data;

public enum DataState {
    FETCHING, ERROR, SUCCESS, LOADING;

    public static DataState[] getAllStates() {
        return new DataState[]{FETCHING, ERROR, SUCCESS, LOADING};
    }
}
