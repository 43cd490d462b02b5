/*
 * Injects a shopping campaign activity through its activity component and manages that component
 * and a saved state handle holder over the activity's life. The constructor registers a context
 * listener that calls inject once a context exists. inject reaches the component through
 * componentManager, which builds one ActivityComponentManager lazily, and casts the component to
 * the activity injector interface. onCreate then fetches the saved state handle holder from the
 * same manager, and onDestroy clears it.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign;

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

public abstract class Hilt_ShoppingCampaignActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by one thread under componentManagerLock is seen fully built
   * by threads that read it outside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated inject calls inject the members only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ShoppingCampaignActivity() {
    super();
    registerContextListener();
  }

  /**
   * Injects the activity as soon as a context is available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Fetches the saved state handle holder and hands it the default view model creation extras
   * when it asks for them.
   */
  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, the holder is never fetched and
    // stays null, which is why onDestroy checks for null before clearing it.
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are handed over only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the activity component manager, creating it lazily.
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

  /**
   * Creates the activity component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingCampaignActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<ShoppingCampaignActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models are created through the activity's component,
    // and passes that factory along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
