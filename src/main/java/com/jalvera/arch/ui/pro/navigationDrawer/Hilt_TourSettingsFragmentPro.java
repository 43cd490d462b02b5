/*
 * Gives TourSettingsFragmentPro, which builds on BaseFragment, its dependencies and a context
 * wrapped for its component. On attach, initContext wraps the host context once. inject() then
 * passes the fragment to TourSettingsFragmentPro_GeneratedInjector via the lazily created
 * FragmentComponentManager. getContext and the layout inflater then return wrapped contexts.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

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

public abstract class Hilt_TourSettingsFragmentPro extends BaseFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Stores isFragmentGetContextFixDisabled for the first host context; getContext uses it when
     * the host context is missing.
     */
    public boolean contextFixApplied;

    private void initContext() {
        // Built once; later calls keep the wrapper made from the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the two onAttach overloads inject only once between them.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    public void inject() {
        if (!injected) {
            injected = true;
            ((TourSettingsFragmentPro_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TourSettingsFragmentPro>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, a null host context gives null. Once attached with
        // the flag true, a null host context returns the wrapper from that attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context wrapped for this fragment instead of the host's
        // plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        // For an activity host, the other overload's super.onAttach(context) reaches this method,
        // so the inject() here runs first and the outer one does nothing.
        super.onAttach(activity);

        // Captured before initContext, so it is the wrapper from a previous attach; reattaching to
        // a different activity fails the check.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();
        inject();
    }
}
