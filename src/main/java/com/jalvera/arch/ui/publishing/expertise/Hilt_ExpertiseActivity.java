/*
 * Base for ExpertiseActivity that owns its Hilt component manager and injects the activity once,
 * when its context becomes available. The manager is built lazily and is shared by
 * generatedComponent, inject and the saved-state setup in onCreate. onDestroy clears that
 * saved-state holder. ViewModels are created through Hilt's activity factory, which wraps the
 * default one.
 */
package com.jalvera.arch.ui.publishing.expertise;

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
 * The type parameter is passed through to BaseActivity. inject still needs the instance to be an
 * ExpertiseActivity, or its cast throws ClassCastException.
 */
abstract class Hilt_ExpertiseActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ExpertiseActivity() {
        super();
        // The listener is registered in the constructor, before any lifecycle call, so the first
        // context-available dispatch performs the injection.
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
        // When the Application is not a Hilt component holder, the holder stays null and onDestroy
        // then skips clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default ViewModel creation extras; a
            // valid one is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * @return the component managing the injectors in this object
     */
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while no manager exists, and the inner check on the volatile
        // field keeps two racing threads from creating two managers.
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
     * Create the {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Inject the Hilt generated component into this object.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback or a direct call
            // returns without injecting again.
            injected = true;
            ((ExpertiseActivity_GeneratedInjector) (generatedComponent())).injectMembers((ExpertiseActivity) (UnsafeCasts.<ExpertiseActivity>unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the ViewModels in its key set and passes any other class to the
        // default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
