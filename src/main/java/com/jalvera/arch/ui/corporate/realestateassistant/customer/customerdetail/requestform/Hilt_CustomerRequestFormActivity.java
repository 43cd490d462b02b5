/*
 * Base class for CustomerRequestFormActivity that creates its activity component and injects it.
 * The constructor registers a context listener that calls inject, so fields are filled when the
 * context becomes available, before subclass onCreate code runs. componentManager lazily builds
 * the ActivityComponentManager once. onCreate links the saved-state holder when the application
 * hosts a component, and onDestroy clears it.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform;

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

public abstract class Hilt_CustomerRequestFormActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock below makes the double-checked creation in componentManager
   * publish a fully built manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated context callbacks do not inject the activity twice.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CustomerRequestFormActivity() {
    super();
    // Registering in the constructor is required, because the listener must exist before the
    // activity's context is dispatched in onCreate.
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

  private void initSavedStateHandle() {
    // When the application is not a component manager the holder stays null, and onDestroy then
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default view model creation extras, so SavedStateHandle
      // instances built for this activity can be restored.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. Override this method to return a custom ComponentManager
   * if needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CustomerRequestFormActivity_GeneratedInjector) this.generatedComponent()).inject(((CustomerRequestFormActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so view models resolved here go through Hilt's activity
    // factory, with the default as fallback.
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
