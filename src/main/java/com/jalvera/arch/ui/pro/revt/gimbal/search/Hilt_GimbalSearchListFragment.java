/*
 * Base fragment, extending TourGimbalBaseFragment, that wires a GimbalSearchListFragment into
 * Hilt. Attaching wraps the host context and injects the fragment once through the component of a
 * lazily built FragmentComponentManager. getContext and the layout inflater return Hilt wrappers
 * bound to this fragment. The default view model factory is swapped for Hilt's fragment factory,
 * with the superclass factory passed in as its fallback.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.pro.revt.gimbal.TourGimbalBaseFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.TourGimbalBaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GimbalSearchListFragment<VB extends ViewDataBinding, VM extends TourGimbalBaseViewModel> extends TourGimbalBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean getContextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initializeContext() {
        // Created only on the first call; later attaches keep this wrapper, and onAttach(Activity)
        // checks that it still belongs to the activity being attached.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: the unlocked check avoids locking once set,
        // and the locked check keeps two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden by subclasses to provide a custom {@link
     * FragmentComponentManager} that may subclass {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when the Fragment is first attached.
     */
    public void inject() {
        if (!injected) {
            // Flipped before the inject call so that both onAttach overloads, which each call
            // inject, cause only one injection.
            injected = true;
            ((GimbalSearchListFragment_GeneratedInjector)generatedComponent()).inject((GimbalSearchListFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null; with the fix flag false (its value
        // until initializeContext first runs) this returns null, otherwise it returns the wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that views inflated from it receive a context
        // bound to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Holds when no wrapper exists yet or the wrapper's activity is this one; attaching to
        // another activity fails, since the cached wrapper would still point at the first.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
