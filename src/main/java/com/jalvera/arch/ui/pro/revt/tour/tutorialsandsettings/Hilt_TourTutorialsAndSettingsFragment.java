/*
 * Adds dependency injection to a data-binding fragment. On attach, it wraps the host context in a
 * component-aware wrapper and then fills the fragment's injected members once through the fragment
 * component. The component manager is created lazily on first use and backs both
 * generatedComponent and inject. getContext, the layout inflater and the default view model
 * factory then hand out component-aware versions instead of the plain host objects.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings;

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

public abstract class Hilt_TourTutorialsAndSettingsFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and kept from then on, so its presence also marks that an
     * attach has happened.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Assigned only when the wrapper is built, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled, and read by getContext once the base
     * context is gone.
     */
    public boolean contextFixEnabled;
    /**
     * Both onAttach overloads call inject, so this flag keeps the members from being filled twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check under the lock makes concurrent first callers share one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Both values come from the base context of the first call only; later calls keep that
            // first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Example: after detach, super.getContext() is null. If the flag read at wrapper creation was
     * false, this returns null; otherwise it returns the wrapper cached during attach, because the
     * flag can only be true once that wrapper exists.
     */
    @Override
    public Context getContext() {
        // Without an attached base context, only hand out the wrapper when the get-context fix flag is set
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory so that view models registered with Hilt are built from the
        // component and other classes fall back to the stock factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested or repeated call does not
            // inject again.
            injected = true;
            ((TourTutorialsAndSettingsFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeat attach the cached wrapper must belong to the same activity, or the check
        // fails with this message; a first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the component-aware context rather than the plain
        // host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
