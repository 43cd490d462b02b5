/*
 * Base activity that adds Hilt injection to the generic SahiActivity. The constructor registers a
 * context listener, so inject() runs as soon as a Context is available. inject() gets the activity
 * component, which componentManager() creates lazily, casts it to the SahiMainActivity injector
 * and injects this instance. onCreate then attaches the SavedStateHandleHolder, and onDestroy
 * clears it. The default view-model factory is wrapped so that view models can be created through
 * the activity component.
 */
package com.jalvera.app.main.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.common.feature.SahiActivity;
import com.jalvera.common.feature.SahiViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahiMainActivity<VM extends SahiViewModel> extends SahiActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() makes the fully built
   * manager visible to other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SahiMainActivity() {
    setupContextListener();
  }

  private void setupContextListener() {
    // Register the OnContextAvailableListener to inject the Activity when a Context
    // is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only applications that expose a generated component have a holder to fetch. Otherwise the
    // field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // An invalid holder is given this activity's default view-model creation extras.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The unlocked null test avoids taking the lock once the manager exists,
   * and the locked second test stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates a new component manager {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SahiMainActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
}
