/*
 * Connects a fragment to Hilt so its fields are filled when it attaches to a host. On either
 * onAttach overload, initContext wraps the host context once, and inject then asks the lazily
 * built FragmentComponentManager for this fragment's component. inject casts that component to
 * StoreContentFragment_GeneratedInjector and lets it fill the fragment's fields. The injected flag
 * makes later attaches skip injection. getContext and onGetLayoutInflater hand out contexts
 * wrapped by FragmentComponentManager, and the default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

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

public abstract class Hilt_StoreContentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first initContext and kept afterwards; onAttach(Activity) compares its activity
     * with each new host.
     */
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Volatile so the unlocked first check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to at most once per
     * instance.
     */
    public boolean injected = false;

    private void initContext() {
        // Only the first call builds a wrapper, so later calls keep it even if super.getContext
        // changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                // Rechecked under the lock so two threads that both saw null do not build two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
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
            // Set before the injector runs, so an injection that throws is not retried on a later
            // attach.
            this.injected = true;
            ((StoreContentFragment_GeneratedInjector)this.generatedComponent()).injectFragment((StoreContentFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext is null, and with contextFixEnabled false this returns
        // null; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        } else {
            this.initContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default so ViewModels requested from this fragment can come from
        // Hilt's factories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context so views inflated for this fragment resolve
        // through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws if a wrapper already exists for another activity, as when one fragment instance
        // is attached to a second activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
