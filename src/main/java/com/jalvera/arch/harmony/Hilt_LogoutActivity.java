/*
 * Base class for LogoutActivity that wires in Hilt injection through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener, so inject()
 * runs once a context exists and fills the activity's fields through
 * LogoutActivity_GeneratedInjector. In onCreate the activity fetches the SavedStateHandleHolder
 * from the same component manager and gives it the default view model creation extras if it is
 * invalid. onDestroy clears that holder. componentManager() is shared by generatedComponent(),
 * inject() and the saved-state step, and it is created only once under componentLock.
 */
package com.jalvera.arch.harmony;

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

abstract class Hilt_LogoutActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal>
        implements GeneratedComponentManagerHolder {

    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManager. It stays
     * null otherwise, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked first null check in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the lazy creation of the Activity's ComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Tracks whether the Activity has already been injected, so injection runs only once.
     */
    public boolean injected = false;

    public Hilt_LogoutActivity() {
        super();
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        // Inject as soon as a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Despite its name, this method injects nothing. It only prepares the saved-state holder, and
     * it is skipped when the application does not hold generated components.
     */
    private void injectIfNeeded() {
        // Hand the view model creation extras to the saved state handle holder if it still needs them.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
     * the inner check stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Creates the ActivityComponentManager.
     *
     * @return The created ActivityComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement LogoutActivity_GeneratedInjector for this
            // cast to succeed.
            LogoutActivity_GeneratedInjector generatedInjector = (LogoutActivity_GeneratedInjector) this.generatedComponent();
            LogoutActivity activity = UnsafeCasts.unsafeCast(this);
            generatedInjector.injectLogoutActivity(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models created for this activity go through Hilt's
        // activity-level factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point inject() has already run from the context
        // listener.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
