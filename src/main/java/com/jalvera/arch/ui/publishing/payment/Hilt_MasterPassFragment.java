/*
 * Base class for MasterPassFragment that connects it to Hilt's fragment component. On attach it
 * wraps the host context, then injects the fragment once through an entry point reached by casting
 * the component. The component comes from a component manager that is built lazily under a lock
 * and shared by generatedComponent and inject. getContext and the layout inflater hand out wrapped
 * contexts, so lookups and inflated views resolve through that component. The default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package com.jalvera.arch.ui.publishing.payment;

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

public abstract class Hilt_MasterPassFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context. It is created at most once by initContextWrapper, so it stays tied to
     * the first context it was built from.
     */
    public ContextWrapper contextWrapper;

    /**
     * Flag read from FragmentGetContextFix when the wrapper is built; getContext checks it when
     * the underlying context is null.
     */
    public boolean getContextFixEnabled;

    /**
     * Volatile so that the double-checked lock in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Lets inject run only once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads that both saw null from each building a manager.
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
        // The flag is set before injecting, so a second call from the other onAttach overload
        // during the same attach does nothing.
        if (!injected) {
            injected = true;
            ((MasterPassFragment_GeneratedInjector) generatedComponent()).injectMasterPassFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached and the flag is false, this returns null like a plain fragment instead of
        // building a wrapper.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-wrapped context, so views inflated by this
        // fragment see the same component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
