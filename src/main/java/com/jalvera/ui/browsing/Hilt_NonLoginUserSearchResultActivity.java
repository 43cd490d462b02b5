/*
 * Provides dependency injection for the logged-out search results activity. The constructor
 * registers a listener that injects the activity once its context becomes available. onCreate then
 * takes the saved-state holder from the component manager, and onDestroy clears it. The
 * ActivityComponentManager is created lazily and thread-safely, and it supplies the component used
 * by injection, by generatedComponent and by the ViewModel factory.
 */
package com.jalvera.ui.browsing;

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

/**
 * Base for NonLoginUserSearchResultActivity that injects its dependencies once a context is available and
 * owns the per-activity component manager.
 */
public abstract class Hilt_NonLoginUserSearchResultActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is seen fully built by the unlocked check.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the single inject call takes effect only once, even if the context listener fires
   * again.
   */
  public boolean injected = false;

  /**
   * Set only by initSavedStateHandle, and only when the application is a component holder. It
   * stays null otherwise.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_NonLoginUserSearchResultActivity() {
    // Calls the methods that add the listener.
    register();
  }

  private void register() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The listener runs when the activity's context becomes available, so members are injected
        // before the subclass uses them after super.onCreate.
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Without a component-holding application there is no holder to fetch, and the field stays
    // null.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Hands the default creation extras to a holder that has none yet.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner test stops a second creation.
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
      // Set before injecting, so a re-entrant call does not inject again.
      injected = true;
      ((NonLoginUserSearchResultActivity_GeneratedInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Decorates the default factory so ViewModels for this activity can use the component's
    // bindings.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, so the holder is prepared before the subclass's own onCreate body
    // continues.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers runs where initSavedStateHandle left no holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
