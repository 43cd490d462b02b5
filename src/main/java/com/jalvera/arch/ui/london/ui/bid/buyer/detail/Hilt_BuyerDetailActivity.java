/*
 * Connects BuyerDetailActivity to Hilt. The constructor registers a listener that calls inject()
 * once a context is available. inject() casts the activity component to the entry point and fills
 * the activity's members once. A single lazily built component manager serves
 * generatedComponent(), inject() and the saved-state setup. onCreate attaches the saved-state
 * holder after super.onCreate, and onDestroy clears it.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyerDetailActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation in componentManager() hand a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BuyerDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as the activity has a context
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if  (componentManager == null) {
      synchronized (componentManagerLock) {
        if  (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // building a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if  (!injected) {
      // The flag is set before the injector call, so a repeat context event or a manual call skips
      // injection.
      injected = true;
      ((BuyerDetailActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<BuyerDetailActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandles() {
    // A saved-state holder is fetched only when the application itself holds a Hilt component.
    // Otherwise the field stays null, and onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder receives this activity's default view-model creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @SuppressWarnings("ReferenceEquality")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so Hilt-bound view models are built by Hilt and all
    // others fall through to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
