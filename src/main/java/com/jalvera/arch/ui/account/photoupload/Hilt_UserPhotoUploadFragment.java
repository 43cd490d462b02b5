/*
 * Gives the photo upload fragment its Hilt injection. On attach it wraps the host Context in a
 * component-aware ContextWrapper, then injects fields once through a lazily created fragment
 * component manager. Both getContext and the layout inflater hand out the wrapped context, so
 * lookups and inflated views resolve against the fragment's component. onAttach(Activity) refuses
 * to reattach the fragment to a different activity than its wrapper was built for.
 */
package com.jalvera.arch.ui.account.photoupload;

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

abstract class Hilt_UserPhotoUploadFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once in initContext and then reused; getContext returns this wrapper instead of the
     * raw host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the fragment's own context is null.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UserPhotoUploadFragment() {}

    private void initContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UserPhotoUploadFragment_GeneratedInjector)generatedComponent()).injectUserPhotoUpload(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // For a detached fragment this returns null, as the framework does, unless the flag is
        // set.
        if (super.getContext() == null && !this.contextFixApplied)
            return null;
        initContext();
        return (Context)this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is set up before injection, and inject() does nothing on later attaches
        // because of the injected flag.
        initContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper so that views inflated by this
        // fragment see the fragment's component.
        return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper((LayoutInflater)layoutInflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching, so a fragment reattached
        // to a new activity fails this state check.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
