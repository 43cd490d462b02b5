/*
 * Supplies Hilt injection to ShoppingUserVerificationFragment through this base class. On attach
 * it wraps the host context once, lazily builds a FragmentComponentManager, and has the component
 * that manager returns inject the concrete fragment a single time. getContext and
 * onGetLayoutInflater hand out component wrappers, so callers and inflated views resolve through
 * the fragment's component rather than the bare activity. The context wrapper, the fix flag, the
 * manager and the injected flag are shared state, and all of them are set up from the onAttach
 * overloads.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingUserVerificationFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {

    public ContextWrapper componentContextWrapper;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep both the first wrapper and the fix flag
     * read with it, so both reflect the context seen at the first attach.
     */
    private void ensureComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Uses double-checked locking. The volatile field lets later calls skip the lock, and the
     * second null check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    /**
     * Both onAttach overloads call this. Setting the flag before the inject call means a second
     * call returns without injecting again.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ShoppingUserVerificationFragment_GeneratedInjector) generatedComponent()).injectFragment((ShoppingUserVerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * With no host context and the fix enabled, this returns null. Otherwise it returns the
     * wrapper, which may be one kept from an earlier attach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component wrapper, so views inflated for this fragment can
        // reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContextWrapper;
        // Fails when a wrapper already exists for a different activity, as when a kept fragment
        // instance is attached to a new activity. Without this check, the wrapper from the first
        // attach would be reused silently.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
