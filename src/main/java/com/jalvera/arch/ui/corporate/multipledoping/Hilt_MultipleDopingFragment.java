/*
 * Adds Hilt injection to the fragment. On either onAttach, initContext wraps the host context in a
 * component-aware ContextWrapper, and inject injects this instance once, using the component from
 * the lazily built FragmentComponentManager. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, so lookups and inflated views resolve against the fragment's component. The
 * Activity-based onAttach also checks that an existing wrapper belongs to the activity now being
 * attached.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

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

abstract class Hilt_MultipleDopingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once in initContext and reused afterwards; getContext returns it in place of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MultipleDopingFragment() {
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Uses super.getContext because this class's own getContext calls initContext, which
            // would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking, as in the activity: the lock is only taken while the manager is
        // still null, and the inner test prevents two managers from being created.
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
        // Set before injecting, so the two onAttach overloads cannot inject twice.
        if (!injected) {
            injected = true;
            ((MultipleDopingFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MultipleDopingFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no underlying context and the flag false, this returns null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so views inflated for this fragment resolve
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must point at this same activity. Attaching to a
        // different activity fails the check, because the wrapper and the injected state are never
        // rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
