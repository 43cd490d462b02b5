/*
 * Injects dependencies into ReadUnreadInfoActivityPro and manages its saved-state holder. The
 * constructor registers a listener that runs inject() once a context exists. inject() takes the
 * activity component from a lazily built ActivityComponentManager and hands the activity to
 * ReadUnreadInfoActivityPro_GeneratedInjector. After super.onCreate the manager's saved-state
 * holder receives creation extras, and onDestroy clears it.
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
 * SelfReferal is only forwarded as BaseActivity's own type argument.
 */
public abstract class Hilt_ReadUnreadInfoActivityPro<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that readers outside the lock see a manager that was fully constructed inside
     * it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped to true before the injector is called, so repeated or failed first calls never
     * inject twice.
     */
    public boolean injected = false;

    public Hilt_ReadUnreadInfoActivityPro() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener may be told of the context more than once; inject() acts only on the first
        // call.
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
                // The second null check under the lock keeps two racing threads from each creating
                // a manager.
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
            ((ReadUnreadInfoActivityPro_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ReadUnreadInfoActivityPro>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the framework's default factory and returns the one
        // this activity supplies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Sets the default view model creation extras on the saved state holder when it is invalid.
     */
    private void initSavedStateHandle() {
        // Without an application implementing GeneratedComponentManager, the holder field stays
        // null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets this activity's default creation extras; a valid one is
            // left unchanged.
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
