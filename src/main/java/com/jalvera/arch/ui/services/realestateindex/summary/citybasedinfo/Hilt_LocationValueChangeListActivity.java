/*
 * Injects LocationValueChangeListActivity through Hilt and ties its saved-state holder to the
 * activity lifecycle. The constructor registers a context listener that calls inject. inject asks
 * the lazily built ActivityComponentManager for its component, casts it to
 * LocationValueChangeListActivity_GeneratedInjector and fills the activity's fields. onCreate then
 * fetches the SavedStateHandleHolder from the same manager, and onDestroy clears it. The default
 * view-model factory is wrapped so Hilt view models are built from the component.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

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

abstract class Hilt_LocationValueChangeListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LocationValueChangeListActivity() {
        addContextListener();
    }

    private void addContextListener() {
        // The listener fires when the activity's context becomes available during creation, so
        // fields are injected before code after super.onCreate in subclasses runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LocationValueChangeListActivity.this.inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // Skipped when the application is not a component holder, which leaves
        // savedStateHandleHolder null; onDestroy relies on that null check.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet, so it gets the activity's default
            // extras before any view model reads saved state.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
        // Makes repeated calls a no-op, so fields are injected at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LocationValueChangeListActivity_GeneratedInjector) generatedComponent()).injectLocationValueChangeListActivity((LocationValueChangeListActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory; view models annotated with @HiltViewModel, such as
        // LocationValueChangeListViewModel, come from Hilt's factory, and other classes go to the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has injected and the
        // component manager exists.
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder because the application is not a component holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
