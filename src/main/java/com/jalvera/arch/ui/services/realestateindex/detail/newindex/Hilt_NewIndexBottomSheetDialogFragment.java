/*
 * Gives the new-index bottom sheet dependency injection and a context tied to its injection
 * component. On attach, ensureComponentContext wraps the host context once. inject then fills the
 * subclass's members through the component that componentManager builds lazily under a lock. The
 * injected flag keeps injection to a single run even when both onAttach overloads execute.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the default view-model
 * factory is routed through Hilt's fragment factory so injected view models can be created.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.newindex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NewIndexBottomSheetDialogFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureComponentContext and returned by getContext while it is non-null; every
     * later attach reuses it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag: when true, getContext keeps returning the wrapper
     * after the host context is gone; when false, it returns null at that point.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_NewIndexBottomSheetDialogFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: only the first caller creates the manager, and concurrent callers
     * wait on componentLock and then read the same instance.
     */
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

    /**
     * The flag is set before the call, so a second onAttach or a re-entrant call never injects
     * twice.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NewIndexBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).inject((NewIndexBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null unless the get-context fix flag was recorded as
        // true.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-wrapped context so that views inflated for this
        // fragment see the same component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with IllegalStateException if a wrapper already exists from an earlier attach
        // whose activity differs from this one; a first attach passes because the wrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
