/*
 * Base class for AccountMngPersonalInformationActivity that injects it once through Hilt and wires
 * Hilt's view-model factory and saved-state holder. The constructor registers a context-available
 * listener that triggers injectIfNeeded, which casts the lazily created component to the
 * activity's injector and calls injectPersonalInformation. onCreate obtains the
 * SavedStateHandleHolder from the same component manager when the application hosts a Hilt
 * component, and onDestroy clears it.
 */
package com.jalvera.ui.accountmng;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccountMngPersonalInformationActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager never sees a partly published manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Ensures injectIfNeeded injects only once across repeated context callbacks.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AccountMngPersonalInformationActivity() {
        // Registering here puts the listener in place before the context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void initSavedStateHandle() {
        // Only applications acting as Hilt component managers supply a holder; otherwise it stays
        // null and onDestroy skips clearing it.
        if(getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default view-model creation extras.
            if(savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps creation to a single manager and lets later calls avoid the
        // lock.
        if(componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                     componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager; subclasses may override this to supply a different one.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is flipped before injection, so a re-entrant call cannot inject twice.
            injected = true;
            ((AccountMngPersonalInformationActivity_GeneratedInjector) generatedComponent()).injectPersonalInformation(UnsafeCasts.<AccountMngPersonalInformationActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass one and falls back to it for view models Hilt does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandle found no Hilt application.
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
