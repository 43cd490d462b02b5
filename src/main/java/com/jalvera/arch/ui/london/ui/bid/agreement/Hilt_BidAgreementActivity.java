/*
 * Base activity that Hilt-injects BidAgreementActivity and routes its view-model creation through
 * Hilt. The constructor registers a listener, so injection runs once, when the activity's context
 * becomes available. One component manager is created lazily under a lock and is shared by
 * injection, generatedComponent and the saved-state holder. onCreate prepares that holder with
 * creation extras, and onDestroy clears it.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement;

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

public abstract class Hilt_BidAgreementActivity extends ComposeBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Lets a repeated context event skip injection after the first.
     */
    public boolean injected = false;

    public Hilt_BidAgreementActivity() {
        super();
        // Registered in the constructor, so the listener is in place before any context attaches.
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
        // Skipped unless the application hosts a Hilt component. In that case the holder stays
        // null and onDestroy does not clear it.
        if (application instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Gives an invalid holder the activity's default creation extras before it is used.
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
        // Double-checked locking: the outer test avoids taking the lock once the manager is set.
        // The inner test stops two threads that both saw null from each creating a manager.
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
            // The flag is set before injecting, so a re-entrant call during inject returns at
            // once. If inject throws, the flag stays true.
            injected = true;
            ((BidAgreementActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BidAgreementActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory as the delegate for Hilt's activity view-model factory.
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
        // Null when initSavedStateHandle found no Hilt application and never assigned it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
