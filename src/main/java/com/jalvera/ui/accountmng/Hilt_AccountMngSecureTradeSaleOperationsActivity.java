/*
 * Base activity that performs Hilt injection for AccountMngSecureTradeSaleOperationsActivity and
 * hooks up its ViewModel factory and saved-state holder. A context-available listener added in the
 * constructor triggers injectMembers once the context exists, during the base onCreate. Both
 * injection and initSavedStateHandle obtain the component through one lazily built manager. The
 * holder fetched in onCreate is cleared in onDestroy.
 */
package com.jalvera.ui.accountmng;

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

abstract class Hilt_AccountMngSecureTradeSaleOperationsActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
    /**
     * Lazily assigned by componentManager(); volatile because it is read outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock object used only to serialize creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Guards injectMembers so the component injects this activity at most once.
     */
    public boolean injected = false;
    /**
     * Remains null unless the Application is a GeneratedComponentManager; onDestroy relies on that
     * null check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AccountMngSecureTradeSaleOperationsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // Skips holder setup entirely when the Application has no Hilt component manager.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Supplies default creation extras only when the holder has none yet.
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

    public final ActivityComponentManager componentManager() {
        // First check avoids locking once the manager exists; the check inside the lock prevents
        // two threads from each creating one.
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
     * Creates the ActivityComponentManager used by getComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        // Flag is set before injecting, so a second callback returns without calling the component
        // again.
        if (!injected) {
            injected = true;
            ((AccountMngSecureTradeSaleOperationsActivity_GeneratedInjector) generatedComponent())
                .inject(UnsafeCasts.<AccountMngSecureTradeSaleOperationsActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are built by Hilt; any other ViewModel goes to the superclass factory
        // passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
