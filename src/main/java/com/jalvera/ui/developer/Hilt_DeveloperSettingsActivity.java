/*
 * Base of the developer settings screen that joins it to the Hilt activity component. The
 * constructor registers a context listener whose first call injects the activity. The component
 * comes from one ActivityComponentManager, created lazily under componentLock. onCreate then gives
 * the saved-state holder the default creation extras, and onDestroy clears the holder. The
 * ViewModel factory is wrapped so that Hilt can build the screen's ViewModels.
 */
package com.jalvera.ui.developer;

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

public abstract class Hilt_DeveloperSettingsActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a manager set on one thread is seen fully by another thread making the unlocked
     * first check in componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_DeveloperSettingsActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available during creation.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is fetched and stored only when the application is a Hilt component holder,
        // so otherwise the field stays null. Extras are set only when the holder reports itself
        // invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once a manager exists, and the locked
        // retest stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the injector call, so a repeated context callback does nothing,
        // and an injection that throws is not retried.
        injected = true;
        ((DeveloperSettingsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Null when initSavedStateHandle found an application that is not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
