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
        // Compares against the value currently set, not against earlier posts still pending.
        if (isValueEqual(value)) return;
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        if (isValueEqual(value)) return;
        super.setValue(value);
    }
}
