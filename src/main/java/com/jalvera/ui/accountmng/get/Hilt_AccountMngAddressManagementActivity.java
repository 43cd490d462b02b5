/*
 * Adds Dagger Hilt injection to AccountMngAddressManagementActivity on top of BaseActivity. The
 * constructor registers a context listener that calls inject(), which gets the component from a
 * lazily built ActivityComponentManager and injects the activity once. onCreate attaches a
 * SavedStateHandleHolder after super.onCreate, and onDestroy clears it. The default view-model
 * factory is wrapped in Hilt's activity factory around the base one.
 */
package com.jalvera.ui.accountmng.get;

import android.content.ComponentCallbacks2;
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

abstract class Hilt_AccountMngAddressManagementActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  public Hilt_AccountMngAddressManagementActivity() {
    super();
    // The listener is registered in the constructor so it exists before creation makes the context
    // available; by the time a subclass's super.onCreate returns, injection has already happened.
    registerContextListener();
  }

  /**
   *   Injects the activity as soon as a context is available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    ComponentCallbacks2 componentCallbacks2 = getApplication();
    // The holder is set only when the application is a GeneratedComponentManager; otherwise it
    // stays null, which onDestroy checks for.
    if (componentCallbacks2 instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * volatile so the unlocked first check in componentManager() sees a fully built manager that
   * another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the outer test skips the lock once the manager exists, and the inner test
    // stops two threads that both saw null from each building one.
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
   *   Creates the ActivityComponentManager instance. This method will only be called once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the holder reads the default creation extras from an
    // activity that is already created.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag is set before injecting, so any repeated call does nothing. The component must
    // implement AccountMngAddressManagementActivity_GeneratedInjector for the cast to succeed.
    if (!injected) {
      injected = true;
      ((AccountMngAddressManagementActivity_GeneratedInjector) generatedComponent()).injectIntoAccountMngAddressManagementActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Starts false, is set once by inject() and is never reset in this class.
   */
  public boolean injected = false;
}
