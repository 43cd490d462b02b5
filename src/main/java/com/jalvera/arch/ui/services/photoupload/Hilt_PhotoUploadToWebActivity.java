/*
 * Hilt base class under PhotoUploadToWebActivity, layered on BaseActivity. A listener added in the
 * constructor calls inject when the context becomes available, so @Inject fields are set before
 * the subclass body of onCreate runs. A single lazily built ActivityComponentManager backs
 * generatedComponent, inject and the SavedStateHandleHolder lookup. onCreate sets up the holder
 * and onDestroy clears it.
 */
package com.jalvera.arch.ui.services.photoupload;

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

abstract class Hilt_PhotoUploadToWebActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free read in componentManager never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the component injects this activity once, however often the listener or
   * callers trigger it.
   */
  public boolean injected = false;

  public Hilt_PhotoUploadToWebActivity() {
    super();
    initContextListener();
  }

  private void initContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PhotoUploadToWebActivity.this.inject();
      }
    });
  }

  /**
   * Get the ComponentManager which manages SavedStateHandleHolder
   */
  public final ActivityComponentManager componentManager() {
    // The first check avoids the lock once a manager exists; the second, under the lock, keeps a
    // racing thread from replacing it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandle() {
    // Skipped when the Application is not a Hilt component holder, which leaves
    // savedStateHandleHolder null for onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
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
      // The flag is set before the call, so an inject reached again during injection does not
      // repeat it.
      injected = true;
      ((PhotoUploadToWebActivity_GeneratedInjector) generatedComponent()).injectPhotoUploadToWebActivity((PhotoUploadToWebActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps BaseActivity's default one and falls back to it for ViewModels
    // that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
