/*
 * Adds Hilt injection to an activity built on MyaccountBaseActionModeActivity. A listener
 * registered in the constructor injects members once the activity has a context, using an
 * ActivityComponentManager that is created on first use. onCreate fetches the
 * SavedStateHandleHolder when the application is a Hilt component holder and fills in creation
 * extras if it is invalid, and onDestroy clears the holder. View models are created through Hilt's
 * activity factory.
 */
package com.jalvera.ui.myaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyAccountAllClassifiedsActivity<SelfReferal extends MyaccountBaseActionModeActivity<SelfReferal>> extends MyaccountBaseActionModeActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads this field outside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  /**
   * The listener is added in the constructor so it is registered before the activity receives its
   * context.
   */
  public Hilt_MyAccountAllClassifiedsActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    }
    );
  }

  private void initSavedStateHandle() {
    // An application without a Hilt component leaves savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // The default view-model creation extras are given only when the holder reports it is
        // invalid.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager; double-checked so it is built only once.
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

  public ActivityComponentManager createComponentManager() {
    // Called only from inside the lock in componentManager(), so each instance builds one manager.
    return new ActivityComponentManager(this);
  }

  public void injectOnce() {
    // The flag is set before injecting, so a repeated context callback injects nothing more.
    if (!injected) {
      injected = true;
      ((MyAccountAllClassifiedsActivity_GeneratedInjector)generatedComponent()).inject((MyAccountAllClassifiedsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass is passed in as Hilt's fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the holder only after super.onCreate has returned.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate found no Hilt application, and then nothing is cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
