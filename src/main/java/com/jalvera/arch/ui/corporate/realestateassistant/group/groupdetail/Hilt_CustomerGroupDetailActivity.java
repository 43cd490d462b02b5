/*
 * Base for CustomerGroupDetailActivity that wires dependency injection into the activity
 * lifecycle. The constructor registers a listener that calls inject() once the context becomes
 * available. inject() then resolves the activity component through a lazily created
 * ActivityComponentManager and injects the activity once. In onCreate, if the application holds a
 * component manager, the activity takes the SavedStateHandleHolder from its manager and seeds it
 * with default creation extras when it is invalid. onDestroy clears that holder.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that ViewModels are built
 * from the component.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail;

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

public abstract class Hilt_CustomerGroupDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs. It is volatile so that the unlocked read in
   * componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that repeated context callbacks do not inject the members a second time.
   */
  public boolean injected = false;

  public Hilt_CustomerGroupDetailActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity receives its
    // context. That way injection happens before any code in the subclass uses injected members.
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
    // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays null.
    // onDestroy's null check then skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Uses double-checked locking: the lock stops two threads from each creating a manager, and
      // the second null check catches a thread that lost the race.
      synchronized (lock) {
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
      // The flag is set before the component is resolved. A re-entrant or repeated call therefore
      // returns immediately, even if the injection itself is still running.
      injected = true;
      ((CustomerGroupDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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

    // Runs after super.onCreate. By then the context listener has already triggered inject(), so
    // componentManager() returns the manager created during injection.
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
