/*
 * Hooks the gimbal device selection fragment, built on the tour gimbal base fragment, into a Hilt
 * fragment component. On attach it wraps the host context and then injects the fragment once
 * through its injector entry point. The same wrapper is returned by getContext and placed under
 * the layout inflater, so the fragment and its views resolve the same component, and view models
 * come from a factory that can create injected ones.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.pro.revt.gimbal.TourGimbalBaseFragment;
import com.jalvera.arch.ui.pro.revt.gimbal.TourGimbalBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GimbalDeviceSelectionFragment<VB extends ViewDataBinding, VM extends TourGimbalBaseViewModel> extends TourGimbalBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper made on the first attach or the first getContext call; once set it is never
     * replaced.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the context at wrapper creation; if true, getContext keeps handing out the
     * wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Double-checked lazy field: volatile for safe reading outside the lock, so concurrent callers
     * still share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body only once, since both onAttach overloads reach it in the same
     * attach.
     */
    public boolean injected;

    public Hilt_GimbalDeviceSelectionFragment() {
        this.injected = false;
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached; null is then returned unless the fix
        // flag was disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper built on this inflater, so they find the fragment's
        // component too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a repeated call returns at once even while injection is still
        // in progress.
        this.injected = true;
        ((GimbalDeviceSelectionFragment_GeneratedInjector) generatedComponent()).inject((GimbalDeviceSelectionFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if the existing wrapper points at a different activity than
        // this attach, as when one fragment instance is attached to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
