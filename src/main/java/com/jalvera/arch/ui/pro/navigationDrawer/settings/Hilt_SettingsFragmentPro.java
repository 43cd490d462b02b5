/*
 * Injects SettingsFragmentPro's dependencies through Hilt and gives the fragment a context wrapped
 * for its component. Both onAttach overloads build the wrapper with ensureComponentContext and
 * then call injectMembers, which takes the component from a lazily created
 * FragmentComponentManager and injects once. getContext and onGetLayoutInflater return wrapped
 * contexts, so code and inflated views that ask the fragment for a context reach the component.
 * The Activity overload also checks that a repeated attach uses the same activity as before.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsFragmentPro extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and never replaced; non-null means the fragment has been attached
     * before.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null once the fragment has no base context.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;

    private void ensureComponentContext() {
        // Only the first call builds the wrapper, so every later attach reuses the wrapper made
        // for the first host.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Same double-checked creation as an activity's: the unlocked check avoids the lock, and
        // the locked re-check prevents a second manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // The flag is set before injecting, so running both onAttach overloads, or attaching
            // again, injects only once.
            this.injected = true;
            ((SettingsFragmentPro_GeneratedInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach super.getContext() is null; with contextFixed false this returns
        // null, and with it true the stored wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build the ViewModels it knows for this fragment, falling back to the
        // fragment's usual default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting, the same order the Activity overload uses.
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper so views inflated for this fragment
        // see the fragment's component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a fragment that was attached before is attached to a different activity,
        // because the stored wrapper, which ensureComponentContext never rebuilds, would still
        // point at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }
}
