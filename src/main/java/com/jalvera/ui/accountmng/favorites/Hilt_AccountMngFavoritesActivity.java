/*
 * Connects the favorites activity to Hilt. The constructor registers a listener so injection runs
 * once the activity has a context, and the component manager is created lazily under a lock. When
 * the application holds a Hilt component, onCreate sets up the saved-state holder and onDestroy
 * clears it. The default ViewModel factory is wrapped in Hilt's activity factory.
 */
package com.jalvera.ui.accountmng.favorites;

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

abstract class Hilt_AccountMngFavoritesActivity<SelfReferal extends BaseActivity <SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager gives one manager to all threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean hilt_com_jalvera_ui_accountmng_favorites_AccountMngFavoritesActivity_injected = false;

  public Hilt_AccountMngFavoritesActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountMngFavoritesActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag turns every call after the first into a no-op.
    if (!hilt_com_jalvera_ui_accountmng_favorites_AccountMngFavoritesActivity_injected) {
      hilt_com_jalvera_ui_accountmng_favorites_AccountMngFavoritesActivity_injected = true;
      ((AccountMngFavoritesActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private void initSavedState() {
    // Skipped when the application is not a Hilt component holder; the holder then stays null,
    // which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The extras are set only while the holder is invalid, so a valid holder keeps the ones it
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedState();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
