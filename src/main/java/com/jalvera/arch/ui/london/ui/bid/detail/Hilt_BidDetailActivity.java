/*
 * Connects BidDetailActivity to Hilt on top of ComposeBaseActivity. A listener registered in the
 * constructor calls inject() when the context arrives, and inject() casts the activity component
 * to its entry point to fill the activity's members. One component manager is created lazily under
 * a lock and shared by injection and saved-state handling. onCreate attaches the saved-state
 * holder after the superclass runs, and onDestroy clears the holder if one was attached.
 */
package com.jalvera.arch.ui.london.ui.bid.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.london.ui.base.ComposeBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BidDetailActivity extends ComposeBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation in componentManager() publish a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BidDetailActivity() {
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
          // The second null check inside the lock stops two racing threads from each creating a
          // manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if  (!injected) {
      // The flag flips before injection, so later context events or direct calls do not inject a
      // second time.
      injected = true;
      ((BidDetailActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<BidDetailActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandles() {
    // Only an application that holds a Hilt component yields a holder. Otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given this activity's default view-model creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @SuppressWarnings("ReferenceEquality")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory so Hilt-bound view models are created by Hilt and
    // others fall back to the wrapped factory.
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
