/*
 * Gives a fragment base class Hilt injection and a Context wrapped around the fragment's
 * component. Either onAttach overload builds the ContextWrapper once from the host context and
 * then calls inject(). inject() casts the component of a lazily created FragmentComponentManager
 * to the fragment's injector, and it runs only once. getContext() returns the wrapper instead of
 * the raw context, and onGetLayoutInflater clones the inflater with a wrapper so that inflated
 * views use the same component. The fields contextWrapper, contextFixed, componentManager and
 * injected are per-instance state shared by these paths.
 */
package com.jalvera.ui.accountmng.myclassifieds;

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

abstract class Hilt_AccountMngMyClassifiedsFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or the first getContext() call while a host context exists;
     * every later call reuses it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the flag when the wrapper is built; when true, getContext() keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_AccountMngMyClassifiedsFragment() {}

    @Override
    public Context getContext() {
        // Before attach, or after detach with contextFixed false, super.getContext() is null and
        // null is returned. For example, a detached fragment whose flag is off gets null rather
        // than a stale wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity that the existing wrapper resolves
        // to; a different activity makes the check fail with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper tied to this fragment, so views inflated here
        // resolve dependencies through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: there is no lock after the first creation,
        // and at most one manager is created per fragment.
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

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeated onAttach calls do not inject the
            // fields a second time.
            injected = true;
            ((AccountMngMyClassifiedsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
    
    private void initContextWrapper() {
        // Only the first call creates the wrapper, which the Preconditions check in
        // onAttach(Activity) relies on to detect a different host.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the same base context that was used to build the wrapper.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
