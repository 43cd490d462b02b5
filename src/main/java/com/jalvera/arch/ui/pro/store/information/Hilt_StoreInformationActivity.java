/*
 * Base class for StoreInformationActivity that hooks Hilt injection into the activity lifecycle.
 * The constructor registers a context-available listener so that injection runs once, through a
 * lazily created activity component, when the activity's context becomes available. onCreate then
 * fetches the SavedStateHandleHolder from the component manager when the application holds a Hilt
 * component, and onDestroy clears it. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package com.jalvera.arch.ui.pro.store.information;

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

public abstract class Hilt_StoreInformationActivity
extends BaseActivity
implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * The volatile field and the lock below give double-checked locking, so only one
     * ActivityComponentManager is ever published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_StoreInformationActivity() {
        // Registered in the constructor so that injection is already scheduled before onCreate
        // runs.
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                Hilt_StoreInformationActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Skipped when the Application is not a Hilt component holder, which leaves the holder
        // null; onDestroy allows for that.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default ViewModel creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
        return activityComponentManager;
    }

    public void inject() {
        // The injected flag keeps a repeated context-available callback from injecting twice.
        if (!this.injected) {
            this.injected = true;
            // The cast holds because the activity component implements the entry-point interface
            // installed in ActivityComponent.
            StoreInformationActivity_GeneratedInjector storeInformationActivity_GeneratedInjector = (StoreInformationActivity_GeneratedInjector)this.generatedComponent();
            StoreInformationActivity storeInformationActivity = (StoreInformationActivity)UnsafeCasts.unsafeCast(this);
            storeInformationActivity_GeneratedInjector.injectStoreInformationActivity(storeInformationActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null when initSavedStateHandle skipped the lookup or onCreate never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
