/*
 * Injects ShoppingVerificationActivity through Hilt. The constructor registers a context-available
 * listener that ComponentActivity fires during super.onCreate, and that listener calls inject.
 * onCreate then takes the SavedStateHandleHolder from the lazily built component manager and seeds
 * it with creation extras, and onDestroy clears it.
 */
package com.jalvera.arch.ui.shopping.shoppingverification;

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

public abstract class Hilt_ShoppingVerificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Ensures that the listener injects the activity only once.
     */
    public boolean injected;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ShoppingVerificationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Because it is registered in the constructor, injection finishes before any subclass code
        // that follows super.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ShoppingVerificationActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager is set, and the
        // inner one keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // The holder is fetched only when the application implements GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // A holder that is still invalid gets this activity's default creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the holder when the activity is destroyed.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ShoppingVerificationActivity_GeneratedInjector) generatedComponent()).injectActivity((ShoppingVerificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
