/*
 * Base activity that hooks BrandSelectionActivity into Hilt. The component manager is built lazily
 * on first use, and member injection runs once when a context becomes available. The saved-state
 * handle holder is prepared in onCreate and cleared in onDestroy.
 */
package com.jalvera.ui.browsing.brandselection;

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

abstract class Hilt_BrandSelectionActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Guards inject so a repeated context-available callback does not inject the activity twice.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_BrandSelectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection from the constructor, where the activity has no context yet, to the moment
    // one becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectSavedStateHandle() {
    // Only an application that implements GeneratedComponentManager supplies the holder; otherwise
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(/* activity */ this);
  }

  /**
   * Casts this activity's component to its injector interface and injects the members of
   * BrandSelectionActivity; the flag is set first so a repeat call skips it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BrandSelectionActivity_GeneratedInjector) generatedComponent()).injectBrandSelectionActivity(UnsafeCasts.<BrandSelectionActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through Hilt's factory for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
