/*
 * Single-method callback that receives a new boolean state.
 */
package com.jalvera.vehiclevirtualtour;

public interface StateListener {
    void onStateChanged(boolean state);
}
