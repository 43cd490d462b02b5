/*
 * Base activity that hooks Hilt injection into the CategorySuggestionActivity lifecycle. The
 * constructor registers a context-available listener that calls inject. inject runs once and
 * fetches the activity component from a lazily built ActivityComponentManager. onCreate then
 * fetches the SavedStateHandleHolder when the application owns a component manager, and onDestroy
 * clears it. The default ViewModel factory is routed through Hilt.
 */
package com.jalvera.arch.ui.browsing.keywordsearch;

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

public abstract class Hilt_CategorySuggestionActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CategorySuggestionActivity() {
    super();
    // Registering in the constructor means inject runs as soon as the activity's context becomes
    // available, without each subclass having to call it.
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
    // Skipped when the application is not a GeneratedComponentManager. savedStateHandleHolder then
    // stays null, and onDestroy leaves it alone.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras, so that ViewModels created later
      // can build their SavedStateHandle from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Uses double-checked locking on the volatile field, so concurrent first calls create exactly
   * one ActivityComponentManager.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes repeated context-available callbacks skip injection.
      injected = true;
      ((CategorySuggestionActivity_GeneratedInjector) this.generatedComponent()).injectCategorySuggestionActivity(UnsafeCasts.unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
