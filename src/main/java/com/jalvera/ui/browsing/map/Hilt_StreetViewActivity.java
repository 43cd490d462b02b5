/*
 * Base activity that connects StreetViewActivity to Hilt. The constructor registers a
 * context-available listener, so injection runs once, as soon as the activity has a context,
 * through the lazily built ActivityComponentManager. onCreate then attaches the saved-state holder
 * when the application exposes a component manager, and onDestroy clears it. The view model
 * factory is wrapped so that view models are resolved through the activity's component.
 */
package com.jalvera.ui.browsing.map;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StreetViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_StreetViewActivity() {
    _initHiltInternal();
  };

  private void _initHiltInternal() {
    // Registered in the constructor so injection is requested as soon as the context exists. The
    // injected flag in requestInjection makes any repeat callback harmless.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        requestInjection();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped when the application does not hold a component manager, which leaves
    // savedStateHandleHolder null; onDestroy checks for that case.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The lazily created component manager.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating a manager.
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
   * Creates the component manager. This method can be overridden by subclasses to provide a custom
   * {@link ActivityComponentManager}.
   */
  @NonNull
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void requestInjection() {
    // The flag is set before injecting, so a second call, even one made during injection, does
    // nothing.
    if (!injected) {
      injected = true;
      ((StreetViewActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<StreetViewActivity>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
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
