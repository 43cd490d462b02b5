/*
 * Sets up dependency injection for HowResultLookActivity, directly on top of AppCompatActivity. A
 * listener registered in the constructor calls inject() when the context becomes available.
 * inject() fetches the component from a lazily created ActivityComponentManager, casts it to the
 * entry point, and injects once, guarded by a flag. onCreate then passes the view-model creation
 * extras to the manager's saved-state holder, and onDestroy clears that holder. View models are
 * created through Hilt's activity factory wrapping the superclass factory.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HowResultLookActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Starts null and is assigned once under componentManagerLock. Volatile makes the assigned
   * manager visible to unlocked reads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so a second inject() does nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_HowResultLookActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Because the listener is added in the constructor, injection happens during creation, ahead of
   * any subclass code that follows super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /* Hands the creation extras to the saved-state holder when the application has a Hilt component. */
  private void initSavedStateHandles() {
    // The holder is fetched only when the application has a component. Otherwise it stays null and
    // onDestroy skips it.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, by which time the context listener has injected and created the
    // component manager.
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application has no component, hence the guard.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check under the lock
    // keeps concurrent first callers from building two managers.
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

  /**
   * Injects this activity's dependencies once, through the generated component.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HowResultLookActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
