/*
 * Base class for RealEstateIndexFragment that injects the fragment's members on attach and hands
 * out contexts that can reach the fragment's component. ensureComponentContext wraps the host
 * context once and keeps the wrapper. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater into a wrapper too. inject gets the fragment component from a lazily created
 * FragmentComponentManager and passes the fragment to its injector once. Both onAttach overloads
 * wrap first and then inject.
 */
package com.jalvera.arch.ui.services.realestateindex;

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

abstract class Hilt_RealEstateIndexFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once on first attach and reused; getContext returns it in place of the host context.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the stored wrapper after the host context is gone.
     */
    public boolean hasContextFix;

    /**
     * Volatile so the double-checked lock in componentManager() makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_RealEstateIndexFragment() {
        super();
    }

    private void ensureComponentContext() {
        // Only the first call wraps, so later attaches keep the wrapper built from the first host
        // context; onAttach(Activity) checks that it is still the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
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

    public void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload and any later attach do not
            // inject again.
            injected = true;
            ((RealEstateIndexFragment_GeneratedInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null: with hasContextFix false this returns null as
        // a plain fragment would, and with it true the stored wrapper is returned.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a wrapped context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // An existing wrapper must belong to the activity now attaching; a fragment reattached to
        // a new activity fails the check, which throws with this message.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
