/*
 * Connects a BinderFragment, typed by a view binding VB and a ViewModel VM, to Hilt so its fields
 * are filled on attach. Each onAttach overload runs initContext, which wraps the host context
 * once, and then runs inject. inject gets the component from the lazily built
 * FragmentComponentManager, casts it to StoreUsersFragment_GeneratedInjector and lets it fill the
 * fragment. The injected flag makes later attaches skip injection. getContext and
 * onGetLayoutInflater return FragmentComponentManager-wrapped contexts, and the default ViewModel
 * factory goes through Hilt's fragment factory.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users;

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

public abstract class Hilt_StoreUsersFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first initContext, then is reused; onAttach(Activity) checks its
     * activity against each new host.
     */
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Volatile so componentManager's first check, done outside the lock, never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, which both onAttach overloads reach, so fields are injected once per
     * instance.
     */
    public boolean injected = false;

    private void initContext() {
        // Only the first call wraps, so the wrapper keeps the context that was current when it was
        // built.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                // The second check under the lock stops a racing thread that also saw null from
                // making another manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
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
            // Flag set ahead of the injector call, so an injection that throws is not attempted
            // again on the next attach.
            this.injected = true;
            ((StoreUsersFragment_GeneratedInjector)this.generatedComponent()).injectFragment((StoreUsersFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when super.getContext is null and contextFixEnabled is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        } else {
            this.initContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory build ViewModels for this fragment, keeping the platform default as
        // the fallback it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater cloned over a wrapped context so views inflated for this fragment can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws when an existing wrapper belongs to an activity other than this new one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
