/*
 * Base for the deposit detail activity that wires Hilt injection into the activity lifecycle. The
 * constructor registers a listener that injects once a Context is available. componentManager()
 * lazily creates the ActivityComponentManager shared by generatedComponent() and inject().
 * onCreate links the SavedStateHandleHolder to the activity's creation extras, and onDestroy
 * clears it.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * The volatile field and componentManagerLock give double-checked locking, so only one manager
   * is created even if several threads ask at once.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injector call, so a second context-available callback does not inject again.
   */
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_DepositDetailActivity() {
    super();
    registerContextListener();
  }


  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        Hilt_DepositDetailActivity.this.inject();
      }
    });
  }


  /**
   * Runs only when the Application implements GeneratedComponentManager. Otherwise
   * savedStateHandleHolder stays null, which is why onDestroy checks it.
   */
  private void setupSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are attached only when the holder reports itself invalid, so a holder that is
      // already valid keeps its existing state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    if (!injected) {
      injected = true;
      ((DepositDetailActivity_GeneratedInjector) generatedComponent()).injectDepositDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the superclass factory so Hilt view models such as DepositDetailViewModel are created
   * through Hilt, with the superclass factory as the fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
