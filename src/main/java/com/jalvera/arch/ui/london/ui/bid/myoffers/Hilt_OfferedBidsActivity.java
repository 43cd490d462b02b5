/*
 * Base class that wires dependency injection into OfferedBidsActivity through an activity
 * component. The constructor registers a context listener that calls inject once the context
 * exists. inject builds the component lazily through componentManager and passes the activity to
 * the OfferedBidsActivity_GeneratedInjector entry point. onCreate then takes the saved-state
 * holder from the same component, and onDestroy clears it. The default view model factory is
 * wrapped so view models resolve through this component too.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.london.ui.base.ComposeBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferedBidsActivity extends ComposeBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on first use; volatile so the double-checked read in componentManager sees a fully
     * built instance from any thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a second context callback leaves the fields as they are.
     */
    public boolean injected = false;
    /**
     * Stays null when the application does not host the components, which onDestroy checks before
     * clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OfferedBidsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so injection runs as soon as the activity gets its
        // context and subclasses never call inject themselves.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OfferedBidsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Skipped when the application is not a component manager; then no holder is kept.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // A holder reported invalid gets this activity's default creation extras before any
            // view model reads saved state.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The outer check avoids the lock after the first call; the inner one stops two threads
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Runs the injection only once, the first time a context becomes available.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OfferedBidsActivity_GeneratedInjector) generatedComponent()).inject((OfferedBidsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory so injected view models come from the component while others still
        // use the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null when initSavedStateHandle found no component manager, so clearing
        // is skipped then.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
