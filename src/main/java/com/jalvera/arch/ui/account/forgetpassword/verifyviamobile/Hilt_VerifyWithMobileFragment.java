/*
 * Base class that joins a data-binding fragment to Hilt's fragment component and injects the
 * concrete VerifyWithMobileFragment exactly once. In each onAttach overload, the host context is
 * wrapped before injection runs, so getContext() already returns that wrapper when members are
 * filled. A lazily created component manager serves both inject() and generatedComponent(). The
 * default ViewModel factory and the layout inflater are swapped for Hilt-aware versions tied to
 * that component.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile;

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

public abstract class Hilt_VerifyWithMobileFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContext() and then reused, so every call to getContext() returns the
     * same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager() can see a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Limits inject() to a single run even though onAttach can be called repeatedly.
     */
    public boolean injected = false;
    /**
     * Result of Hilt's context-fix flag check. When it is true, getContext() keeps returning the
     * wrapper after the fragment's own context turns null.
     */
    public boolean contextFixed;

    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned rather than wrapping null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    private void ensureContext() {
        // The wrapper and the flag are set on the first call only; later calls leave both
        // unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Because the wrapper from the first attach is kept, reattaching to another activity would
        // leave it stale; checkState throws IllegalStateException in that case.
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
            // Setting the flag before injecting means a throwing injection is not retried on a
            // later attach.
            injected = true;
            // The component object is cast to the entry-point interface that declares the
            // member-injection method for this concrete subclass.
            VerifyWithMobileFragment_GeneratedInjector injector = ((VerifyWithMobileFragment_GeneratedInjector) generatedComponent());
            VerifyWithMobileFragment uncheckedVerifyWithMobileFragment = (VerifyWithMobileFragment) this;
            injector.injectVerifyWithMobileFragment(UnsafeCasts.unsafeCast(uncheckedVerifyWithMobileFragment));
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
        // check prevents two threads from each creating one.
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
        // The superclass factory becomes the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt context wrapper lets views inflated for this fragment reach its
        // component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
