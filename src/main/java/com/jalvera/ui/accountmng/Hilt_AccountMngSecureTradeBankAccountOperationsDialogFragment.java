/*
 * Adds Hilt field injection and a wrapped context to a dialog fragment base class. On attach,
 * initializeComponentContext wraps the host context once in a Hilt context wrapper. inject() then
 * passes this instance to the fragment component's injector at most once. getContext() and
 * onGetLayoutInflater both hand out that wrapper, so callers and inflated views see the
 * component-aware context. componentManager() builds the component manager lazily, and the default
 * ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.jalvera.ui.accountmng;

abstract class Hilt_AccountMngSecureTradeBankAccountOperationsDialogFragment<SelfReferal extends com.jalvera.base.BaseDialogFragment<SelfReferal>> extends com.jalvera.base.BaseAlertDialogFragment<SelfReferal> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Read by getContext() to decide whether to return the wrapper when the fragment has no
     * attached context; set during initializeComponentContext.
     */
    public boolean contextFixEnabled;
    /**
     * Created on the first attach and reused afterwards; stays null until then.
     */
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Keeps inject() to one run even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_AccountMngSecureTradeBankAccountOperationsDialogFragment() {
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(
        android.os.Bundle savedInstanceState) {
      android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with the Hilt wrapper so that views inflated through it get the
      // component-aware context.
      return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have created the manager
                // after the first null check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @java.lang.Override
    public android.content.Context getContext() {
        // Without an attached context, only go on when the context fix flag is set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later attaches keep both as
        // they are.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a nested call during injection returns at once.
            injected = true;
            ((AccountMngSecureTradeBankAccountOperationsDialogFragment_GeneratedInjector) this.generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<AccountMngSecureTradeBankAccountOperationsDialogFragment>unsafeCast(this));
        }
    }

    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
        // different one fails here, because the wrapper and the injected objects would still refer
        // to the old activity.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Context setup comes before inject(), so getContext() already returns the wrapper when
        // injected code runs.
        inject();
    }

    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        inject();
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback delegate for ViewModels that Hilt does
        // not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
