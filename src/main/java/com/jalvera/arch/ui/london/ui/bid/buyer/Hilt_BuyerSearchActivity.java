/*
 * Base activity that Hilt-injects BuyerSearchActivity and routes its view-model creation through
 * Hilt. A listener registered in the constructor triggers injection once the context is available.
 * A lazily created component manager is shared by injection, generatedComponent and the
 * saved-state holder. onCreate primes that holder with creation extras, and onDestroy clears it.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.london.ui.base.ComposeBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyerSearchActivity extends ComposeBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager built under the lock is seen fully constructed by threads that skip
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures that later context events after the first do not inject a second time.
     */
    public boolean injected = false;

    public Hilt_BuyerSearchActivity() {
        super();
        // Registering in the constructor puts the listener in place before any context is
        // attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void initSavedStateHandle() {
        Application application = getApplication();
        // Only a Hilt-hosting application gets a holder. Otherwise the field stays null, and
        // onDestroy skips it.
        if (application instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Supplies the activity's default creation extras to a holder that is not yet valid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test is fast once the manager is set. The locked
        // test keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a nested call during inject returns at once. The flag stays
            // true even if inject throws.
            injected = true;
            ((BuyerSearchActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BuyerSearchActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives super's factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandle did not find a Hilt application and never assigned it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
