/*
 * Provides the dependency-injection setup for a bottom-sheet dialog fragment. On attach, it wraps
 * the host context for the fragment component and injects the fragment once through
 * ShareClassifiedDialogFragment_GeneratedInjector. The component manager is created lazily under a
 * lock and backs generatedComponent(), whose result the injection step casts to the injector
 * interface. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and views
 * made from them can reach the fragment's component. ViewModel factories are routed through Hilt's
 * default fragment factory.
 */
package com.jalvera.ui.classifiedmng.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareClassifiedDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * volatile together with the lock in componentManager() gives double-checked lazy creation, so
     * concurrent first callers end up sharing one manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even once super.getContext() is null.
     */
    public boolean contextFixDisabled;
    /**
     * Guards injectIfNeeded so that if both onAttach overloads run, the fragment is still injected
     * at most once.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; later attaches reuse it, and the check in
            // onAttach(Activity) compares against this kept wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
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
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper so that views inflated by this fragment can
        // resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before inject runs, so a re-entrant call during injection does not inject a
            // second time.
            this.injected = true;
            ((ShareClassifiedDialogFragment_GeneratedInjector) generatedComponent()).inject((ShareClassifiedDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to a different activity, because the kept wrapper and the injected
        // fields would still be bound to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
