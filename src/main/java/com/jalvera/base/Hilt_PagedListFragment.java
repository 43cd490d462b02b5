/*
 * Provides Hilt injection beneath PagedListFragment. On attach it wraps the host context in a
 * component-aware ContextWrapper and then injects through the lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapped context,
 * so lookups resolve through Hilt. The injected flag and the attach check keep each instance
 * injected once and tied to one activity.
 */
package com.jalvera.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PagedListFragment<SelfReferal extends BaseFragment<SelfReferal>>
extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built,
     * and read by getContext.
     */
    public boolean contextFixApplied;
    public ContextWrapper componentContext;
    public boolean injected;
    public Hilt_PagedListFragment() {
        super();
        injected = false;
    }

    private void initContext() {
        // The wrapper is built once and later attaches keep it; onAttach(Activity) checks that it
        // belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless contextFixApplied is true, in which case the
        // wrapper built at attach is still returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so the views it inflates see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // componentManagerLock is initialized at construction, so it exists before any call
            // can reach here.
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
    public void inject() {
        // Both onAttach overloads call inject, and this flag turns any later call into a no-op.
        if (!injected) {
            injected = true;
            ((PagedListFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<PagedListFragment> unsafeCast(
                    this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, that is, when one fragment
        // instance is attached to a second activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContext();
        inject();
    }


    public final Object componentManagerLock = new Object();
}
