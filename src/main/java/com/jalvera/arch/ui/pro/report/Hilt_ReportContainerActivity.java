/*
 * Injects ReportContainerActivity's dependencies through Hilt and links a saved-state holder to
 * the activity's lifecycle. A context-available listener registered in the constructor triggers
 * injectMembers as soon as the activity has a context. A single ActivityComponentManager is
 * created on first use by componentManager and serves both injection and attachSavedStateHandle.
 * The holder is attached in onCreate after super.onCreate, and cleared in onDestroy when present.
 */
package com.jalvera.arch.ui.pro.report;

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

public abstract class Hilt_ReportContainerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, because componentManager reads it without the lock; other threads then see only a
     * fully assigned manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectMembers to a single injection per activity, whoever calls it.
     */
    public boolean injected = false;
    /**
     * Null unless the application is a GeneratedComponentManager; onDestroy clears it only when
     * set.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ReportContainerActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection is deferred to this callback because the activity's application,
                // needed by the component, is not set during construction.
                injectMembers();
            }
        });
    }

    private void attachSavedStateHandle() {
        // With an application that is not a component manager there is no holder to fetch, and the
        // field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Default ViewModel creation extras go only to an invalid holder; a valid one is left
            // as it is.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, under componentLock,
        // stops two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable; componentManager invokes it at most once per activity and keeps the result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!injected) {
            // Flag first, call second: if injection leads back here, the second call sees true and
            // does nothing.
            injected = true;
            ((ReportContainerActivity_GeneratedInjector) generatedComponent()).injectReportContainerActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the ViewModels it knows; others fall through to the default factory passed
        // in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called once super.onCreate has finished, so attachment happens on a fully created base
        // activity.
        attachSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Taken into a local so the check and the clear see the same holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
