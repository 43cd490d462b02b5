/*
 * Injects CompetitorAnalysisActivity's dependencies through Hilt and manages a saved-state holder
 * across the activity's lifecycle. The constructor adds a context-available listener so that
 * injectMembers runs once a context exists. componentManager lazily makes the one
 * ActivityComponentManager used by both injection and attachSavedStateHandle. onCreate attaches
 * the holder after the base class has been created, and onDestroy clears it if it was set.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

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

public abstract class Hilt_CompetitorAnalysisActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager published by one thread is seen fully built by others in the
     * unlocked read of componentManager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the component injects this activity no more than once.
     */
    public boolean injected = false;
    /**
     * Remains null when the application is not a GeneratedComponentManager, in which case
     * onDestroy has nothing to clear.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CompetitorAnalysisActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The component needs getApplication, which is not available while the constructor
                // runs, so injection waits for this callback.
                injectMembers();
            }
        });
    }

    private void attachSavedStateHandle() {
        // Only a component-manager application can supply a holder; otherwise no holder is
        // attached.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default ViewModel creation extras, while a
            // valid holder is left unchanged.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: no lock once the manager exists, and a re-check under
        // componentLock so racing threads create it only once.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Overridable hook, called at most once per activity by componentManager, which caches the
     * result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Marking injected before the call means a re-entrant call during injection returns
            // immediately.
            this.injected = true;
            ((CompetitorAnalysisActivity_GeneratedInjector) generatedComponent()).injectCompetitorAnalysisActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Known ViewModels come from Hilt; any others come from the default factory it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate so attachment happens only after the base class has been
        // created.
        attachSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A local copy keeps the null check and the clear on the same holder.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
