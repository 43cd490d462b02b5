/*
 * Acts as the Hilt base for the account information-details activity. It lazily creates an
 * ActivityComponentManager, injects the AccountMngInformationDetailsActivity subclass a single
 * time, and keeps a SavedStateHandleHolder tied to the activity. A context-available listener
 * added in the constructor triggers injection, so fields are filled during creation. onCreate
 * later obtains the holder from the same manager that generatedComponent() uses and gives it the
 * default creation extras if it is invalid. onDestroy clears it.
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

abstract class Hilt_AccountMngInformationDetailsActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock in componentManager(); volatile makes a manager written under the lock
     * visible to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AccountMngInformationDetailsActivity() {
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
                Hilt_AccountMngInformationDetailsActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock keeps concurrent first calls from building two
        // managers.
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
        // Setting the flag first means later calls, including a repeated context callback, skip
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((AccountMngInformationDetailsActivity_GeneratedInjector) generatedComponent()).injectAccountMngInformationDetailsActivity((AccountMngInformationDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-aware view models get their dependencies by wrapping the activity's own
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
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
        // The holder is null when the application is not a Hilt component manager, so there may be
        // nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
