/*
 * Connects MembershipActivity to Hilt's activity component and manages its SavedStateHandleHolder.
 * The constructor only registers a listener, so inject() runs once the activity has a context
 * rather than during construction. onCreate fetches the holder from the component manager after
 * super.onCreate, and onDestroy clears it. The component manager is created lazily, behind a lock,
 * on first use by either path.
 */
package com.jalvera.arch.ui.account.membership;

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

public abstract class Hilt_MembershipActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Set in onCreate only when the Application is a GeneratedComponentManager. Otherwise it stays
     * null, which onDestroy checks before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MembershipActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The qualified this reaches the activity's inject() from inside the anonymous
                // listener class.
                Hilt_MembershipActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without an Application that is a GeneratedComponentManager there is no component to ask
        // for a holder, so the field is left null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is given this activity's default
            // ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: threads that wait on the lock find the field already set and
            // reuse the same manager.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set first, so a listener call or any later direct call does not inject a
        // second time.
        if (!this.injected) {
            this.injected = true;
            ((MembershipActivity_GeneratedInjector) generatedComponent()).injectMembershipActivity((MembershipActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt's activity factory, keeping the
        // framework's factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already triggered
        // inject().
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder because the Application was not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
