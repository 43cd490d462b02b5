/*
 * Injects the fragment subclass and ties its context to that injection: onAttach wraps the host
 * context, a component manager is built lazily, and the fragment is injected through that
 * manager's component. ensureContext, componentManager and inject each act once and then reuse
 * componentContext, componentManager and the injected flag. Both onAttach overloads call
 * ensureContext before inject. getContext, the layout inflater and the default ViewModel factory
 * are all bound to this fragment, so they share the same wrapped context or Hilt factory.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.create;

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

public abstract class Hilt_TourAreaCreateFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped for this fragment; null until ensureContext first runs, then kept.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled alongside the wrapper;
     * getContext consults it once super.getContext() returns null.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does nothing once componentContext is set, so the wrapper and the flag are fixed by the
     * first call and both come from the same super.getContext().
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The volatile read lets later calls skip the lock; the repeated null check inside the
        // lock stops two racing threads from each making a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Hook that componentManager calls at most once, so an override is also invoked only once per
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Setting the flag before calling the injector means a second onAttach, or both overloads
        // running for one attach, injects only once.
        if (!this.injected) {
            this.injected = true;
            ((TourAreaCreateFragment_GeneratedInjector) generatedComponent()).injectTourAreaCreateFragment((TourAreaCreateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Calls componentManager, so the first request for the component also builds the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the context fix is disabled.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        // After the null check the caller gets the wrapped context, created here if not yet made,
        // not the raw host context.
        ensureContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory and this fragment to DefaultViewModelFactories,
        // which returns the factory used for ViewModels requested without one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injecting, in the same order as the Activity overload.
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the inflater and this fragment, so every
        // view it inflates sees that wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists it must lead back to this same activity; attaching to
        // another activity fails here because the wrapper and injected state were made for the
        // first.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
