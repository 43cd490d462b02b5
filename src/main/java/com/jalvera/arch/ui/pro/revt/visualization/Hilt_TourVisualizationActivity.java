/*
 * Base activity for TourVisualizationActivity that ties it to a Hilt activity component. The
 * constructor registers a listener so members are injected once when a context first becomes
 * available. onCreate then prepares the saved-state holder from the component manager, and
 * onDestroy clears it. The component manager is created lazily and shared by injection, the
 * saved-state holder and generatedComponent.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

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

public abstract class Hilt_TourVisualizationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in componentManager sees a fully constructed manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Stays null when the application is not a component manager, which is why onDestroy checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_TourVisualizationActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context is attached.
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only an application that is itself a component manager can supply the activity component's
    // saved-state holder.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras, so the holder has extras
      // to serve view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectOnce() {
    // Set before inject runs, so further context events or an inject that throws do not inject
    // again.
    if (!injected) {
      injected = true;
      ((TourVisualizationActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TourVisualizationActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models needing injection come from the activity component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass onCreate, so the holder is prepared only after the activity has
    // been created.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the holder on destroy releases its extras.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
