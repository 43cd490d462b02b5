/*
 * Base class that gives EstateProjectsActivity Hilt injection and Hilt view-model support. A
 * listener added in the constructor calls inject when the context becomes available. inject
 * fetches the activity component through the lazily built ActivityComponentManager and passes the
 * subclass to injectActivity. onCreate then links the manager's SavedStateHandleHolder to the
 * default creation extras, onDestroy clears it, and getDefaultViewModelProviderFactory wraps the
 * superclass factory.
 */
package com.jalvera.arch.ui.projects;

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

public abstract class Hilt_EstateProjectsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile plus the lock below yield one manager even if two threads call componentManager() at
   * once; the unlocked first null check skips locking once it exists.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EstateProjectsActivity() {
    super();
    // Registered in the constructor so the listener is in place before onCreate dispatches the
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped when the Application is not a Hilt component manager, which leaves
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
      // Marked first, so the flag stays true even if injectActivity throws, and injection is never
      // attempted twice.
      injected = true;
      EstateProjectsActivity_GeneratedInjector injector = (EstateProjectsActivity_GeneratedInjector) generatedComponent();
      final EstateProjectsActivity mEstateProjectsActivity = UnsafeCasts.unsafeCast(this);
      injector.injectActivity(mEstateProjectsActivity);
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
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle skipped the holder; clearing runs only after super.onDestroy
    // has finished.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
