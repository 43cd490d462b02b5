/*
 * Base class that gives EasyClassifiedEditShippingEcommerceRegulationInfoFragment its Hilt
 * fragment component. Both onAttach overloads create the host context wrapper if none exists and
 * inject the fragment once through the
 * EasyClassifiedEditShippingEcommerceRegulationInfoFragment_GeneratedInjector entry point of a
 * lazily built, lock-guarded component manager. getContext and the cloned layout inflater expose
 * contexts wrapped for this component, and view models are created by Hilt's fragment factory over
 * the default one.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EasyClassifiedEditShippingEcommerceRegulationInfoFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    /**
     * Stores the value of isFragmentGetContextFixDisabled; getContext consults it while no base
     * context exists.
     */
    public boolean contextFixApplied;
    /**
     * Makes injection happen only on the first attach, whichever onAttach overload runs first.
     */
    public boolean injected = false;
    /**
     * Declared volatile so that double-checked creation in componentManager publishes a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_EasyClassifiedEditShippingEcommerceRegulationInfoFragment() {
    }

    private void ensureContextInitialized() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, null is returned unless the flag is set; after attach the wrapper is
        // created on demand and returned.
        if(super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        this.ensureContextInitialized();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models of this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextInitialized();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if(!this.injected) {
            this.injected = true;
            ((EasyClassifiedEditShippingEcommerceRegulationInfoFragment_GeneratedInjector)this.generatedComponent()).injectEasyClassifiedEditShippingEcommerceRegulationInfoFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A second attach must come from the same activity that the stored wrapper was built for,
        // otherwise this check throws.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextInitialized();
        this.injectFragment();
    }
}
