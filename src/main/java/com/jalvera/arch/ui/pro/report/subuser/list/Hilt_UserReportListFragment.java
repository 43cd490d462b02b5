/*
 * Base class for the user report list fragment that attaches a Hilt fragment component, wraps the
 * fragment's context and injects the subclass once. On attach, the wrapper is built before
 * injectOnce runs. injectOnce lazily creates the component manager and casts its component to the
 * list injector. getContext returns the wrapper, and onGetLayoutInflater clones the inflater into
 * a wrapped context, so views and callers see the fragment-scoped context. The injected flag and
 * the one-time wrapper keep a repeated attach from injecting or wrapping twice.
 */
package com.jalvera.arch.ui.pro.report.subuser.list;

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

public abstract class Hilt_UserReportListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the superclass context and kept afterwards; the Activity onAttach overload
     * checks that a later attach targets the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; when true, getContext returns the wrapper instead of null
     * once the superclass context is gone.
     */
    public boolean contextFixed;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Set once the fragment has been injected.
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked check returns quickly after creation, and the locked second check ensures only
     * one manager is ever stored.
     */
    public final FragmentComponentManager componentManager() {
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

    public void injectOnce() {
        if (!injected) {
            // Flipped before inject runs, so a repeated attach through either overload does not
            // inject the fragment a second time.
            injected = true;
            ((UserReportListFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a copy whose context is a wrapper built from the base inflater
        // and this fragment, so views inflated here get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Stops a reattach to a different activity than the existing wrapper belongs to; on the
        // first attach the wrapper is null and the check passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }
}
