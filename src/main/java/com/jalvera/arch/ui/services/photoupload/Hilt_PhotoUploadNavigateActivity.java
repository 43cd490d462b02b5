/*
 * Base class under PhotoUploadNavigateActivity that fills its @Inject fields through Hilt and
 * supplies the factory for its ViewModels. The constructor registers a context-available listener,
 * and that listener runs inject at the start of ComponentActivity's onCreate, before subclass code
 * that follows super.onCreate. One ActivityComponentManager is created lazily and shared by
 * generatedComponent, inject and the saved-state setup. onCreate prepares the
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.jalvera.arch.ui.services.photoupload;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PhotoUploadNavigateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager sees a manager fully built by another
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so repeated calls to inject do nothing.
   */
  public boolean injected = false;

  public Hilt_PhotoUploadNavigateActivity() {
    super();
    initContextListener();
  }

  private void initContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PhotoUploadNavigateActivity.this.inject();
      }
    });
  }

  /**
   * Get the ComponentManager which manages SavedStateHandleHolder
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after the first creation, and the
    // inner one stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandle() {
    // Runs only when the Application holds a Hilt component; otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Default creation extras are given to the holder only while it reports itself invalid.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PhotoUploadNavigateActivity_GeneratedInjector) generatedComponent()).injectPhotoUploadNavigateActivity((PhotoUploadNavigateActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build injected ViewModels and fall back to the default
    // factory for other ones.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
