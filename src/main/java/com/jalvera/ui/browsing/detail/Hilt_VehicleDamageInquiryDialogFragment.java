/*
 * Base for a bottom sheet dialog built on BinderBottomSheetDialogFragment that gets its fields
 * from Hilt. Its attach callbacks create a fragment-scoped ContextWrapper and then inject the
 * dialog once, using the component produced by a lazily created FragmentComponentManager.
 * getContext returns that wrapper, and the layout inflater is cloned onto a wrapper for this
 * fragment. Default ViewModel creation goes to Hilt's fragment factory wrapped around the
 * superclass factory. The binding and view-model type parameters VB and VM pass straight to the
 * superclass.
 */
package com.jalvera.ui.browsing.detail;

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

public abstract class Hilt_VehicleDamageInquiryDialogFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initContext() {
        // The null check keeps the first wrapper for the fragment's life. Both values are taken
        // from super.getContext, so this needs an attached context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazy creation builds the manager on the first generatedComponent call rather than at
     * construction. createComponentManager is the hook that decides which manager is built.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking so the manager is created only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag turns the second call into a no-op.
        // Because the flag is set first, an exception from the injector is not retried.
        if (injected) {
            // Don't inject again.
            return;
        }
        injected = true;
        final VehicleDamageInquiryDialogFragment_GeneratedInjector _injector = (VehicleDamageInquiryDialogFragment_GeneratedInjector)this.generatedComponent();
        // Casting the component to the injector interface and calling inject fills the dialog's
        // fields. The cast fails with ClassCastException if the component lacks that interface.
        _injector.inject(UnsafeCasts.<VehicleDamageInquiryDialogFragment>unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Returns an inflater bound to the Hilt fragment context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initContext();
        inject();
    }
}
