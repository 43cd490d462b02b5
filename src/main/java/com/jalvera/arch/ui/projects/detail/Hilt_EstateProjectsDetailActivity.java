/*
 * Base activity that fills the detail activity's fields from the activity component and routes
 * view model creation through Hilt's factory. The constructor registers a context listener, so
 * inject runs as soon as a context exists. componentManager lazily creates one
 * ActivityComponentManager, and generatedComponent, cast to the injector interface, performs the
 * injection. After super.onCreate the activity fetches the saved-state holder, and onDestroy
 * clears it again.
 */
package com.jalvera.arch.ui.projects.detail;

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

public abstract class Hilt_EstateProjectsDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject idempotent: repeated context callbacks or explicit calls from subclasses do not
   * inject the fields a second time.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_EstateProjectsDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the context listener before any super.onCreate() calls.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs only when the application holds a component manager; otherwise savedStateHandleHolder
   * stays null, and onDestroy checks for that.
   */
  private void _initHiltInternalUnsafePatch() {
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

  /**
   * Double-checked locking: the volatile read lets later calls skip the lock, and the second null
   * check inside the lock stops two threads from both creating a manager.
   */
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((EstateProjectsDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<EstateProjectsDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models known to Hilt get injected dependencies, while
    // other view models fall back to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Placed after super.onCreate, by which point the context listener has already run inject, so
    // the component exists when the holder is fetched.
    _initHiltInternalUnsafePatch();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the lookup, so clearing happens only for a holder that was
    // actually fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
