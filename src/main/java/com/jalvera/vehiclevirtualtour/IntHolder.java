/*
 * Wraps one int code as a BaseHolder item.
 */
package com.jalvera.vehiclevirtualtour;

public final class IntHolder extends BaseHolder {
    public final int code;

    public IntHolder(int code) {
        super(0);
        this.code = code;
    }
}
