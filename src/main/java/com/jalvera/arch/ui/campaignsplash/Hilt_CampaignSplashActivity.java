/*
 * Hooks CampaignSplashActivity into Hilt. The constructor adds a context-available listener that
 * injects once, through an ActivityComponentManager built lazily with double-checked locking.
 * After super.onCreate, the manager's SavedStateHandleHolder is fetched when the Application is a
 * GeneratedComponentManager, and it is cleared in onDestroy. View models come from Hilt's activity
 * factory layered over the superclass factory.
 */
package com.jalvera.arch.ui.campaignsplash;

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

public abstract class Hilt_CampaignSplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned under the lock is seen fully constructed by the unlocked check
   * in componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CampaignSplashActivity() {
    super();
    // The listener calls inject() as soon as ComponentActivity reports a context, so subclasses
    // never trigger injection themselves.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Without a Hilt Application no holder is fetched, and the null field makes onDestroy skip
    // clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies default view-model creation extras when the holder has none, so a
      // SavedStateHandle can be produced.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The fast path avoids the lock. The recheck inside it prevents a second manager when two
    // threads pass the first check together.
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
    // The flag turns later calls into no-ops. Setting it first also guards against re-entry during
    // injection.
    if (!injected) {
      injected = true;
      ((CampaignSplashActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Must follow super.onCreate, which dispatches the context callback that performs injection
    // and creates the component.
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
