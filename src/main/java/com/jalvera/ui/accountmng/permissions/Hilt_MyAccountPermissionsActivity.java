/*
 * Gives an activity base class Hilt field injection, done once when its Context becomes available,
 * through a listener registered in the constructor. inject() and generatedComponent() share one
 * lazily created ActivityComponentManager. onCreate obtains the SavedStateHandleHolder from it and
 * supplies view-model extras when the holder is invalid, and onDestroy clears it. The view-model
 * factory wraps the superclass default with Hilt's activity factory.
 */
package com.jalvera.ui.accountmng.permissions;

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

public abstract class Hilt_MyAccountPermissionsActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal>implements GeneratedComponentManagerHolder  {

    /**
     * Volatile so that the unlocked first check in componentManager() never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Serialises only the initial creation of the component manager.
     */
    public final Object lock = new Object();
    /**
     * Set before the injector call, so inject() injects at most once even if it is called again.
     */
    public boolean injected = false;

    public Hilt_MyAccountPermissionsActivity() {
        // The listener fires once the activity has a context, so injection happens before subclass
        // code that runs later in the lifecycle.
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
        // Without a Hilt component in the application, no holder is fetched and it stays null.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder; a valid one keeps its existing extras.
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
        // The outer check skips locking once created, and the inner check prevents a second
        // manager when two threads race.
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
     * Called at most once, from componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MyAccountPermissionsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory is layered over the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, by which point injection through the context listener has
        // already happened.
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate found no Hilt component on the application, so there is nothing to
        // clear.
        if ((savedStateHandleHolder != null)) {
            savedStateHandleHolder.clear();
        }
    }
}
