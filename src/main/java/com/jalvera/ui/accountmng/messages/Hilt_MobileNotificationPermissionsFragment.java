/*
 * Serves as the Hilt base for the mobile notification permissions fragment, a BaseFragment with a
 * self-referencing type parameter. Attaching wraps the host context in a Hilt context wrapper and
 * then injects MobileNotificationPermissionsFragment through its injectFragment entry point, so
 * injected fields are filled during attach. getContext() and onGetLayoutInflater() return the
 * wrapper rather than the raw host context. The fragment component is built lazily and shared
 * through componentManager().
 */
package com.jalvera.ui.accountmng.messages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MobileNotificationPermissionsFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix in initContext(); when true, getContext() keeps returning
     * the wrapper after the fragment detaches.
     */
    public boolean contextFixEnabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MobileNotificationPermissionsFragment() {
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this method
        // returns null, and with it true it returns the earlier wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a cloned inflater whose context is a Hilt wrapper, giving
        // inflated views access to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            // Created only on the first attach; afterwards the wrapper and the flag keep their
            // first values.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MobileNotificationPermissionsFragment_GeneratedInjector) generatedComponent()).injectFragment((MobileNotificationPermissionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a second activity while a wrapper from the first remains. Both
        // onAttach overloads call inject(), and the injected flag limits injection to one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
