/*
 * Gives the last-step register fragment field injection, a context tied to its component, and a
 * Hilt view model factory. Both onAttach overloads ensure the context wrapper exists and then call
 * injectFragment. injectFragment gets the component from the lazily built FragmentComponentManager
 * and injects through RegisterLastStepFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups made through the fragment's context or
 * its inflated views reach its component.
 */
package com.jalvera.arch.ui.account.registerlaststep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterLastStepFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach or the first non-null getContext call and never cleared, so later
     * calls all share it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reports. When it is true,
     * getContext returns the old wrapper even after the fragment loses its base context.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper and reads the flag. Later calls leave both as they
     * are.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to the same activity. Attaching to another
        // activity fails the check instead of reusing a wrapper bound to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is made first and injection second, so both are in place once onAttach
        // returns.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the same-activity check that the Activity overload makes.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // For a detached fragment with contextFixApplied false, the result is null. With the flag
        // true, the method falls through and returns the wrapper made earlier.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps itself in a context for this fragment, so views it inflates
        // resolve against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** You can override this method to provide a custom FragmentComponentManager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Setting the flag first means a repeated onAttach, or a call made again during
            // injection, does not inject a second time.
            injected = true;
            Fragment unsafeFragment = UnsafeCasts.unsafeCast(this);
            ((RegisterLastStepFragment_GeneratedInjector) generatedComponent())
                    .injectRegisterLastStepFragment((RegisterLastStepFragment) unsafeFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock once the manager exists. The inner check makes sure only
        // one manager is created when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory, which stays the delegate for view models that Hilt does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
