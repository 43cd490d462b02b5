package com.jalvera.arch.util.livedata;

import androidx.lifecycle.MediatorLiveData;

/**
 * Drops writes equal to the current value, so observers are not notified of a repeat.
 */
public class StableLiveData<T> extends MediatorLiveData<T> {

    public final boolean isValueEqual(Object value) {
        T localValue = getValue();
        // Null equals null; otherwise equals is used.
        return localValue == value || (localValue != null && localValue.equals(value));
    }

    @Override
    public void postValue(T value) {
        // Not compared here: a later post replaces any pending one, and the dispatched value goes
        // through setValue, which drops it if it equals the value then current.
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        if (isValueEqual(value)) return;
        super.setValue(value);
    }
}
