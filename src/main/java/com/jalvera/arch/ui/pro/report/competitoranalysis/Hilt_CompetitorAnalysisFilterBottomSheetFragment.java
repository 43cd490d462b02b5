/*
 * Injects CompetitorAnalysisFilterBottomSheetFragment's dependencies through Hilt while keeping
 * BottomSheetDialogFragment's behaviour. Each onAttach overload first creates the component-aware
 * context wrapper and then calls injectMembers, which gets the component from a lazily built
 * FragmentComponentManager and injects once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater onto a fresh wrapper, so both code and inflated views in
 * the sheet reach the fragment's component. The Activity overload also rejects a repeated attach
 * to a different activity.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompetitorAnalysisFilterBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created at first attach and kept from then on; being non-null shows that the fragment was
     * attached before.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; while false, getContext returns
     * null once the base context is gone.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    private void ensureComponentContext() {
        // Only the first call creates the wrapper, so later attaches keep the one tied to the
        // first host.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before attach, or after detach, super.getContext() is null; with contextFixed
        // false the result is null, and with it true the stored wrapper is returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build the ViewModels it knows for this sheet, deferring the rest to the
        // fragment's usual default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first and injection second, matching the Activity overload; the
        // injected flag keeps the pair from injecting twice.
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the sheet get a context wrapped with this fragment, so lookups from
        // their context reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists, and the re-check under
        // componentLock stops a second manager being created by a racing thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable; componentManager calls it at most once per fragment and keeps what it returns.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Setting the flag first makes every later call, from either onAttach overload, a
            // no-op.
            this.injected = true;
            ((CompetitorAnalysisFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).injectCompetitorAnalysisFilterBottomSheetFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws when a fragment attached before is attached to another activity, since the kept
        // wrapper, never rebuilt by ensureComponentContext, still points at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }
}
