/*
 * Adds dependency injection to an activity built on NavigationDrawerActivity. The constructor
 * registers a context listener that calls inject(), which lazily builds an
 * ActivityComponentManager and has its component fill MyAccountActivity's injected fields,
 * including its repository. onCreate then takes the SavedStateHandleHolder from that manager and
 * seeds it with creation extras when invalid, and onDestroy clears it.
 */
package com.jalvera.arch.ui.account.myaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.harmony.NavigationDrawerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyAccountActivity extends NavigationDrawerActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager fully published by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject() run its body at most once, however often the context callback fires.
   */
  public boolean injected = false;

  /**
   * Left null when the application is not a GeneratedComponentManager; onDestroy guards against
   * that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MyAccountActivity() {
    super();
    setupInjectionListener();
  }

  private void setupInjectionListener() {
    // Registered in the constructor so injection happens as soon as the base activity reports a
    // context, with no explicit inject() call needed in subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped unless the application is a GeneratedComponentManager, in which case
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      boolean holderInvalid = savedStateHandleHolder.isInvalid();
      // An invalid holder is given the activity's default ViewModel creation extras; a valid one
      // keeps its existing extras.
      if (holderInvalid) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock after creation, and the inner one
    // keeps two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a repeated or re-entrant call returns without injecting
      // twice.
      injected = true;
      ((MyAccountActivity_GeneratedInjector) generatedComponent()).injectMyAccountActivity(UnsafeCasts.<MyAccountActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through the activity's component, with the superclass factory as
    // the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle did no setup, so clear() only runs on a holder that was
    // fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
