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
        DefaultLifecycleObserver clear = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                AutoClearedValue.this.value = null;
            }
        };
        // A dialog's content is set up before the fragment has any view, so the value is dropped
        // with the view once one exists, and with the fragment otherwise.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewLifecycleOwner -> {
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.getLifecycle().addObserver(clear);
            }
        });
        fragment.getLifecycle().addObserver(clear);
    }

    /**
     * The held value, or null once it was cleared with the fragment's view.
     */
    public T getValue() {
        return value;
    }

    public T get() {

        if (value == null) {
            throw new IllegalStateException("The value was cleared with the fragment's view");
        }
        return value;
    }
}
