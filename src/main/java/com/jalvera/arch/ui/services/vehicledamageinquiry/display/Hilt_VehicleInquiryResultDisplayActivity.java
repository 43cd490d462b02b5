/*
 * Sets up dependency injection for the vehicle inquiry result activity. The constructor registers
 * a context-available listener that calls inject(), so fields are filled once the context exists.
 * inject() gets the component from a lazily built ActivityComponentManager and passes the activity
 * to the entry point. After creation, the manager's saved-state holder receives the view-model
 * creation extras, and onDestroy clears it. The default view-model factory is wrapped by Hilt's
 * activity factory around the superclass factory.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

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

public abstract class Hilt_VehicleInquiryResultDisplayActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() gives other threads a fully
   * built manager. It stays null until first use.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so that repeated calls to inject() inject only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_VehicleInquiryResultDisplayActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Called from the constructor so that the listener is in place before creation dispatches the
   * context-available event.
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
    // Without an application component the holder is never fetched, so it stays null and onDestroy
    // skips the clear.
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
    // Runs after super.onCreate. By then the context listener has already injected and built the
    // component manager.
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * The unlocked null check serves the common case. The second check under the lock stops two
   * threads from each building a manager.
   */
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

  /**
   * Injects this activity's dependencies once, through the generated component.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((VehicleInquiryResultDisplayActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
