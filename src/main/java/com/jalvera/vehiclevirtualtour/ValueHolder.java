/*
 * Wraps one arbitrary object as a BaseHolder item.
 */
package com.jalvera.vehiclevirtualtour;

public final class ValueHolder extends BaseHolder {
    public final Object value;

    public ValueHolder(Object value) {
        super(0);
        this.value = value;
    }
}
