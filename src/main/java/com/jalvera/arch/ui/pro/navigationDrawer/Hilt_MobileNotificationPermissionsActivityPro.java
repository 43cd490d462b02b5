/*
 * Injects dependencies into MobileNotificationPermissionsActivityPro and manages its saved-state
 * holder. A listener registered in the constructor calls inject() once the activity has a context.
 * inject() gets the activity component from a lazily created ActivityComponentManager and passes
 * the activity to MobileNotificationPermissionsActivityPro_GeneratedInjector. onCreate then gives
 * that manager's saved-state holder its creation extras, and onDestroy clears the holder.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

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

/**
 * SelfReferal is passed straight through as BaseActivity's own type argument.
 */
public abstract class Hilt_MobileNotificationPermissionsActivityPro<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager assigned inside the locked block is seen fully built by threads
     * that read it without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so any later call to inject() does nothing, even when the
     * first call threw.
     */
    public boolean injected = false;

    public Hilt_MobileNotificationPermissionsActivityPro() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Each context-available notification calls inject(), but only the first of them reaches
        // the injector.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Lazily retrieve the ActivityComponentManager.
     *
     * Warning: this method will potentially create a ActivityComponentManager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads that both saw null on the first
                // check create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager. Subclasses can override to provide a custom component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MobileNotificationPermissionsActivityPro_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MobileNotificationPermissionsActivityPro>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory goes to DefaultViewModelFactories, which returns the
        // factory this activity actually uses.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Sets the default view model creation extras on the saved state holder when it is invalid.
     */
    private void initSavedStateHandle() {
        // If the application does not implement GeneratedComponentManager, the holder stays null
        // and onDestroy skips clear().
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder; a valid holder keeps the extras it already
            // has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
