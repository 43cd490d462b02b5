/*
 * Base class that connects the filter bottom sheet to Hilt dependency injection. On attach, it
 * wraps the host context in a component-aware ContextWrapper and then injects the fragment once
 * through a FragmentComponentManager. That manager is created lazily behind a lock. getContext,
 * the layout inflater and the default ViewModel factory all go through Hilt helpers, so views and
 * view models created by the fragment can reach its component. Because the wrapper is created only
 * once, attaching to a second, different activity is rejected.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.filter;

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

abstract class Hilt_RealEstateIndexFilterBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the fragment's own context has gone.
     */
    public boolean needsContextFix;
    /**
     * Both onAttach overloads call inject, and this flag makes sure only the first call injects.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    public Hilt_RealEstateIndexFilterBottomSheetFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the context fix is not in effect.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    /**
     * Creates the wrapper only once; later calls keep the first one, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build view models for this fragment and fall back
        // to the standard factory for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapper, so views inflated through it can also reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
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

    /**
     * The cast works because the fragment's component implements the injector interface declared
     * for this fragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RealEstateIndexFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivityContext = componentContext;
        // Fails if a wrapper already exists for a different activity, since the old wrapper would
        // still point at it.
        Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContext();
        inject();
    }
}
