/*
 * Base activity that connects ContactActivity to its Hilt activity component. The constructor
 * registers a context-available listener that runs injectOnce, which gets the component from the
 * component manager and injects through ContactActivity_GeneratedInjector. onCreate then fetches
 * the saved-state handle holder from the same manager, and onDestroy clears it. componentManager
 * uses double-checked locking so one manager serves every caller.
 */
package com.jalvera.arch.ui.contact;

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

/**
 * Hilt base class of {@link ContactActivity}; injects the activity once its context is available.
 */
public abstract class Hilt_ContactActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application is not a GeneratedComponentManager; onDestroy checks for
     * null before clearing it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile, so the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a call made during injection returns without injecting again.
     */
    public boolean injected = false;

    public Hilt_ContactActivity() {
        super();
        // Registered in the constructor so the listener exists before the activity receives its
        // context.
        _initHiltInternal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder handleHolder = savedStateHandleHolder;
        if (handleHolder != null) {
            handleHolder.clear();
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private void createSavedStateHandle() {
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            // Extras are supplied only when the holder reports itself invalid; otherwise the
            // holder is left untouched.
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * @return the component manager of this activity, created lazily.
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
     * Called at most once per activity, under componentLock. Subclasses can override it to supply
     * another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the dependencies of this activity; later calls do nothing.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ContactActivity_GeneratedInjector) generatedComponent()).injectContactActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
