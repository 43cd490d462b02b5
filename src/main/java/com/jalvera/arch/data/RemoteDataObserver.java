/*
 * Wraps a LiveData observer so that, before each value is passed on to a delegate, the value's
 * Error can be shown on a BaseView. The constructor registers the observer with the given
 * Lifecycle. On ON_DESTROY it drops the view reference and the delegate, after which onChanged
 * returns early without forwarding anything. The view is held through a WeakReference, so a view
 * that has been collected also stops forwarding.
 */
package com.jalvera.arch.data;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvera.arch.api.ErrorKind;
import com.jalvera.arch.ui.BaseView;

import java.lang.ref.WeakReference;

public class RemoteDataObserver<T extends Resource> implements Observer<T>, LifecycleObserver {

    public final boolean alwaysShow;

    public WeakReference<BaseView> viewReference;

    public Observer<T> delegate;

    public RemoteDataObserver(final Lifecycle lifecycle, final BaseView view,
                              final Observer<T> holderDelegate) {
        this(lifecycle, view, true, holderDelegate);
    }

    public RemoteDataObserver(final Lifecycle lifecycle, final BaseView view,
                              final boolean alwaysShow, final Observer<T> holderDelegate) {
        super();
        this.alwaysShow = alwaysShow;
        this.viewReference = new WeakReference<>(view);
        delegate = holderDelegate;
        lifecycle.addObserver(this);
    }

    public final boolean shouldShowError(final T message) {
        // When alwaysShow is true, every value that has an error is shown; otherwise only the
        // authentication kinds checked below are shown.
        return message != null && message.hasError() && (alwaysShow || isAuthenticationError(message));
    }

    @Override
    public void onChanged(final T t) {

        // Returning here also skips the delegate, not only the error display.
        if (viewReference == null || viewReference.get() == null) {
            return;
        }
        if (shouldShowError(t)) {
            viewReference.get().showError(t.getError());
        }
        delegate.onChanged(t);

    }

    public final boolean isAuthenticationError(final T t) {
        return t.getError().getKind() == ErrorKind.UNUSUAL_ACCESS
                || t.getError().getKind() == ErrorKind.INTERNATIONAL_LOGIN
                || t.getError().getKind() == ErrorKind.AUTHENTICATION;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        viewReference = null;
        delegate = null;
    }
}
