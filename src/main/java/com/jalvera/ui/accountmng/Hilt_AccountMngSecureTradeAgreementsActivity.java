/*
 * Adds Hilt field injection to an activity base class. A context-available listener registered in
 * the constructor calls inject(), which passes this instance to the activity component's injector
 * once. componentManager() creates the component manager lazily and shares it between
 * generatedComponent() and the saved-state setup. After the superclass onCreate, the
 * SavedStateHandleHolder is fetched and given creation extras if invalid. onDestroy clears it, and
 * the default ViewModel factory is wrapped for Hilt.
 */
package com.jalvera.ui.accountmng;

abstract class Hilt_AccountMngSecureTradeAgreementsActivity<SelfReferal extends com.jalvera.base.BaseActivity<SelfReferal>> extends com.jalvera.base.BaseActivity<SelfReferal> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager once another
     * thread has published it.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Keeps inject() to a single run per instance, whatever the number of context callbacks.
     */
    public boolean injected = false;

    public Hilt_AccountMngSecureTradeAgreementsActivity() {
        // Injection is tied to context availability, so fields are set before the code in onCreate
        // that runs after the superclass call.
        _initHiltInternal();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because a competing thread may have created the manager
                // after the first null check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(android.content.Context context) {
                Hilt_AccountMngSecureTradeAgreementsActivity.this.inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a nested call made during injection returns at
            // once.
            injected = true;
            ((AccountMngSecureTradeAgreementsActivity_GeneratedInjector) this.generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<AccountMngSecureTradeAgreementsActivity>unsafeCast(this));
        }
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // Without a Hilt component in the application no holder is fetched, and the field stays
        // null for onDestroy.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @java.lang.Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, when the context listener has already performed injection.
        initSavedStateHandle();
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initSavedStateHandle skipped the holder because of the application check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass serves as the fallback for ViewModels outside Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
