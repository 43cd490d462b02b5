/*
 * Base of RealEstateActivity that sets up Hilt injection and saved-state support for it. The
 * constructor registers a listener that injects the activity as soon as a context is available,
 * which happens when the activity's onCreate starts and before subclass code runs. The component
 * manager is created lazily and shared by injection and generatedComponent. onCreate fetches the
 * saved-state holder after super.onCreate, and onDestroy clears it.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RealEstateActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, together with the lock in componentManager(), gives double-checked lazy creation,
     * so each activity gets at most one manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Makes inject() a no-op after its first run, even if the context listener fires again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_RealEstateActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                Hilt_RealEstateActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is fetched only when the application itself holds a component; otherwise it
        // stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook, called at most once from componentManager() while the lock is held.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RealEstateActivity_GeneratedInjector) generatedComponent()).inject((RealEstateActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered with Hilt, such as
        // RealEstateViewModel, are built with their injected dependencies; other view models go to
        // the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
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
