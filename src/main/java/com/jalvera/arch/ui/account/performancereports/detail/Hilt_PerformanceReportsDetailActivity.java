/*
 * Handles dependency injection and view-model setup for PerformanceReportsDetailActivity, which
 * extends this class. The constructor registers a listener so that inject() runs once the activity
 * has a context. componentManager() lazily builds one ActivityComponentManager per activity, and
 * both injection and the saved-state holder are served from it. onCreate prepares that holder and
 * onDestroy clears it.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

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

abstract class Hilt_PerformanceReportsDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * This field is read outside the lock in componentManager(), so it is volatile to make a fully
     * built manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_PerformanceReportsDetailActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // androidx dispatches this listener from the activity's onCreate, so injected
                // members are set by the time super.onCreate returns.
                Hilt_PerformanceReportsDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // If the application holds no component, there is no graph to ask for the holder.
        // savedStateHandleHolder then stays null, and onDestroy checks for that.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        // Only a holder that is invalid is given the activity's default view-model creation
        // extras.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }

            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so members are injected once per instance.
        if (!this.injected) {
            this.injected = true;
            ((PerformanceReportsDetailActivity_GeneratedInjector)this.generatedComponent()).inject((PerformanceReportsDetailActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be built from the activity's
        // component, with the super factory passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }
}
