/*
 * Package-private base that gives ExpertiseDamageExternalReportActivity its Hilt injection. A
 * listener added in the constructor calls inject once the context is available, and the injected
 * flag makes that a one-time step. The lazily built component manager backs generatedComponent,
 * the cast to the activity's injector and the saved state holder set up in onCreate and cleared in
 * onDestroy.
 */
package com.jalvera.arch.ui.classified;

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

abstract class Hilt_ExpertiseDamageExternalReportActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without a lock after creation; the volatile write makes the manager built inside the lock
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager =
      null;

  public final Object componentLock = new Object();

  /**
   * Flipped before injection so a second context callback skips it.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHolder;

  public Hilt_ExpertiseDamageExternalReportActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent(); }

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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  /**
   * Hands the default view model creation extras to a saved state holder that has none yet.
   */
  private void injectIfNeeded() {
    // Without an application that exposes a component manager, no holder is fetched and
    // savedStateHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate never fetched a holder.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ExpertiseDamageExternalReportActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
