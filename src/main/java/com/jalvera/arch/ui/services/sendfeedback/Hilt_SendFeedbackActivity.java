/*
 * Supplies dependency injection and view-model wiring for the send-feedback screen on top of
 * BaseActivity. The constructor registers a listener so that, once a context is available,
 * injectActivity asks the lazily built ActivityComponentManager for its component and injects the
 * activity through SendFeedbackActivity_GeneratedInjector, at most once per instance. onCreate
 * then takes the SavedStateHandleHolder from that same manager, and onDestroy clears it.
 */
package com.jalvera.arch.ui.services.sendfeedback;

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

abstract class Hilt_SendFeedbackActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Injection waits for the context-available callback because building the component needs the
     * activity's context.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * This is the factory hook that componentManager() calls, at most once per instance, while
     * holding the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectActivity() {
        // The flag is set before injecting, so repeated context callbacks never inject twice; if
        // injection throws, the flag stays set.
        if (!injected) {
            injected = true;
            ((SendFeedbackActivity_GeneratedInjector) generatedComponent())
                    .injectSendFeedbackActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_SendFeedbackActivity() {
        super();
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, with the superclass factory passed as the delegate, so view
        // models requested by this activity go through Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandle() {
        // This runs only when the application itself is a GeneratedComponentManager; otherwise the
        // holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // A holder that reports itself invalid is given the activity's default view-model
            // creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the holder is set only once the superclass setup has
        // finished.
        initSavedStateHandle();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
