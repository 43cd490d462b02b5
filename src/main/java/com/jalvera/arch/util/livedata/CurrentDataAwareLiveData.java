/*
 * A mediator that, when a source is added, passes the source's current non-null value to its
 * callback at once instead of waiting for the next change.
 */
package com.jalvera.arch.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class CurrentDataAwareLiveData<T> extends MediatorLiveData<T> {

    @Override
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        super.addSource(source, onChanged);

        if (source.getValue() != null) {
            onChanged.onChanged(source.getValue());
        }
    }
}
