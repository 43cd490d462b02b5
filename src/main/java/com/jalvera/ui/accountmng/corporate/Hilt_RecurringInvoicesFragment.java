/*
 * Base fragment that injects RecurringInvoicesFragment through Hilt and wraps its context and
 * layout inflater with the FragmentComponentManager. Each onAttach overload builds the context
 * wrapper once through ensureContext and then calls injectMembers. injectMembers obtains the
 * component through the lazily created componentManager() and calls injectFragment on it.
 * getContext and onGetLayoutInflater expose the wrapped context so inflated views see this
 * fragment's component; ViewModels are created through Hilt's fragment factory.
 */
package com.jalvera.ui.accountmng.corporate;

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

abstract class Hilt_RecurringInvoicesFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Created once from the host context; onAttach(Activity) compares later hosts against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Used by getContext to choose between null and the wrapper when no host context exists.
     */
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_RecurringInvoicesFragment() {}

    /**
     * Builds the wrapper on the first call only, from super.getContext(), so it needs an attached
     * fragment.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The check inside the lock stops a second thread from overwriting a manager that the
        // first thread just created.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach or on re-attach to the activity the wrapper was built from;
        // any other activity throws.
        boolean configChange = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(configChange, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // With no host and the flag false, behaves like a detached fragment and returns null;
        // otherwise returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper so inflated views resolve bindings from this
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public void injectMembers() {
        // Both onAttach overloads call this; only the first call injects.
        if (!injected) {
            injected = true;
            ((RecurringInvoicesFragment_GeneratedInjector) generatedComponent())
                .injectFragment(UnsafeCasts.<RecurringInvoicesFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from Hilt; all others fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
