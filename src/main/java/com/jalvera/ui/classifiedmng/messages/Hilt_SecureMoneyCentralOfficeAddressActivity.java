/*
 * Gives SecureMoneyCentralOfficeAddressActivity its Hilt lifecycle support. A context listener
 * registered in the constructor triggers a single injectMembers call, which casts the lazily
 * created activity component to SecureMoneyCentralOfficeAddressActivity_GeneratedInjector and
 * injects this activity. After the base onCreate, the SavedStateHandleHolder is fetched from the
 * same component manager, and it is cleared in onDestroy. View models are created through a
 * factory that wraps the base factory with Hilt's.
 */
package com.jalvera.ui.classifiedmng.messages;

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

public abstract class Hilt_SecureMoneyCentralOfficeAddressActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * The volatile read lets componentManager() skip the lock once a manager exists.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so any repeat call to injectMembers returns at once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SecureMoneyCentralOfficeAddressActivity() {
        // Registering here, before any lifecycle callback, lets injection run as soon as a context
        // is available.
        registerContextListener();
    }

    private void initSavedStateHandle() {
        // The holder is only obtained when the application hosts Hilt's components. Otherwise it
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderCreateSavedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderCreateSavedStateHandleHolder;
            // New extras are set only for an invalid holder.
            if (savedStateHandleHolderCreateSavedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked under componentLock so only one manager is ever assigned.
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

    public void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SecureMoneyCentralOfficeAddressActivity_GeneratedInjector) generatedComponent()).injectSecureMoneyCentralOfficeAddressActivity((SecureMoneyCentralOfficeAddressActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SecureMoneyCentralOfficeAddressActivity.this.injectMembers();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers the case where initSavedStateHandle skipped setting the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
