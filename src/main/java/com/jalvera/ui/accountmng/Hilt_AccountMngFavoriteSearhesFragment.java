/*
 * Base class for AccountMngFavoriteSearhesFragment, built on ClassifiedMngBaseActionModeFragment,
 * that injects it once through Hilt and gives it a Hilt-aware context. On attach,
 * initComponentContext wraps the host context, and injectFragment then runs against the lazily
 * created fragment component manager. getContext and onGetLayoutInflater return that wrapper and a
 * wrapped inflater, so code using the fragment's context or inflater sees the Hilt fragment
 * component. The view-model factory is routed through Hilt as well.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngBaseActionModeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccountMngFavoriteSearhesFragment<T extends BaseFragment<T>> extends ClassifiedMngBaseActionModeFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the attached context. It is created once, reused for the fragment's lifetime,
     * and returned from getContext.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix together with componentContext; getContext reads it when the
     * base context is null.
     */
    public boolean contextFixEnabled;

    /**
     * Guards injectFragment, so attaching through both onAttach overloads injects only once.
     */
    public boolean injected = false;

    public Hilt_AccountMngFavoriteSearhesFragment() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: the inner check stops two threads from
        // each creating a manager.
        if(componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                     componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager; subclasses may override this to supply a different one.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initComponentContext() {
        // The null check makes this run once, so a later attach keeps the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((AccountMngFavoriteSearhesFragment_GeneratedInjector) generatedComponent()).injectAccountMngFavoriteSearhesFragment(UnsafeCasts.<AccountMngFavoriteSearhesFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are idempotent, so running both onAttach overloads during one attach does no
        // extra work.
        initComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // If a wrapper already exists, its activity must be this activity; a retained fragment
        // re-attached to a new activity throws IllegalStateException with this message.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lifAsNull = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper bound to this fragment, so views it inflates get
        // the fragment's Hilt context.
        LayoutInflater lifAsFragment = lifAsNull.cloneInContext(FragmentComponentManager.createContextWrapper(lifAsNull, this));
        return lifAsFragment;
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless contextFixEnabled is set; otherwise it makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
