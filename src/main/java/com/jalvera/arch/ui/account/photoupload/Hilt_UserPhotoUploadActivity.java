/*
 * Gives the photo upload activity its Hilt dependency injection. A listener registered in the
 * constructor injects fields once a Context is available, through an activity component manager
 * that is created lazily on first use. The same manager supplies the SavedStateHandleHolder that
 * onCreate stores and onDestroy clears. The default ViewModel factory is wrapped so view models
 * can be supplied from the component.
 */
package com.jalvera.arch.ui.account.photoupload;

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

abstract class Hilt_UserPhotoUploadActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to every thread that reads it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps inject() to a single run even if the context listener fires again.
     */
    public boolean injected = false;

    public Hilt_UserPhotoUploadActivity() {
        // Registering in the constructor means fields are injected as soon as the activity's
        // Context becomes available, before subclass code reads them.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_UserPhotoUploadActivity.this.inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // A holder exists only when the Application holds a Hilt component; otherwise the field
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras so that
            // SavedStateHandle-backed view models can still be created.
            if (savedStateHandleHolder.isInvalid())
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is unset, and the second null check stops two
        // threads from each creating one.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated call during injection does
            // nothing.
            this.injected = true;
            ((UserPhotoUploadActivity_GeneratedInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models bound in the Hilt component are
        // resolved through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        initSavedStateHolder();
    }

    public void onDestroy() {
        super.onDestroy();
        // The field is null when the application held no component, and then nothing is cleared.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
