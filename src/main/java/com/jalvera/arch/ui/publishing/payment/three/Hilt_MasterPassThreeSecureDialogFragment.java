/*
 * Base class for MasterPassThreeSecureDialogFragment, built directly on DialogFragment, that
 * connects the dialog to Hilt's fragment component. Either onAttach overload wraps the host
 * context and then injects once through the component's entry point. The component manager is
 * created lazily under a lock and shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater return component-wrapped contexts, and ViewModels use Hilt's fragment
 * factory.
 */
package com.jalvera.arch.ui.publishing.payment.three;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MasterPassThreeSecureDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set at most once by initContextWrapper, which keeps it bound to the first host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix together with building the wrapper; getContext only consults
     * it when the underlying context is null.
     */
    public boolean getContextFixEnabled;

    /**
     * Volatile so the double-checked creation in componentManager is seen fully built by other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        // Later calls leave both the wrapper and the flag as first set.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the flag false: null is returned rather than building a wrapper around a
        // missing context.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock once the manager is set; the inner check prevents two
        // managers being built by racing threads.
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
        // The flag is flipped before the entry-point call, so a second onAttach path returns
        // early.
        if (!injected) {
            injected = true;
            ((MasterPassThreeSecureDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Dialog views inflated through this clone see the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an earlier attach left a wrapper whose activity is not the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
