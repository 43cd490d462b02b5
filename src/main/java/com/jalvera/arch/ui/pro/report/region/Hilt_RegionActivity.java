/*
 * Base for RegionActivity that injects it through RegionActivity_GeneratedInjector as soon as a
 * context is available, which the constructor arranges by registering a listener. The component
 * manager is created lazily under a lock and is used for injection and, in onCreate, to fetch the
 * SavedStateHandleHolder used by view models. That holder receives the default creation extras
 * when it reports itself invalid and is cleared in onDestroy. The default ViewModel factory is
 * routed through Hilt.
 */
package com.jalvera.arch.ui.pro.report.region;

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

public abstract class Hilt_RegionActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the context listener and any later direct call together inject only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_RegionActivity() {

    // Registering in the constructor means injection runs when the activity dispatches its
    // context-available callbacks in super.onCreate, before subclass code that follows that call.
    registerContextListener();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RegionActivity_GeneratedInjector) generatedComponent()).injectActivity(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock keeps two racing threads from creating two
          // managers; the field is volatile for the unlocked first check.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**Creates the component manager. This method can be overridden to change the behavior of the component creation.
   *
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectViewModelsIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a component manager holder, so this check
    // is needed before clearing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
      public void onContextAvailable(Context context) {
        inject();
      }
      });
  }

  private void injectViewModelsIfNeeded() {
    // The saved-state holder is fetched only when the application is a component manager holder;
    // otherwise savedStateHandleHolder is left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are supplied only when the holder is invalid; a holder that is already valid is
      // left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
