/*
 * Base class that supplies dependency injection and saved-state support for a BaseActivity
 * subclass. A context listener set up in the constructor calls inject(), which gets the component
 * through a lazily created ActivityComponentManager, casts it to
 * TermsAndConditionsActivity_GeneratedInjector and calls injectTermsAndConditionsActivity. The
 * same manager provides the SavedStateHandleHolder that onCreate fetches and onDestroy clears. All
 * component access goes through componentManager(), which builds the manager at most once.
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

abstract class Hilt_TermsAndConditionsActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so other threads reading without the lock see a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Used only to serialize creation of the manager.
   */
  public final Object lock = new Object();

  /**
   * Null until onCreate finds a component-managing application; onDestroy depends on that null
   * check.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set ahead of the injector call, so inject() does its work only once and a failure is not
   * retried.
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
    // The holder is absent when the application does not manage components.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_TermsAndConditionsActivity() {
    super();
    // Injection waits for the context-available callback, which needs the listener to be in place
    // from construction.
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
    // Without a component-managing application no holder is fetched and the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Get the ActivityComponentManager which handles injection for the activity.
   */
  public final ActivityComponentManager componentManager() {
    // Outer check skips locking on later calls; the inner check under the lock prevents creating a
    // second manager.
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
    // The superclass factory is wrapped, so ViewModels are created through the injection
    // framework's activity factory.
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
      ((TermsAndConditionsActivity_GeneratedInjector) generatedComponent()).injectTermsAndConditionsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
