/*
 * Connects LoginRegisterFragment to Hilt's fragment component, which supplies its dependencies.
 * Both onAttach overloads first build a wrapper around the host context and then inject the
 * fragment once, through LoginRegisterFragment_GeneratedInjector. The component manager behind
 * generatedComponent() is created lazily and only once, even across threads. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups and inflated views see this
 * fragment's component. ViewModels made by the default factory go through Hilt's fragment factory.
 */
package com.jalvera.arch.ui.account.login.loginregister;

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

public abstract class Hilt_LoginRegisterFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the first host context the fragment sees. It is created once and kept, and
     * onAttach(Activity) compares it with later hosts.
     */
    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. When
     * true, getContext() returns the stored wrapper even after super.getContext() has become null.
     */
    public boolean contextFix;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initComponentContext() {
        // The null check makes repeated calls keep the first wrapper. As a result, both the
        // contextFix flag and the wrapper reflect the first attach only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: a second thread that was waiting on the lock finds the field
            // already set and does not build a second manager.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with contextFix false the result is
        // null, and with it true the old wrapper is returned.
        if (super.getContext() == null && !this.contextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // The flag is set before injecting, so calls from both onAttach overloads, or any later
        // call, inject only once.
        if (!this.injected) {
            this.injected = true;
            ((LoginRegisterFragment_GeneratedInjector) generatedComponent()).injectLoginRegisterFragment((LoginRegisterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt can supply ViewModels that need injection,
        // falling back to the wrapped factory otherwise.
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
        // The cloned inflater uses a wrapper around the original inflater's context, so views
        // inflated by this fragment resolve through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and its activity differs from the new one, as
        // happens when a fragment instance is reattached to another activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
