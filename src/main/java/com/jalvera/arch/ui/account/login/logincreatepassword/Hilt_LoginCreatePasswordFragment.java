/*
 * Adds Hilt dependency injection to a data-binding fragment. When the fragment attaches, it wraps
 * the host context in a component context and asks the fragment's Hilt component to inject the
 * concrete LoginCreatePasswordFragment. The component manager is created lazily and at most once,
 * guarded by a lock. Both getContext and the layout inflater are built on the same component
 * context. The default view-model factory is replaced by Hilt's, so this fragment's view models
 * come from the dependency graph.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword;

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

/**
 * Type parameters pass straight through to BinderFragment; only injection and context handling are
 * added here.
 */
public abstract class Hilt_LoginCreatePasswordFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Despite its name, this holds the result of isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean hasContextFix;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so any later onAttach call skips a second injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectInternal();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless hasContextFix is set. For example, after
        // detach with the flag false, callers get null rather than a stale wrapper.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. super.getContext() is used to reach the host
        // context because this class's getContext would call back into this method.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass may supply a different manager; componentManager calls it at most
     * once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectInternal() {
        if (!this.injected) {
            // The flag is set before the call so that a repeated attach never injects twice. The
            // cast assumes this object is a LoginCreatePasswordFragment.
            this.injected = true;
            ((LoginCreatePasswordFragment_GeneratedInjector) generatedComponent()).injectLoginCreatePasswordFragment((LoginCreatePasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates the manager on first use, then returns the fragment's Hilt component from it.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware context so that views inflated for this
        // fragment reach the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the fallback for view models that the Hilt
        // factory does not build.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the activity found inside it must be the one now attaching.
        // Re-attaching a retained fragment to a new activity fails here instead of reusing the old
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectInternal();
    }
}
