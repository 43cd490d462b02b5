/*
 * Acts as the Hilt base for the account messages activity. A context listener registered in the
 * constructor injects the AccountMngMessagesActivity subclass once during creation. A lazily built
 * ActivityComponentManager supplies both the component and a SavedStateHandleHolder. When the
 * application is a Hilt component manager, onCreate gives the holder the default view model
 * creation extras if it reports itself invalid. onDestroy clears the holder if onCreate set it.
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

abstract class Hilt_AccountMngMessagesActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Volatile pairs with the lock in componentManager() so that every thread sees one fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AccountMngMessagesActivity() {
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
                Hilt_AccountMngMessagesActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Fast path without locking; the repeated check under componentManagerLock decides which
        // single call creates the manager.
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
        // Called only from componentManager(), so it runs at most once per activity instance.
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Marked before the injector call, so a second call never injects the same activity again.
        if (!this.injected) {
            this.injected = true;
            ((AccountMngMessagesActivity_GeneratedInjector) generatedComponent()).injectAccountMngMessagesActivity((AccountMngMessagesActivity) UnsafeCasts.unsafeCast(this));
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
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras go in only while the holder is invalid; a holder that already has them keeps
            // its existing extras.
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
