/*
 * Gives an activity base class Hilt field injection, triggered once by a context-available
 * listener that the constructor registers. Injection and generatedComponent() both use one lazily,
 * lock-protected ActivityComponentManager. In onCreate the activity takes that manager's
 * SavedStateHandleHolder and gives it view-model creation extras if it is invalid, and onDestroy
 * clears the holder. View models are created through Hilt's activity factory, built on the
 * superclass default.
 */
package com.jalvera.ui.accountmng.permissions.list;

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

public abstract class Hilt_PermissionListActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal>implements GeneratedComponentManagerHolder  {

    /**
     * Volatile so the lock-free read in componentManager() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Held only while the component manager is first created.
     */
    public final Object lock = new Object();
    /**
     * Marked true before injecting, so later calls to inject() do nothing.
     */
    public boolean injected = false;

    public Hilt_PermissionListActivity() {
        // Registered in the constructor so the listener exists before the context is attached, and
        // injection precedes later lifecycle code.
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

    private void initSavedStateHolder() {
        // When the application holds no Hilt component, the holder stays null and onDestroy leaves
        // it alone.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are filled in only when the holder says it is invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
}


    public final ActivityComponentManager componentManager() {
        // Double-checked creation: at most one manager per activity, with no locking after the
        // first call.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Factory hook used once by componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PermissionListActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The returned factory is built from this activity and the default factory from the
        // superclass.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, when the activity has already been injected and its
        // component manager exists.
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the case where onCreate never obtained a holder.
        if ((savedStateHandleHolder != null)) {
            savedStateHandleHolder.clear();
        }
    }
}
