/*
 * Base class for the price history fragment that adds Hilt injection to a BinderFragment. On
 * attach it wraps the base context with FragmentComponentManager.createContextWrapper. It then
 * injects the PriceHistoryFragment subclass once, using the fragment component from a lazily
 * created manager. getContext() returns that wrapper, and onGetLayoutInflater clones the inflater
 * onto a wrapped context so inflation is tied to this fragment. ViewModel creation goes through
 * Hilt's fragment factory, which wraps the superclass factory.
 */
package com.jalvera.arch.ui.priceHistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that can have a view binding and general injection stuff.
 */
public abstract class Hilt_PriceHistoryFragment<VB extends ViewDataBinding, VM extends
        ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeContextWrapper from the first base context seen. getContext()
     * returns it from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base
     * context. getContext() reads it only when the base context is null.
     */
    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initializeContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        // Both onAttach overloads and getContext() can reach this method, in any order.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns a component manager.
     *
     * <p>Subclasses should override {@link #createComponentManager()} to customize behavior.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: the first read skips the lock once the
        // manager exists. The re-check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override to customize the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment.
     */
    public void inject() {
        // Both onAttach overloads call inject(). Setting the flag before the injector call makes
        // the second call, and any re-entrant call, do nothing.
        if (!injected) {
            injected = true;
            ((PriceHistoryFragment_GeneratedInjector) generatedComponent())
                    .injectPriceHistoryFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the fragment has no base context and the stored flag is false, null is returned, as
        // an unattached fragment would return. Otherwise the wrapper is returned, built first if
        // it does not exist yet.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is Hilt's fragment factory, which delegates to the
        // superclass factory as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject(), so getContext() already returns the wrapped
        // context while dependencies are injected.
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapped around the inflater itself. Views inflated
        // through it therefore get a context tied to this fragment instead of the bare host
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an earlier attach built a wrapper whose activity is
        // not this one. The wrapper and the injected members stay bound to the first host, so
        // reattaching to a new activity is refused.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        inject();
    }
}
