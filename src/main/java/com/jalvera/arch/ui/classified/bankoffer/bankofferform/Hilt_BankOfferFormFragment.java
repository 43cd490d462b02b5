/*
 * Base fragment for BankOfferFormFragment that runs Hilt member injection and routes its context,
 * layout inflater and default ViewModel factory through Hilt. onAttach first wraps the host
 * context and then calls inject(). inject() gets the component from a lazily created
 * FragmentComponentManager and casts it to BankOfferFormFragment_GeneratedInjector. getContext()
 * and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach the
 * fragment's component. The wrapper is kept after the first attach, and onAttach(Activity) rejects
 * a later attach to a different activity.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform;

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

public abstract class Hilt_BankOfferFormFragment<VB extends ViewDataBinding, VM extends ViewModel>
        extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first read in componentManager() sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    /**
     * Holds whatever FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the host
     * context; getContext() reads it to choose between returning null and returning the wrapper
     * while detached.
     */
    public boolean contextFixEnabled;

    public Hilt_BankOfferFormFragment() {
        lock = new Object();
        injected = false;
    }

    private void initContextWrapper() {
        // Built only once, so a later attach reuses the first wrapper; this is why
        // onAttach(Activity) checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Double-checked locking: only the thread that finds null while holding the lock
                // creates the manager.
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
        if (!injected) {
            // Set before the injector call so repeated calls, including both onAttach overloads,
            // inject only once.
            injected = true;
            ((BankOfferFormFragment_GeneratedInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached case: with contextFixEnabled false, the method returns null as a plain fragment
        // would. Otherwise it falls through and returns whatever initContextWrapper leaves in
        // contextWrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback for view models that Hilt's fragment factory
        // does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before inject(), after super.onAttach has attached the fragment.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around its own context, so views inflated for this
        // fragment get a context linked to the fragment's component.
        return layoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the activity reached from the
        // stored wrapper must be the same one passed in, or checkState throws.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(
                        wrapper
                ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        // If both onAttach overloads run, the null check in initContextWrapper and the injected
        // flag turn this second pass into no work.
        initContextWrapper();
        inject();
    }
}
