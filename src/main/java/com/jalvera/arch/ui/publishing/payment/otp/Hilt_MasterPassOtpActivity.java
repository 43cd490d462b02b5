/*
 * Base class for MasterPassOtpActivity that ties it to Hilt's activity component. The constructor
 * registers a context-available listener, and ComponentActivity fires it during onCreate, so
 * inject runs once through the entry point reached by casting the lazily built component. After
 * super.onCreate, the SavedStateHandleHolder is taken from the component manager and given
 * creation extras if it is invalid. onDestroy clears the holder, and the default ViewModel factory
 * is routed through Hilt's activity factory.
 */
package com.jalvera.arch.ui.publishing.payment.otp;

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

public abstract class Hilt_MasterPassOtpActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked lock in componentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Stays null unless the application is a GeneratedComponentManager; onDestroy relies on this
   * null check.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MasterPassOtpActivity() {
    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability.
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
    // When the application is not a component manager, no holder is fetched and the field stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that is already valid keeps its
      // existing state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking after creation; the check inside the lock stops two
    // threads from each building a manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Set before injecting so that a repeated context-available callback does nothing.
    if (!injected) {
      injected = true;
      ((MasterPassOtpActivity_GeneratedInjector) generatedComponent()).injectMasterPassOtpActivity(UnsafeCasts.<MasterPassOtpActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has injected and the component
    // exists.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder can be null when the application is not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
