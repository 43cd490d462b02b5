/*
 * Base class for ReportsActivity that hooks the activity into Hilt dependency injection. The
 * constructor registers a context-available listener that injects the activity once. The component
 * manager is created lazily the first time it is needed. During onCreate, a saved-state holder
 * from that manager is prepared and later cleared in onDestroy. The default ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package com.jalvera.arch.ui.pro.store.report;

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

public abstract class Hilt_ReportsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so later context-available callbacks do not inject a second time.
   */
  public boolean injected = false;

  /**
   * Stays null unless the application is a GeneratedComponentManager, so onDestroy must null-check
   * it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ReportsActivity() {
    registerContextListener();;
  }

  private void registerContextListener() {
    // Injection is tied to the moment the context becomes available, not to construction, because
    // the component needs an attached context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();;
      }
    });;
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();;
      // An invalid holder gets the default creation extras so its SavedStateHandle can be
      // restored.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());;
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second stops two threads from
    // each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();;
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // Guards against a second injection into the same instance.
    if (!injected) {
      injected = true;
      ((ReportsActivity_GeneratedInjector) generatedComponent()).injectReportsActivity((ReportsActivity) UnsafeCasts.<ReportsActivity>unsafeCast(this));;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are resolved through this factory, and other view models go to the
    // superclass factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the activity is set up before the holder reads its creation
    // extras.
    initSavedStateHandle();;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();;
    }
  }
}
