/*
 * Base class that joins a data-binding fragment to Hilt's fragment component, then injects the
 * concrete SmsDeliveryFragment once. Both onAttach overloads call ensureContext() before inject().
 * As a result, the host context is already wrapped when members are injected, and getContext()
 * returns that wrapper from then on. A lazily built component manager backs both inject() and
 * generatedComponent(). The default ViewModel factory and the layout inflater are replaced with
 * Hilt-aware versions that use the same component.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery;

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

public abstract class Hilt_SmsDeliveryFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContext() and reused for the fragment's lifetime, so every caller of
     * getContext() sees the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has already published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Lets inject() run its body only once, even though onAttach may be called more than once.
     */
    public boolean injected = false;
    /**
     * Holds the result of Hilt's context-fix flag check. When true, getContext() keeps returning
     * the wrapper after the fragment's own context has become null.
     */
    public boolean contextFixed;

    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned instead of wrapping null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    private void ensureContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // The wrapper is kept from the first attach, so attaching again to a different activity
        // would leave it stale; checkState throws IllegalStateException in that case.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws, a later attach does not
            // try again.
            injected = true;
            // The component object is cast to the entry-point interface that declares the
            // member-injection method for the concrete subclass.
            SmsDeliveryFragment_GeneratedInjector injector = ((SmsDeliveryFragment_GeneratedInjector) generatedComponent());
            SmsDeliveryFragment uncheckedSmsDeliveryFragment = (SmsDeliveryFragment) this;
            injector.injectSmsDeliveryFragment(UnsafeCasts.unsafeCast(uncheckedSmsDeliveryFragment));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
        // can reach its component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
