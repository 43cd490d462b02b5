/*
 * Wires Hilt into SearchWithPhotoSelectPhotoActivity. Members are injected once by a
 * context-available listener registered in the constructor. The component manager is created
 * lazily and backs generatedComponent. ViewModels are built through Hilt's activity factory around
 * the default one. The SavedStateHandleHolder is taken in onCreate and cleared in onDestroy.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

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

/**
 * Base for SearchWithPhotoSelectPhotoActivity that injects it once a context exists and routes ViewModel
 * creation through the Hilt factory.
 */
public abstract class Hilt_SearchWithPhotoSelectPhotoActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile for safe double-checked creation in componentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Becomes true on the first inject and stays true, so injection happens once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SearchWithPhotoSelectPhotoActivity() {
    // Injection runs when super.onCreate makes the context available, before subclass code after
    // that call.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // The holder is only fetched when the application holds a Hilt component; otherwise it stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());
      // If invalid, the holder is given the default ViewModel creation extras of this activity.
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
    // The first check avoids locking once the manager exists; the second, under the lock, stops
    // two threads creating two managers.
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

  public void inject() {
    if (!injected) {
      // Set first, so a re-entrant inject call returns without injecting again.
      injected = true;
      ((SearchWithPhotoSelectPhotoActivity_GeneratedInjector) generatedComponent()).dispatchSearchWithPhotoSelectPhotoActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt ViewModels and delegates the rest to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when no Hilt component was found in onCreate, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
