/*
 * Base class for the demand list activity that connects it to Hilt injection. A context listener
 * registered in the constructor calls inject(). inject() then injects the DemandListActivity
 * subclass once, through the component of a lazily built ActivityComponentManager. onCreate links
 * the manager's SavedStateHandleHolder to the default view-model creation extras, and onDestroy
 * clears it. Default ViewModel creation is routed through Hilt's activity factory.
 */
package com.jalvera.arch.ui.pro.demand;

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

public abstract class Hilt_DemandListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, and null until componentManager() first runs. The volatile write lets the
     * double-checked locking publish a complete manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Records that injection has happened, so inject() works at most once per activity instance.
     */
    public boolean injected = false;

    /**
     * Registering the listener here means injection runs as soon as the activity's context is
     * available, which happens at the start of onCreate. Injected fields are then usable in
     * subclass lifecycle code.
     */
    public Hilt_DemandListActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(
                    Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Without a Hilt component holder as the Application, no holder is fetched and
        // savedStateHandleHolder stays null. onDestroy allows for this.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The extras are applied only to a holder that reports itself invalid. A valid holder
            // is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked null check avoids locking after creation. The re-check inside the
        // synchronized block keeps two threads from building separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of
     * the component manager that is used by this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity's dependencies; runs only once.
     */
    public void inject() {
        // The flag is set first, so a nested or repeated call returns without running the injector
        // again.
        if (!injected) {
            injected = true;
            ((DemandListActivity_GeneratedInjector) generatedComponent())
                    .injectDemandListActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, which serves as the default for
        // ViewModel requests.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        // Clears the holder after the superclass teardown. The null check covers runs where
        // onCreate did not fetch a holder.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
