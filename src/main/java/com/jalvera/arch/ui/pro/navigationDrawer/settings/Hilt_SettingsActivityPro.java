/*
 * Injects SettingsActivityPro's dependencies through Hilt and ties a saved-state holder to the
 * activity's lifecycle. The constructor registers a context-available listener, so injectMembers
 * runs once the activity has a context rather than during construction. componentManager creates
 * one ActivityComponentManager on first use, and both injection and attachSavedStateHandle go
 * through it. onCreate attaches the holder after super.onCreate, and onDestroy clears it if one
 * was attached.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings;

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

public abstract class Hilt_SettingsActivityPro extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager; volatile makes a fully assigned manager visible
     * to other threads in the double-checked creation.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Lets injectMembers inject this activity at most once, however many times the listener or a
     * subclass calls it.
     */
    public boolean injected = false;
    /**
     * Stays null unless the application is a GeneratedComponentManager, and onDestroy skips
     * clearing while it is null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SettingsActivityPro() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection waits for this callback because getApplication, which the component
                // depends on, is not yet set while the constructor runs.
                injectMembers();
            }
        });
    }

    private void attachSavedStateHandle() {
        // Only an application that is itself a component manager can supply the holder; with any
        // other application nothing is attached.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Only an invalid holder receives the activity's default ViewModel creation extras; a
            // valid one keeps the extras it already has.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips componentLock once the manager exists,
        // and the locked re-check keeps two racing threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per activity and caches what it
     * returns.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!injected) {
            // The flag is set before the call, so a call made again during injection returns at
            // once instead of injecting twice.
            injected = true;
            ((SettingsActivityPro_GeneratedInjector) generatedComponent()).injectSettingsActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so Hilt can build the ViewModels it knows and fall
        // back to the default factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only after super.onCreate has completed, so the holder is attached to an activity
        // whose base creation is already done.
        attachSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied into a local so the null check and clear act on the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
