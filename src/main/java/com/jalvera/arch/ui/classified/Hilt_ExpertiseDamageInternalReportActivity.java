/*
 * Base activity for ExpertiseDamageInternalReportActivity that runs Hilt member injection and
 * connects Hilt's ViewModel factory and SavedStateHandle support to the activity lifecycle. The
 * constructor registers a context-available listener, so inject() runs as soon as the activity
 * gets a context. componentManager() builds a single ActivityComponentManager on first use. That
 * manager supplies both the component used for injection and the SavedStateHandleHolder. onCreate
 * prepares that holder and onDestroy clears it.
 */
package com.jalvera.arch.ui.classified;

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

abstract class Hilt_ExpertiseDamageInternalReportActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked locking in componentManager() publish the new manager to
     * other threads without taking the lock on every read.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set before the injector is called, so any later or re-entrant call to inject() returns
     * without injecting twice.
     */
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ExpertiseDamageInternalReportActivity() {
        lock = new Object();
        injected = false;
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
        // The holder is only fetched when the application hosts Hilt components; otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default ViewModel creation extras; a
            // holder that is still valid keeps its current state.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null test runs under the lock, so two threads that both saw null
                // cannot each create a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The component from generatedComponent() is cast to the entry point for this
            // activity, and that entry point's inject method fills the subclass's members.
            injected = true;
            ((ExpertiseDamageInternalReportActivity_GeneratedInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes the superclass factory as its fallback for view models
        // that Hilt does not create.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager at onCreate, so nothing
        // needs clearing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
