/*
 * Base activity that hooks ClassifiedCountReportBySaleTypeActivity into Hilt on top of
 * BaseActivity. The constructor registers a context listener, so injection runs once when the
 * context becomes available; injection and the view model factory both reach the activity
 * component through a lazily built ActivityComponentManager. onCreate then binds the saved-state
 * holder, and onDestroy clears it.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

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

public abstract class Hilt_ClassifiedCountReportBySaleTypeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so the double-checked lock publishes a
   * fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for creating the manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injection so later calls to injectActivity return without injecting again.
   */
  public boolean injected = false;

  /**
   * Stays null when the application is not a component manager, which onDestroy checks before
   * clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ClassifiedCountReportBySaleTypeActivity() {
    super();
    // Registering in the constructor puts the listener in place before onCreate, where
    // ComponentActivity dispatches context availability.
    registerContextListener();
  }

  private void initSavedStateHandle() {
    // Only an application that is a component manager can supply the holder; otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default view model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Overridable hook; componentManager() calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // The flag is set before the cast and call, so a re-entrant call returns at once; the cast
    // works because the activity component also implements the entry point interface.
    if (!injected) {
      injected = true;
      ((ClassifiedCountReportBySaleTypeActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are built through the activity component
    // and other view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first; ComponentActivity fires the context listener there, so injection
    // precedes the holder setup.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
