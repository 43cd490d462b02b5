/*
 * Injects DepositLastVisitFragment's dependencies and gives the fragment a context that wraps the
 * host's context and is tied to its FragmentComponentManager. Both onAttach overloads build that
 * wrapper once and then inject once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve against the
 * fragment's component. The component manager is created lazily under componentLock and shared by
 * inject and generatedComponent.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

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

abstract class Hilt_DepositLastVisitFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or getContext call and kept afterwards; onAttach(Activity)
     * compares its activity with a new host.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds isFragmentGetContextFixDisabled for the host context; when true, getContext keeps
     * returning the wrapper even after super.getContext becomes null.
     */
    public boolean getContextFixApplied;
    public boolean injected = false;

    public Hilt_DepositLastVisitFragment() {
    }

    private void ensureContextWrapper() {
        // Later calls reuse the first wrapper, so a reattach does not replace it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
            this.injected = true;
            ((DepositLastVisitFragment_GeneratedInjector) generatedComponent()).injectFragment((DepositLastVisitFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached the base context is null, and unless the flag is set null is returned
        // instead of a stale wrapper.
        if (super.getContext() == null && !this.getContextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context that resolves to this fragment's
        // component, not just the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. If a fragment whose
        // wrapper was built for activity A1 is attached to A2, the check fails and throws
        // IllegalStateException before any reinjection.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
