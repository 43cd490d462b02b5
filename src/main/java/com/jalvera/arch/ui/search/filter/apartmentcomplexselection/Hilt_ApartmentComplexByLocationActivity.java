/*
 * Wires Hilt dependency injection into the apartment-complex-by-location activity. Injection runs
 * once, from a listener registered in the constructor that fires when a context becomes available,
 * and it uses the lazily built ActivityComponentManager. onCreate then fetches the
 * SavedStateHandleHolder and onDestroy clears it. The default ViewModel factory is wrapped so Hilt
 * can supply ViewModels.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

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

abstract class Hilt_ApartmentComplexByLocationActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that the double-checked locking in componentManager publishes a
     * fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ApartmentComplexByLocationActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Injects the activity as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // The holder is fetched only when the Application hosts Hilt's components. Otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Default creation extras are supplied only when the holder reports itself invalid, so
            // a holder that is already set up keeps its extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The field is checked once without the lock and again inside it, so only the first caller
     * creates the manager and later calls skip synchronization.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager used to build this activity's component.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The injected flag turns repeat calls into no-ops, so injection happens at most once per
     * instance.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ApartmentComplexByLocationActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(
                this,
                factory);
    }

}
