/*
 * Base class that connects AccountSettingsActivity to Hilt: the constructor registers a context
 * listener, and when the context becomes available the listener injects the activity through the
 * component held by a lazily built ActivityComponentManager. onCreate then links a
 * SavedStateHandleHolder from that manager, which onDestroy clears, and the default ViewModel
 * factory is wrapped so Hilt can supply view models.
 */
package com.jalvera.ui.accountmng.myaccount;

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

abstract class Hilt_AccountSettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking on a volatile field builds the manager at most once even if several
   * threads ask at the same time.
   */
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

  /**
   * Creates the ActivityComponentManager. This method can be overridden if changes need to be made
   * to how the ActivityComponentManager gets created.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          // Runs during ComponentActivity.onCreate, so model is already set when the subclass's
          // onCreate continues after its super call.
          Hilt_AccountSettingsActivity.this.inject();
        }
      });
  }

  public void inject() {
    // The flag turns later calls into no-ops, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((AccountSettingsActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<AccountSettingsActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // Skipped when the application does not hold a component, which leaves the holder null; that
    // is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Registering here, before any lifecycle callback, puts the listener in place before the context
   * first becomes available.
   */
  public Hilt_AccountSettingsActivity() {
    registerContextListener();
  }
}
