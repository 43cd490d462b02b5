/*
 * Base class for StoreFragment that wires Hilt injection into the fragment lifecycle. On attach it
 * wraps the host context in a component-aware ContextWrapper. It then injects StoreFragment's
 * members once through the fragment component, which is created lazily and at most once.
 * getContext and the layout inflater both hand out wrapped contexts, and the default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package com.jalvera.arch.ui.pro.store;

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

public abstract class Hilt_StoreFragment
extends BaseFragment
implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * The volatile field and the lock below give double-checked locking in componentManager, so
     * concurrent callers all see one fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so member injection runs once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        // The wrapper and the flag are computed only on the first call. Later attaches keep the
        // first wrapper, which is why onAttach(Activity) checks that the activity matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        FragmentComponentManager fragmentComponentManager = new FragmentComponentManager(this);
        return fragmentComponentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast holds because the fragment component reached through componentManager
            // implements the entry-point interface installed in FragmentComponent.
            StoreFragment_GeneratedInjector storeFragment_GeneratedInjector = (StoreFragment_GeneratedInjector)this.generatedComponent();
            StoreFragment storeFragment = (StoreFragment)UnsafeCasts.unsafeCast(this);
            storeFragment_GeneratedInjector.injectStoreFragment(storeFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // When super.getContext() is null and the stored flag is false, the method returns null.
        // Otherwise it builds the wrapper if none exists and returns it, so an earlier wrapper can
        // still be returned after the fragment detaches.
        if (context == null && !this.contextFixEnabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so that views inflated by this fragment
        // can reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the new activity must be the
        // one the wrapper was built from, or the checkState call throws.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
