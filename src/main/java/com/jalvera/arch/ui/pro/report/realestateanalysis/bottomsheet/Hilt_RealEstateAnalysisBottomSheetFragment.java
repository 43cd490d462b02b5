/*
 * Adds Hilt injection to a bottom sheet dialog fragment that binds a data binding VB and a
 * ViewModel VM. On attach it wraps the host context in a wrapper tied to this fragment, then
 * injects the fragment once through the fragment component, which it gets from a
 * FragmentComponentManager built lazily. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that lookups and inflated views see the same component, and the default ViewModel
 * factory is routed through DefaultViewModelFactories. The component context must exist before
 * inject() reaches the component, so each onAttach runs initializeComponentContext first.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.bottomsheet;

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

public abstract class Hilt_RealEstateAnalysisBottomSheetFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or getContext call with a host, and is then reused, so it
     * keeps wrapping the first host context it saw.
     */
    public ContextWrapper componentContext;
    /**
     * Built at most once by componentManager(); volatile so that the unlocked null check sees a
     * fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RealEstateAnalysisBottomSheetFragment() {
    }

    /**
     * Only the first call captures the host context and reads the get-context fix flag; later
     * calls change neither field.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null rather than
        // wrapping a null context; after detach it returns null unless the flag was read as
        // disabled, in which case the old wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so the two onAttach overloads, which can both
        // run on one attach, inject only once.
        if (!this.injected) {
            this.injected = true;
            ((RealEstateAnalysisBottomSheetFragment_GeneratedInjector) generatedComponent()).injectRealEstateAnalysisBottomSheetFragment((RealEstateAnalysisBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper tied to this fragment, so views built from this inflater
        // can reach the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper that already exists must belong to the same activity; attaching this instance
        // to a different activity fails the state check instead of reusing a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
