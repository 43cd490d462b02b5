/*
 * Gives the register activity field injection and a view model factory that can build Hilt view
 * models. The constructor registers a context-available listener, and that listener calls
 * injectActivity. injectActivity gets the component from the lazily built ActivityComponentManager
 * and injects through MyAccountRegisterActivity_GeneratedInjector. onCreate takes the manager's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.jalvera.arch.ui.account.register;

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

public abstract class Hilt_MyAccountRegisterActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Stays null until componentManager() first runs. It is volatile so the double-checked lock in
     * that method sees a fully built manager from any thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Lets injectActivity run the injector at most once, even if the context listener fires again.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, so onDestroy checks it
     * before clearing.
     */
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_MyAccountRegisterActivity() {
        // Registering in the constructor puts the listener in place before any lifecycle callback,
        // so injection runs as soon as a context is available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    private void initSavedStateHandle() {
        // Without an application that holds components, there is no manager to ask for a holder,
        // and the field keeps its null value.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already filled keeps its values.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /** You can override this method to provide a custom ActivityComponentManager. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before the injector call, so a call made again during injection
            // returns without injecting twice.
            injected = true;
            ((MyAccountRegisterActivity_GeneratedInjector) generatedComponent())
                    .injectMyAccountRegisterActivity(
                            /* unsafeCasted= */ UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // With double-checked locking, the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the parent factory to DefaultViewModelFactories as the delegate, so view models
        // that Hilt does not handle are still created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
