/*
 * Wires Hilt injection into the apartment-complex-by-location fragment. Either onAttach overload
 * wraps the host context once in a FragmentComponentManager context wrapper and then injects, and
 * the injected flag keeps injection to a single run. getContext and onGetLayoutInflater hand out
 * that wrapped context, so views and lookups reach the fragment's component. The component manager
 * is built lazily under double-checked locking, and the default ViewModel factory is wrapped for
 * Hilt.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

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

abstract class Hilt_ApartmentComplexByLocationFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Cached wrapper around the host context, created once by initContext and returned by
     * getContext from then on.
     */
    public ContextWrapper baseContext;

    public boolean contextFixed;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ApartmentComplexByLocationFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // A fragment reattached to a different activity fails here, because the cached wrapper
        // would still point at the first activity.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    // Returns null while the fragment has no context, unless the context fix flag is set.
    @Override
    public Context getContext() {
        // When contextFixed is true, the cached wrapper keeps being returned even after
        // super.getContext() becomes null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return baseContext;
    }

    private void initContext() {
        // Only the first call builds the wrapper and reads the flag, so both reflect the context
        // present at the first attach.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context gives the views this fragment inflates
        // access to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The volatile field is checked, then locked and checked again, so exactly one manager is
     * created per fragment even under concurrent first calls.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager used to build this fragment's component.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * injected stays true after the first call, so the second onAttach path or a later reattach
     * does not inject again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ApartmentComplexByLocationFragment_GeneratedInjector) generatedComponent()).injectApartmentComplexByLocation(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                factory);
    }

}
