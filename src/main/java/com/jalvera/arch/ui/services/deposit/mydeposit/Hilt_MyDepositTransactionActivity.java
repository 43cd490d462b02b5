/*
 * Injects MyDepositTransactionActivity's dependencies through an ActivityComponentManager that is
 * built lazily under componentLock and reused by inject, generatedComponent and the saved-state
 * setup. The constructor registers a context-available listener, so injection runs once during
 * ComponentActivity.onCreate. The activity's own onCreate then binds a SavedStateHandleHolder from
 * the manager, and onDestroy clears it.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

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

abstract class Hilt_MyDepositTransactionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so a repeated trigger cannot inject twice, even after a failed
     * first attempt.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MyDepositTransactionActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        // Fired from ComponentActivity.onCreate, so fields are injected before subclass onCreate
        // code runs after its super call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MyDepositTransactionActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Outside a Hilt application no holder is fetched, and savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is handed this activity's default ViewModel creation extras, so
            // SavedStateHandle values can be built for ViewModels.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips the lock on later calls, and the second check inside the lock
        // keeps one manager per instance when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        if (!this.injected) {
            this.injected = true;
            ((MyDepositTransactionActivity_GeneratedInjector) generatedComponent()).injectActivity((MyDepositTransactionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt ViewModels fall through to the default factory passed in here.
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
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null if onCreate ran outside a Hilt application, so there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }
}
