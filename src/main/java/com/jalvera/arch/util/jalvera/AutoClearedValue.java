package com.jalvera.arch.util.jalvera;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a value tied to a fragment's view (a binding, an adapter) and drops it when the view is
 * destroyed, so the fragment does not keep the old view alive. Reading it afterwards throws.
 */
public class AutoClearedValue<T> {

    private T value;

    public AutoClearedValue(@NonNull Fragment fragment, T value) {
        this.value = value;
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                AutoClearedValue.this.value = null;
            }
        });
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException("The value was cleared with the fragment's view");
        }
        return value;
    }
}
