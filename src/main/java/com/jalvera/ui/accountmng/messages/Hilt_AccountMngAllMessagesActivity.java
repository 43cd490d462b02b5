/*
 * Serves as the Hilt base for the all-messages account activity. It creates the activity's
 * dependency component on demand, injects the AccountMngAllMessagesActivity subclass once, and
 * manages a SavedStateHandleHolder across the activity's lifecycle. The constructor registers a
 * context-available listener, so injection happens while the activity is being created rather than
 * on first use. componentManager() is the single source of the ActivityComponentManager, used both
 * by generatedComponent() and by the saved-state setup in onCreate. onDestroy clears whatever
 * holder onCreate obtained.
 */
package com.jalvera.ui.accountmng.messages;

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

public abstract class Hilt_AccountMngAllMessagesActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked check in componentManager() sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AccountMngAllMessagesActivity() {
        addContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AccountMngAllMessagesActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * one stops two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector runs, so a repeated call, such as a second context
        // callback, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((AccountMngAllMessagesActivity_GeneratedInjector) generatedComponent()).injectAccountMngAllMessagesActivity((AccountMngAllMessagesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // Only an application acting as a Hilt component manager supplies a holder; otherwise the
        // field stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
