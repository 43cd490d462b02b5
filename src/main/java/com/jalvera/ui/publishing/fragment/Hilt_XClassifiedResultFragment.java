/*
 * Connects the fragment to Hilt injection. On either onAttach overload it first wraps the host
 * context in a component-aware ContextWrapper through initContextWrapper, then injects the
 * XClassifiedResultFragment subclass once through its injector interface. That injector comes from
 * the component held by the manager that componentManager creates lazily. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the fragment's
 * component, and getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * fragment factory.
 */
package com.jalvera.ui.publishing.fragment;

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

abstract class Hilt_XClassifiedResultFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Read from the FragmentGetContextFix flag when the wrapper is built; while true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so that repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public Hilt_XClassifiedResultFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check inside it stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and not final, so a subclass can supply another manager; componentManager calls it at
     * most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before the inject call, so even an injection that throws is not
            // retried on the next attach.
            this.injected = true;
            ((XClassifiedResultFragment_GeneratedInjector) generatedComponent()).inject((XClassifiedResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // componentContext survives from an earlier attach, so a wrapper whose activity differs
        // from the new one means the fragment was kept across activities; checkState then fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // This overload repeats the init and inject steps but has no same-activity check.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null for a detached fragment, as the framework does, unless the fix flag is set.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper gives views inflated by this fragment the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initContextWrapper() {
        // The wrapper is built only once; later attaches reuse the first one, which is what
        // onAttach(Activity) compares against.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
