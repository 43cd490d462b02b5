/*
 * Gives an activity base class Hilt field injection, done once as soon as the activity has a
 * Context. The constructor registers a context-available listener that calls inject(). Both
 * inject() and generatedComponent() go through componentManager(), which lazily builds one
 * ActivityComponentManager per instance. onCreate takes the SavedStateHandleHolder from that
 * manager and fills in view-model creation extras when needed; onDestroy clears it again. View
 * models are created through a factory that wraps the superclass default.
 */
package com.jalvera.ui.accountmng.myclassifieds;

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

abstract class Hilt_AccountMngMyClassifiedsActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager
     * that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards only the first creation of componentManager; later reads skip the lock.
     */
    public final Object lock = new Object();
    /**
     * Set before the injector runs, so a nested or repeated inject() call returns at once instead
     * of injecting twice.
     */
    public boolean injected = false;

    public Hilt_AccountMngMyClassifiedsActivity() {
        // Registering here, before any lifecycle callback, ensures the listener is in place when
        // the context becomes available, so fields are injected before later lifecycle code reads
        // them.
        registerContextListener();
    }

    
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // Only an application that holds a Hilt component yields a holder; otherwise the field
        // stays null and onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder already
            // filled for this activity is left as is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

  @Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
}


    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Factory hook that componentManager() calls at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AccountMngMyClassifiedsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory so view models created for this activity go through Hilt's
        // activity factory, with the default one as its base.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when the context listener has already injected this activity,
        // so the component manager is ready.
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application held no Hilt component, so clear() is called
        // only on a holder obtained in onCreate.
        if ((savedStateHandleHolder != null)) {
            savedStateHandleHolder.clear();
        }
    }
}
