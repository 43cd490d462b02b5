/*
 * Base class for SellerProfileBottomSheet, a BinderBottomSheetDialogFragment, that injects the
 * sheet's members through Hilt when it attaches. Each onAttach overload lets initContext build a
 * single context wrapper and then calls inject(), which reaches the component through the lazily
 * created FragmentComponentManager. getContext() and onGetLayoutInflater return contexts wrapped
 * for this sheet instead of the raw host context. The Activity overload of onAttach also checks
 * that a repeat attach comes from the activity the wrapper was made for.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet;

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

public abstract class Hilt_SellerProfileBottomSheet<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Created once by initContext; getContext() and the attach check both rely on it once it is
     * set.
     */
    public ContextWrapper contextWrapper;

    /**
     * Assigned alongside contextWrapper from FragmentGetContextFix; getContext() reads it when the
     * host context is null.
     */
    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initContext() {
        // The first wrapper wins; repeated calls from getContext() or onAttach reuse it and leave
        // the flag unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check stops two threads from both creating one.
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
        // Both onAttach overloads call inject(), and this flag makes the second call a no-op.
        if (!injected) {
            injected = true;
            ((SellerProfileBottomSheet_GeneratedInjector) generatedComponent()).injectBottomSheet(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false; in every other
        // case the cached or new wrapper is returned.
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
        // Builds the wrapper before injecting, so the sheet's context is in place when injection
        // runs.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper makes views inflated for the sheet see a context wrapped for this
        // sheet.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach with a wrapper from a different activity fails this check with the given
        // message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
