/*
 * Injects dependencies into TourSettingsActivityPro and manages its saved-state holder. A listener
 * added in the constructor calls inject() when the activity gets a context. inject() obtains the
 * activity component from a lazily created ActivityComponentManager and passes the activity to
 * TourSettingsActivityPro_GeneratedInjector. onCreate fills the manager's saved-state holder with
 * creation extras, and onDestroy clears it.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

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

/**
 * Extends the raw BaseActivity from com.jalvera.arch.ui, with no type argument.
 */
public abstract class Hilt_TourSettingsActivityPro extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager set inside the locked block is visible fully constructed to
     * threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so inject() reaches the injector at most once, even if that call
     * threw.
     */
    public boolean injected = false;

    public Hilt_TourSettingsActivityPro() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Each context-available event calls inject(); only the first one injects.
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
                // Rechecked inside the lock so that concurrent first callers end up sharing one
                // manager.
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
            ((TourSettingsActivityPro_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TourSettingsActivityPro>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is given to DefaultViewModelFactories, whose result is
        // the factory used here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Sets the default view model creation extras on the saved state holder when it is invalid.
     */
    private void initSavedStateHandle() {
        // The holder is fetched only when the application implements GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips clear().
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A valid holder keeps its extras; only an invalid one is given the default creation
            // extras.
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
