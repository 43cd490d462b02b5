/*
 * Base activity that injects dependencies into ImageViewerActivity through Hilt's activity
 * component. Injection runs from a listener registered in the constructor, which fires once the
 * activity has a context. The component manager is created lazily, at most once, and is shared by
 * injection, generatedComponent and onCreate. When the application hosts generated components,
 * onCreate fetches a saved-state holder from that manager, and onDestroy clears it.
 */
package com.jalvera.arch.ui.london.ui.common.imageviewer;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageViewerActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees a fully built manager. It
   * is null until the first call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a second trigger of inject() does nothing.
   */
  public boolean injected = false;

  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ImageViewerActivity() {
    // Registering here means injection happens as soon as a context is available, without
    // depending on subclass code.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The first null check skips locking once the manager exists. The second check stops two
      // threads that both saw null from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an object of {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component is expected to implement the injector interface. The cast fails if
      // it does not.
      ImageViewerActivity_GeneratedInjector injector = (ImageViewerActivity_GeneratedInjector) generatedComponent();
      ImageViewerActivity UNSAFE_imageViewerActivity = UnsafeCasts.unsafeCast(this);
      injector.inject(UNSAFE_imageViewerActivity);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so the activity's ViewModels can be created through Hilt, falling
    // back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager()
          .getSavedStateHandleHolder();
      // Extras are supplied only while the holder is invalid, so a valid holder keeps the ones it
      // already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
