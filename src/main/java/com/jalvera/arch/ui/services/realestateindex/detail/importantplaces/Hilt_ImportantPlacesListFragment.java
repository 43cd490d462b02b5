/*
 * Supplies dependency injection and an injection-aware context to the list fragment that extends
 * this class. On attach it wraps the host context once and then injects the concrete fragment
 * through the fragment component, which the component manager creates lazily and caches.
 * getContext and the layout inflater hand out wrapped contexts tied to this fragment. The default
 * ViewModel factory is routed through Hilt so injected ViewModels can be built. Both onAttach
 * overloads build the wrapper before calling inject.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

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

abstract class Hilt_ImportantPlacesListFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once and then reused so every caller gets the same
     * object.
     */
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, so a second onAttach call does not inject the fragment twice.
     */
    public boolean injected = false;

    public Hilt_ImportantPlacesListFragment() {
    }

    /**
     * Only the first call builds the wrapper and later calls keep it. contextFixApplied records
     * the flag as read at that moment.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs. The cast lets the injector fill the
            // concrete fragment's members.
            this.injected = true;
            ((ImportantPlacesListFragment_GeneratedInjector) generatedComponent()).injectImportantPlacesListFragment((ImportantPlacesListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without an attached host context, only hand out the wrapper when the fix is disabled
        if (super.getContext() != null || this.contextFixApplied) {
            // Either way the returned wrapper is the cached one, built on first use.
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the superclass factory, so ViewModels marked for Hilt
        // get their constructor dependencies and other ViewModels use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while injected
        // code runs.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper, so views inflated for this fragment get a context
        // tied to it rather than only to the host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is still null and the check passes. Reattaching to a
        // different activity would leave the wrapper bound to the old one, so the check fails at
        // once.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
