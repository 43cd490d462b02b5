/*
 * Base class that performs Hilt injection for ClassifiedStatsActivity. The constructor registers a
 * listener, so inject runs when the activity's context becomes available. The component manager is
 * created lazily with double-checked locking and then serves the component used for injection.
 * onCreate and onDestroy set up and clear the saved-state handle holder, and view models are
 * obtained through Hilt's activity factory.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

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

abstract class Hilt_ClassifiedStatsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the unlocked read in componentManager sees a fully constructed
   * manager published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * This flag guards inject so that a repeated context callback does not inject a second time.
   */
  public boolean injected = false;

  public Hilt_ClassifiedStatsActivity() {
    super();
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only an application that holds a Hilt component gets a saved-state holder. Otherwise the
    // field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The second null check inside the lock ensures that only one manager is created when two
   * threads race past the first check.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent creates the manager if needed. The cast holds because the entry point
      // interface is installed in the activity component.
      ClassifiedStatsActivity_GeneratedInjector injector = (ClassifiedStatsActivity_GeneratedInjector) generatedComponent();
      injector.injectClassifiedStatsActivity(UnsafeCasts.<ClassifiedStatsActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory, which view model lookups in this
    // activity then use.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up after super.onCreate, once the default view model creation extras are
    // available.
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
