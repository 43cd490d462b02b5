/*
 * Base class for the price history activity that connects it to Hilt dependency injection. The
 * constructor registers a context listener, so inject() runs once the activity has a context.
 * inject() gets the activity component from a lazily created ActivityComponentManager and injects
 * the PriceHistoryActivity subclass. In onCreate the manager's SavedStateHandleHolder receives the
 * default view-model creation extras, and onDestroy clears the holder. ViewModel creation goes
 * through Hilt's activity factory, which wraps the superclass factory.
 */
package com.jalvera.arch.ui.priceHistory;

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

public abstract class Hilt_PriceHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager() hands other threads a
     * fully built manager. It stays null until the first call.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set by inject() on its first run so that later calls do nothing. This keeps member injection
     * to at most one pass per instance.
     */
    public boolean injected = false;

    /**
     * Registering the listener in the constructor means injection runs when the AndroidX activity
     * dispatches context availability at the start of onCreate. Subclass fields are therefore set
     * before lifecycle code uses them.
     */
    public Hilt_PriceHistoryActivity() {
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
        // When the Application is not a Hilt component holder, this step is skipped and
        // savedStateHandleHolder stays null. The null check in onDestroy depends on that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports it is invalid. A holder that is
            // already valid keeps the extras it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists. The
        // second check under the lock stops two racing threads from each creating a manager.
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
        // The flag is set before the injector call, so a re-entrant inject() during injection
        // returns at once instead of injecting twice.
        if (!injected) {
            injected = true;
            ((PriceHistoryActivity_GeneratedInjector) generatedComponent())
                    .injectPriceHistoryActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested with the default factory go through Hilt's activity factory. The
        // superclass factory is passed in as the fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the holder is cleared. The null check covers
        // the case where onCreate skipped the holder setup.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
