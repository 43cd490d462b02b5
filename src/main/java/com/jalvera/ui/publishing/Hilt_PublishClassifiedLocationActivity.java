/*
 * Base class that adds dependency injection and saved-state handling to a plain BaseActivity
 * subclass. Its constructor registers a listener that calls inject() when a context becomes
 * available; inject() gets the component from a lazily created ActivityComponentManager, casts it
 * to PublishClassifiedLocationActivity_GeneratedInjector and fills the activity's fields. onCreate
 * pulls a SavedStateHandleHolder from the same manager, and onDestroy clears it.
 * componentManager() is the single shared source for the component and the holder.
 */
package com.jalvera.ui.publishing;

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

abstract class Hilt_PublishClassifiedLocationActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager created under the lock becomes visible to readers that skip the lock.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object that guards only the creation step in componentManager().
   */
  public final Object lock = new Object();

  /**
   * Left null when the application does not manage components, which is why onDestroy tests it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped to true before injecting, so a second inject() call returns at once, even if the first
   * one threw.
   */
  public boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A null holder means none was obtained in onCreate, so clearing is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_PublishClassifiedLocationActivity() {
    super();
    // Registered from the constructor so injection runs once a context exists, without waiting for
    // a later callback.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandle() {
    // The holder is requested only when the application manages components.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, using the activity's default ViewModel creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Get the ActivityComponentManager which handles injection for the activity.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read is the fast path, and the locked recheck lets only
    // one thread build the manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /* Create a new ActivityComponentManager for this activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the superclass ViewModel factory in the injection framework's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's dependencies, only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PublishClassifiedLocationActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
