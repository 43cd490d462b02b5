/*
 * Supplies dependency injection for the classified options bottom sheet. Each attach makes sure a
 * component-aware context wrapper exists and then injects members once. The
 * FragmentComponentManager is created lazily under a lock and provides the component that
 * injection uses. The same component backs getContext, the inflater's context and the default
 * ViewModel factory. contextWrapper, contextFixEnabled and injected are shared state set during
 * attach and read by the other overrides.
 */
package com.jalvera.ui.browsing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClassifiedOptionsFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContext runs. After that it is the single wrapper handed out by getContext,
     * and onAttach(Activity) compares it with the new activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built.
     * While true, getContext returns the wrapper even when the base context is null.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so the lock-free first read in componentManager is correct across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Stops a second injection, since both attach overloads call injectMembers.
     */
    public boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            // Reads super.getContext rather than this.getContext, which would call ensureContext
            // again before the wrapper is assigned.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller, under lock, creates the manager, and
        // later calls return the cached one without locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True on first attach (no wrapper) or when the wrapper's activity is the one now
        // attaching. It is false for a sheet reused across activity instances.
        boolean configChange = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(configChange, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        // Injects after the wrapper exists. The injected flag makes the repeat call from the other
        // onAttach overload a no-op.
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the flag is set, so callers never get a wrapper around
        // a missing base context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context tied to this fragment, so views inflated in the sheet
        // can reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public void injectMembers() {
        if (!injected) {
            // Flag first, then inject, so re-entry during injection cannot start another pass.
            injected = true;
            ((ClassifiedOptionsFragment_GeneratedInjector) generatedComponent())
                .injectClassifiedOptionsFragment(UnsafeCasts.<ClassifiedOptionsFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the default factory so ViewModels created for this sheet can take injected
        // constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
