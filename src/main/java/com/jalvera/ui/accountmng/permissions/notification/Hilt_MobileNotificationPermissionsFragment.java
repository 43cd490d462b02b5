/*
 * Gives a fragment base class Hilt injection and a component-aware Context. On either onAttach
 * overload, it builds a ContextWrapper once from the host context and then injects the fragment
 * once, through a lazily created FragmentComponentManager. getContext() returns that wrapper, and
 * onGetLayoutInflater clones the inflater with a fragment wrapper so that views inflated here see
 * the same component. The onAttach(Activity) overload also rejects a re-attach to a different
 * activity.
 */
package com.jalvera.ui.accountmng.permissions.notification;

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

/** A Fragment base class with injection code to facilitate fragment injection. */
public abstract class Hilt_MobileNotificationPermissionsFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {

    /**
     * Null until first built from the host context; it is then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured when the wrapper is built; when true, getContext() still returns the wrapper after
     * the host context is null.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context and the flag false, for example before attach or after detach, null
        // is returned instead of the wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The wrapper is built first so that the context is ready before injection; inject() itself
    // runs only once.
    inject();
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper exists already, its activity must be the one now attaching; otherwise the
        // check fails with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper tied to this fragment, so views inflated from it resolve
        // dependencies through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    
    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock after creation, and the inner check stops a second
        // manager from being created under a race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    
    /**
     * Factory hook that componentManager() calls at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    
    public void inject() {
        if (!injected) {
            // Set before the injector call, so repeated attaches do not inject again.
            injected = true;
            ((MobileNotificationPermissionsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    
    private void initContextWrapper() {
        // Built only once, which lets onAttach(Activity) compare a later host against the first
        // one.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context that the wrapper was built from.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
