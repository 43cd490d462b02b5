package com.jalvera.arch.ui;

import androidx.annotation.Nullable;

import com.jalvera.arch.data.Error;

/**
 * A screen that shows the errors of its requests; RemoteDataObserver reports them through showError.
 */
public interface BaseView {

    void handleError(@Nullable Error error);

    default void showError(@Nullable Error error) {
        handleError(error);
    }
}
