/*
 * Injects MyDepositTransactionFragment's dependencies and supplies it a wrapped context bound to a
 * FragmentComponentManager, keeping BinderFragment's binding and ViewModel type parameters. Each
 * onAttach overload builds the context wrapper once, then calls inject, which is guarded so it
 * runs once per instance. getContext and onGetLayoutInflater expose wrapped contexts, so views and
 * lookups resolve against the fragment's component. The component manager is created lazily under
 * componentLock and shared by inject and generatedComponent.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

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

abstract class Hilt_MyDepositTransactionFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or getContext call and reused afterwards. onAttach(Activity)
     * checks its activity against any new host.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext returns the wrapper even
     * while the fragment has no base context.
     */
    public boolean getContextFixApplied;
    public boolean injected = false;

    public Hilt_MyDepositTransactionFragment() {
    }

    private void ensureContextWrapper() {
        // Only the first call builds it; later attaches keep the original wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking with the volatile field, so at most one manager is created per
        // fragment.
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
            ((MyDepositTransactionFragment_GeneratedInjector) generatedComponent()).injectMyDepositTransactionFragment((MyDepositTransactionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment has a null base context; null is returned then, unless the flag says
        // to keep handing out the wrapper.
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
        // super.onAttach(context) forwards to onAttach(Activity) when an activity hosts the
        // fragment, so these calls normally find the work already done.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that resolves to the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. A wrapper built for activity A1
        // and a later attach to A2 fail the check with IllegalStateException.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
