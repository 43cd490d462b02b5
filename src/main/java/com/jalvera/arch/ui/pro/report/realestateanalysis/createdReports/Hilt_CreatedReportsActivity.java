/*
 * Adds Hilt injection to a BaseActivity subclass. The constructor registers a context-available
 * listener, and that listener injects fields once through an activity component that
 * componentManager creates lazily under a lock. onCreate then fetches a SavedStateHandleHolder
 * from that manager, and onDestroy clears it. The default view model factory is routed through
 * Hilt.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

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

public abstract class Hilt_CreatedReportsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until onCreate runs with an application that is a GeneratedComponentManager. It stays
   * null otherwise, which is why onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so the lock-free read in componentManager sees a manager fully written under
   * componentManagerLock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body only once, even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_CreatedReportsActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available, so injection is triggered when it does.
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking. After the first creation the lock is skipped, and the inner check
    // stops a second manager being made by a racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // The flag is set before injecting, so a reentrant call returns at once. The cast holds only
      // because the activity component implements CreatedReportsActivity_GeneratedInjector.
      injected = true;
      ((CreatedReportsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a Hilt component manager this does nothing, leaving
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view model creation extras, so saved
      // state handles can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. componentManager returns the manager already created for
    // injection, or creates it here.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copies the field to a local once, then checks it for null; a holder is present only if
    // onCreate fetched one.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
