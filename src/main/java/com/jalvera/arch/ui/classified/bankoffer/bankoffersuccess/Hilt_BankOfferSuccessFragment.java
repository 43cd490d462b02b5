/*
 * Base fragment for BankOfferSuccessFragment that runs Hilt member injection and sends its
 * context, layout inflater and default ViewModel factory through Hilt. When the fragment attaches,
 * onAttach creates a ContextWrapper for the host and then calls inject(). inject() takes its
 * component from a FragmentComponentManager created on first use and hands this fragment to
 * BankOfferSuccessFragment_GeneratedInjector. getContext() and the cloned layout inflater expose
 * wrapped contexts, so code using them reaches the fragment's component. The wrapper outlives the
 * first attach, and reattaching to another activity fails the check in onAttach(Activity).
 */
package com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess;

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

public abstract class Hilt_BankOfferSuccessFragment<VB extends ViewDataBinding, VM extends ViewModel>
        extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Must be volatile because componentManager() reads it without locking before deciding whether
     * to create it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    /**
     * Holds whatever FragmentGetContextFix.isFragmentGetContextFixDisabled reported for the host
     * context; getContext() consults it when the fragment has no context of its own.
     */
    public boolean contextFixEnabled;

    public Hilt_BankOfferSuccessFragment() {
        lock = new Object();
        injected = false;
    }

    private void initContextWrapper() {
        // Runs only while contextWrapper is null, so the wrapper and the flag are fixed by the
        // first call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null test, made while holding the lock, keeps concurrent callers from
                // building two managers.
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
            // Flag first, then injection, so a second call during or after injection exits at the
            // check.
            injected = true;
            ((BankOfferSuccessFragment_GeneratedInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached only when contextFixEnabled is false. Otherwise the existing
        // contextWrapper, or what initContextWrapper builds, is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory falls back to the superclass factory for view models it does
        // not create.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before inject(), after super.onAttach has completed the attach.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around its own context, so views inflated by this
        // fragment see the fragment's component.
        return layoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the stored wrapper leads back to this same
        // activity; a different activity makes checkState throw.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(
                        wrapper
                ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        // Repeats the onAttach(Context) steps; when both overloads run, the null check and the
        // injected flag make this second pass do nothing.
        initContextWrapper();
        inject();
    }
}
