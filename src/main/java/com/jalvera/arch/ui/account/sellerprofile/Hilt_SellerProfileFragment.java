/*
 * Base class for SellerProfileFragment, a BinderFragment, that injects the fragment's members
 * through Hilt when it attaches. Each onAttach overload first lets initContext build a single
 * context wrapper and then calls inject(), which reaches the component through the lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater return contexts wrapped for this
 * fragment rather than the host's own context. The Activity overload of onAttach also checks that
 * a repeated attach comes from the same activity the wrapper was made for.
 */
package com.jalvera.arch.ui.account.sellerprofile;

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

public abstract class Hilt_SellerProfileFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initContext and reused afterwards; getContext() returns this wrapper instead
     * of the host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Assigned only together with contextWrapper, and read by getContext() to decide whether to
     * return null when there is no host context.
     */
    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initContext() {
        // The first wrapper is kept for the fragment's lifetime, so later calls neither rebuild it
        // nor change the flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is
        // ever created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the FragmentComponentManager. This method can be overridden to create variants. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Flag is set before the call, so injection happens at most once even though both onAttach
        // overloads call inject().
        if (!injected) {
            injected = true;
            ((SellerProfileFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, callers get null; otherwise initContext creates
        // or reuses the wrapper and that is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection, so inject() runs with the fragment's context
        // already in place.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment see a context wrapped for
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the existing wrapper must belong to the same activity; otherwise the
        // check fails with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
