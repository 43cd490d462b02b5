/*
 * Lazily builds a Hilt activity component and injects the SecureMoneyDetailActivity subclass
 * through its entry-point interface. A context listener registered in the constructor is fired by
 * the androidx activity during its onCreate, so injection comes before initSavedStateHandle.
 * componentManager() creates the manager once under a double-checked lock. The saved-state holder
 * fetched through it in onCreate is cleared in onDestroy.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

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

/**
 * Hilt base class that injects {@link SecureMoneyDetailActivity} once its context is available.
 */
public abstract class Hilt_SecureMoneyDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector runs, so repeat calls to inject() do nothing.
   */
  public boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SecureMoneyDetailActivity() {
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras; a valid one
      // keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again under the lock so that two threads which both passed the first check
        // cannot create two managers.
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
      injected = true;
      ((SecureMoneyDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SecureMoneyDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory and uses it as its delegate.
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
