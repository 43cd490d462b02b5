/*
 * Base activity that gives a location-aware activity its dependency injection and saved-state
 * support. The constructor registers a context listener whose callback calls inject(), which asks
 * a lazily built ActivityComponentManager for the activity component, casts it to
 * PublishClassifiedActivity_GeneratedInjector and fills the activity's members. onCreate takes a
 * SavedStateHandleHolder from that same manager and supplies ViewModel creation extras when
 * needed, and onDestroy clears the holder. The manager is the shared state behind injection, the
 * saved-state holder and generatedComponent().
 */
package com.jalvera.ui.publishing;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.location.JalveraLocationAwareActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PublishClassifiedActivity<SelfReferal extends JalveraLocationAwareActivity<SelfReferal>> extends JalveraLocationAwareActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked creation in componentManager() makes a fully built
   * manager visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor used only inside componentManager(), so that at most one manager is created.
   */
  public final Object lock = new Object();

  /**
   * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for null
   * for that reason.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so inject() does its work at most once and does not retry if
   * that call throws.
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
    // Null here means initSavedStateHandle found no component-managing application, so there is
    // nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_PublishClassifiedActivity() {
    super();
    // Injection is tied to the moment a context becomes available, not to a later lifecycle
    // method.
    registerContextListener();
  }

  public final void registerContextListener() {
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

  public final void initSavedStateHandle() {
    // Only an application that manages components can supply the holder; otherwise the field stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so the activity's default ViewModel creation extras
      // are handed to it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Get the ActivityComponentManager which handles injection for the activity.
   */
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists; the second, under the lock,
    // stops two threads from each creating one.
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
    // The superclass factory is passed in and wrapped, so ViewModel creation goes through the
    // injection framework's activity factory.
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
      ((PublishClassifiedActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
