/*
 * Supplies Hilt injection to the population list activity. A context-available listener triggers a
 * one-time injection through the activity component, and the manager for that component is created
 * lazily under a lock. The same manager hands out a saved-state holder, which is set up in
 * onCreate and cleared in onDestroy. The default ViewModel factory is wrapped so that Hilt can
 * build view models for this activity.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LocationPopulationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Obtained from the component manager in onCreate. It stays null when the application does not
     * implement GeneratedComponentManager, which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNecessary so that members are injected at most once, even if the context
     * listener fires again.
     */
    public boolean injected = false;

    public Hilt_LocationPopulationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The base activity dispatches context-available early in onCreate, so injected members
        // are set before subclass code that runs after super.onCreate uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LocationPopulationActivity.this.injectIfNecessary();
            }
        });
    }

    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = b;
            // When the holder reports itself invalid, the activity's default ViewModel creation
            // extras are handed to it.
            if (b.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated or re-entrant call does not inject
            // twice.
            this.injected = true;
            ((LocationPopulationActivity_GeneratedInjector) generatedComponent()).injectActivity((LocationPopulationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt knows are built from the component, and any others fall back to
        // the base factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point injection through the context listener has
        // already happened.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
